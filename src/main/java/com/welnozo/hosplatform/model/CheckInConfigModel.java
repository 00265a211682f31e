/*
 * Gson target for the check-in config reply, holding the call's code, status and message and the
 * list of check-in settings.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInConfigModel {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("checkinCondition")
    List<CheckinCondition> checkinCondition;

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
     * Null when the reply has no checkinCondition key; each entry's position in the list gives its
     * meaning, so keep the order as received.
     */
    public List<CheckinCondition> getCheckinCondition() {
        return checkinCondition;
    }
}
