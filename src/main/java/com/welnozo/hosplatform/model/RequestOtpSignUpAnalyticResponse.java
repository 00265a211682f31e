package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * RequestOtpSignUpResponse of the analytic OTP request, with the id of the server log entry it
 * wrote.
 */
public class RequestOtpSignUpAnalyticResponse extends RequestOtpSignUpResponse {

    @SerializedName("log_id")
    String logId;

    public String getLogId() {
        return logId;
    }
}
