/*
 * Gson target for the reply to a check-in request: a numeric code, its description and a success
 * flag.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a check-in request.
 */
public class CheckinVerifyResponseModel {

    @SerializedName("messageCode")
    int messageCode;

    @SerializedName("messageDescription")
    String messageDescription;

    /**
     * A boolean here, unlike the text messageStatus of CheckinStatus; a missing key reads as
     * false.
     */
    @SerializedName("messageStatus")
    boolean messageStatus;

    public int getMessageCode() {
        return messageCode;
    }

    public String getMessageDescription() {
        return messageDescription;
    }

    public boolean isMessageStatus() {
        return messageStatus;
    }
}
