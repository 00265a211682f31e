/*
 * Gson target for a check-in log reply, holding the call's code, status and message and the
 * check-in state of one appointment.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class CheckInLogModel {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * Null when the reply carries no checkinStatus object.
     */
    @SerializedName("checkinStatus")
    CheckinStatus checkinStatus;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CheckinStatus getCheckinStatus() {
        return checkinStatus;
    }
}
