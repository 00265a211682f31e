/*
 * Holds the five text values of one drug row for display; the constructor fills all of them as
 * given, with no checks, and each getter and setter pair reads or replaces one field on its own.
 */
package com.welnozo.hosplatform.activity.drug.item;

public class DrugHistoryInnerListItem {
    private String medicine;
    private String commonEn;
    private String commonTh;
    private String drugUrl;
    /**
     * The amount is kept as text, so whatever unit or formatting the caller supplies is passed on
     * unchanged and never parsed here.
     */
    private String drugAmount;

    public DrugHistoryInnerListItem(String medicine, String commonEn, String commonTh, String drugUrl, String drugAmount) {
        this.medicine = medicine;
        this.commonEn = commonEn;
        this.commonTh = commonTh;
        this.drugUrl = drugUrl;
        this.drugAmount = drugAmount;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public String getCommonEn() {
        return commonEn;
    }

    public void setCommonEn(String commonEn) {
        this.commonEn = commonEn;
    }

    public String getCommonTh() {
        return commonTh;
    }

    public void setCommonTh(String commonTh) {
        this.commonTh = commonTh;
    }

    public String getDrugUrl() {
        return drugUrl;
    }

    public void setDrugUrl(String drugUrl) {
        this.drugUrl = drugUrl;
    }

    public String getDrugAmount() {
        return drugAmount;
    }

    public void setDrugAmount(String drugAmount) {
        this.drugAmount = drugAmount;
    }
}
