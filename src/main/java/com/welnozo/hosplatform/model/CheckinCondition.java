package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One check-in setting. The config lists the check-in start time ("HH:mm") first and the
 * minutes before the appointment second.
 */
public class CheckinCondition {

    @SerializedName("value")
    String value;

    public String getValue() {
        return value;
    }
}
