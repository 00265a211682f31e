package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One referral request of the patient. The dates are text with the date and the time of day
 * separated by a space.
 */
public class ReferralModel {

    @SerializedName("request_id")
    int requestId;

    @SerializedName("create_date")
    String createDate;

    @SerializedName("medical_welfare")
    String medicalWelfare;

    @SerializedName("from_date")
    String fromDate;

    @SerializedName("to_date")
    String toDate;

    /**
     * "Pending", "Accept" or "Reject".
     */
    @SerializedName("status")
    String status;

    public int getRequestId() {
        return requestId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getMedicalWelfare() {
        return medicalWelfare;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getStatus() {
        return status;
    }
}
