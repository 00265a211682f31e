/*
 * Gson target for the clinic code check: the call's code, status and message and whether the
 * clinic allows check-in.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class ClinicCodeResponseModel {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * "Y" when patients of the clinic may check in from the app.
     */
    @SerializedName("allowCheckin")
    String allowCheckin;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the raw text, not a boolean, so callers compare it with "Y"; null when the key is
     * absent.
     */
    public String isAllowCheckin() {
        return allowCheckin;
    }
}
