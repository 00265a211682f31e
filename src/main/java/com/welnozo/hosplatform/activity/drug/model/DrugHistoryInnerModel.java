/*
 * Gson model for one drug order entry. Every field is a string filled from the JSON key named in
 * its @SerializedName, and it is left null when that key is absent. Instances are the elements of
 * DrugHistoryMidModel's drugHistoryList, and each getter and setter reads or replaces one field
 * with no conversion or checks.
 */
package com.welnozo.hosplatform.activity.drug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrugHistoryInnerModel {
    @SerializedName("drugUnitType")
    @Expose
    private String drugUnitType;
    /**
     * Order date and order time arrive as two separate strings. Nothing here parses or combines
     * them, so whatever date format the server sends is what callers get.
     */
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    @SerializedName("doctor")
    @Expose
    private String doctor;
    /**
     * The image value is the raw string from the drugImage key, the same key name that
     * DrugImageInnerModel reads.
     */
    @SerializedName("drugImage")
    @Expose
    private String drugImage;
    @SerializedName("drugAttribute")
    @Expose
    private String drugAttribute;
    @SerializedName("medicine")
    @Expose
    private String medicine;
    /**
     * The drug code is held as text, so it is compared and passed on as a string rather than as a
     * number.
     */
    @SerializedName("drugCode")
    @Expose
    private String drugCode;
    @SerializedName("warning")
    @Expose
    private String warning;
    /**
     * The two common-name fields come from independent keys, commonMedicineNameTh here and
     * commonMedicineNameEn further down, so either one can be null while the other is set.
     */
    @SerializedName("commonMedicineNameTh")
    @Expose
    private String commonMedicineNameTh;
    @SerializedName("moreInformation")
    @Expose
    private String moreInformation;
    @SerializedName("drugInstruction")
    @Expose
    private String drugInstruction;
    @SerializedName("drugStorage")
    @Expose
    private String drugStorage;
    /**
     * The amount stays text and is stored apart from drugUnitType. Nothing in this class validates
     * or parses it, so any numeric use needs parsing first.
     */
    @SerializedName("drugAmount")
    @Expose
    private String drugAmount;
    @SerializedName("orderTime")
    @Expose
    private String orderTime;
    @SerializedName("commonMedicineNameEn")
    @Expose
    private String commonMedicineNameEn;
    @SerializedName("drugRecommendation")
    @Expose
    private String drugRecommendation;

    /**
     * Like every accessor in this class, this returns the stored value directly, which is null
     * when the response lacked the key.
     */
    public String getDrugUnitType() {
        return drugUnitType;
    }

    public void setDrugUnitType(String drugUnitType) {
        this.drugUnitType = drugUnitType;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getDrugImage() {
        return drugImage;
    }

    public void setDrugImage(String drugImage) {
        this.drugImage = drugImage;
    }

    public String getDrugAttribute() {
        return drugAttribute;
    }

    public void setDrugAttribute(String drugAttribute) {
        this.drugAttribute = drugAttribute;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public String getCommonMedicineNameTh() {
        return commonMedicineNameTh;
    }

    public void setCommonMedicineNameTh(String commonMedicineNameTh) {
        this.commonMedicineNameTh = commonMedicineNameTh;
    }

    public String getMoreInformation() {
        return moreInformation;
    }

    public void setMoreInformation(String moreInformation) {
        this.moreInformation = moreInformation;
    }

    public String getDrugInstruction() {
        return drugInstruction;
    }

    public void setDrugInstruction(String drugInstruction) {
        this.drugInstruction = drugInstruction;
    }

    public String getDrugStorage() {
        return drugStorage;
    }

    public void setDrugStorage(String drugStorage) {
        this.drugStorage = drugStorage;
    }

    public String getDrugAmount() {
        return drugAmount;
    }

    public void setDrugAmount(String drugAmount) {
        this.drugAmount = drugAmount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getCommonMedicineNameEn() {
        return commonMedicineNameEn;
    }

    public void setCommonMedicineNameEn(String commonMedicineNameEn) {
        this.commonMedicineNameEn = commonMedicineNameEn;
    }

    public String getDrugRecommendation() {
        return drugRecommendation;
    }

    public void setDrugRecommendation(String drugRecommendation) {
        this.drugRecommendation = drugRecommendation;
    }

}
