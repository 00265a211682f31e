/*
 * Request body identifying a patient by citizen ID and hospital number, plus a notification ID.
 * Gson writes each field under its @SerializedName key, so renaming a Java field leaves the JSON
 * unchanged.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyGetPaymentByHN {
    @SerializedName("citizenId")
    @Expose
    private String citizenId;
    @SerializedName("hospitalNumber")
    @Expose
    private String hospitalNumber;
    /**
     * A primitive int, so if setNotiId is never called the body carries 0 rather than no value.
     */
    @SerializedName("noti_id")
    @Expose
    private int notiId;

    public int getNotiId() {
        return notiId;
    }

    public void setNotiId(int notiId) {
        this.notiId = notiId;
    }

    public String getCitizenId() {
        return citizenId;
    }

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

}
