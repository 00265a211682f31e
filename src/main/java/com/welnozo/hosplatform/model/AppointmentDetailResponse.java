package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of one appointment. opd_detail is filled for an OPD appointment and ipd_detail for an
 * IPD one.
 */
public class AppointmentDetailResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("opd_detail")
    OpdDetailModel opdDetailModel;

    @SerializedName("ipd_detail")
    IpdDetailModel ipdDetailModel;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public OpdDetailModel getOpdDetailModel() {
        return opdDetailModel;
    }

    public IpdDetailModel getIpdDetailModel() {
        return ipdDetailModel;
    }
}
