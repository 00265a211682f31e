/*
 * Login request carrying credentials, a device id and token, a device type, and app and OS version
 * strings, each under its own key. The constructor sets eight fields. verifyCode can only be set
 * afterwards, through setVerifyCode.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class LoginBody {
    @SerializedName("username")
    String username;
    @SerializedName("password")
    String password;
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
    /**
     * Set by the web login (setVerifyCode); a password login leaves it null and Gson leaves it out.
     */
    @SerializedName("verifyCode")
    String verifyCode;

    /**
     * Both version_android and version_ios are constructor arguments, so the caller passes a
     * value, possibly null, for each of them.
     */
    public LoginBody(String username, String password, String deviceId, String deviceToken, String deviceType, String versionApp, String versionAndroid, String versionIos) {
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.versionApp = versionApp;
        this.versionAndroid = versionAndroid;
        this.versionIos = versionIos;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
