/*
 * Gson model for one date group: a date string plus the DrugHistoryInnerModel entries read from
 * the drugHistoryList key.
 */
package com.welnozo.hosplatform.activity.drug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrugHistoryMidModel {
    @SerializedName("drugHistoryList")
    @Expose
    private List<DrugHistoryInnerModel> drugHistoryList = null;
    @SerializedName("date")
    @Expose
    private String date;

    public List<DrugHistoryInnerModel> getDrugHistoryList() {
        return drugHistoryList;
    }

    public void setDrugHistoryList(List<DrugHistoryInnerModel> drugHistoryList) {
        this.drugHistoryList = drugHistoryList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
