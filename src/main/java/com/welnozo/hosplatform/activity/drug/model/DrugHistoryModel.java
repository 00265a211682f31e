package com.welnozo.hosplatform.activity.drug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of drugHistory: the dispensed drugs grouped by date.
 */
public class DrugHistoryModel {
    @SerializedName("groupDate")
    @Expose
    private List<DrugHistoryMidModel> groupDate;

    public List<DrugHistoryMidModel> getGroupDate() {
        return groupDate;
    }

    public void setGroupDate(List<DrugHistoryMidModel> groupDate) {
        this.groupDate = groupDate;
    }
}
