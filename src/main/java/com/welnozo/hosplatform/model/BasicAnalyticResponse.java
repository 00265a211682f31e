package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * BasicResponse of the analytic OTP check, with the id of the server log entry it wrote.
 */
public class BasicAnalyticResponse extends BasicResponse {

    @SerializedName("log_id")
    String logId;

    public String getLogId() {
        return logId;
    }
}
