package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Check-in state of one appointment.
 */
public class CheckinStatus {

    @SerializedName("messageCode")
    int messageCode;

    @SerializedName("messageDescription")
    String messageDescription;

    /**
     * "Pending", "Success", "Fail" or "null" when there was no check-in.
     */
    @SerializedName("messageStatus")
    String messageStatus;

    public int getMessageCode() {
        return messageCode;
    }

    public String getMessageDescription() {
        return messageDescription;
    }

    public String getMessageStatus() {
        return messageStatus;
    }
}
