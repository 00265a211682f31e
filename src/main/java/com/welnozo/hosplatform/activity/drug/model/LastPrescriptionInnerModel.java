package com.welnozo.hosplatform.activity.drug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One prescription. orderDateHos is the order date in the form drugHistory expects back.
 */
public class LastPrescriptionInnerModel {
    @SerializedName("docNo")
    @Expose
    private String docNo;
    @SerializedName("doctor")
    @Expose
    private String doctor;
    @SerializedName("clinic")
    @Expose
    private String clinic;
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    @SerializedName("orderTime")
    @Expose
    private String orderTime;
    @SerializedName("orderDateHos")
    @Expose
    private String orderDateHos;

    public String getDocNo() {
        return docNo;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getClinic() {
        return clinic;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderDateHos() {
        return orderDateHos;
    }
}
