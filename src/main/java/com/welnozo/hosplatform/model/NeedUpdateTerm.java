package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body asking whether a user, or "0" for nobody logged in, must accept newer terms on
 * this device.
 */
public class NeedUpdateTerm {

    @SerializedName("user_id")
    String userId;

    @SerializedName("device_id")
    String deviceId;

    public NeedUpdateTerm(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
