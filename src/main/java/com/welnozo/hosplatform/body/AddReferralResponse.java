package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class AddReferralResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * Id of the new request, 0 when none was created. Images are uploaded under this id.
     */
    @SerializedName("request_id")
    int request_id;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getRequest_id() {
        return request_id;
    }
}
