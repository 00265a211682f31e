package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("profile")
    ProfileModel profileModel;
    @SerializedName("code")
    int code;
    @SerializedName("message")
    String message;
    @SerializedName("status")
    boolean status;

    /**
     * Gson reads current_date into a float, which keeps only about seven significant digits, so
     * larger numbers come back rounded.
     */
    @SerializedName("current_date")
    float currentDate;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public float getCurrentDate() {
        return currentDate;
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }
}
