package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Login request body for the PIN login: the stored user id and the device, with the same device
 * keys as LoginBody.
 */
public class LoginPinCodeBody {

    @SerializedName("user_id")
    int userId;

    @SerializedName("device_id")
    String deviceId;

    @SerializedName("device_token")
    String deviceToken;

    @SerializedName("device_type")
    String deviceType;

    @SerializedName("version_app")
    String versionApp;

    @SerializedName("version_android")
    String versionAndroid;

    @SerializedName("version_ios")
    String versionIos;

    public LoginPinCodeBody(int userId, String deviceId, String deviceToken, String deviceType, String versionApp, String versionAndroid, String versionIos) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.versionApp = versionApp;
        this.versionAndroid = versionAndroid;
        this.versionIos = versionIos;
    }
}
