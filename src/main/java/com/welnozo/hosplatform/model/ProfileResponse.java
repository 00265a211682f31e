/*
 * Wraps a profile reply decoded by Gson: code, message, status, current_date and a nested
 * ProfileModel. It has getters only, so fields are filled by reflection, and an absent key leaves
 * its default.
 */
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

    @SerializedName("current_date")
    long currentDate;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }
}
