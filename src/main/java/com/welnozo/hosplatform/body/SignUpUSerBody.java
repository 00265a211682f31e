/*
 * Gson request body filled in one step by its constructor, which copies its eleven arguments into
 * the fields; the class has no getters, so the values are meant to be read through serialisation
 * under the snake_case keys shown.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body creating the app account of a patient. password is the SHA-256 hash of the
 * password.
 */
public class SignUpUSerBody {

    @SerializedName("hn_no")
    String hnNo;

    @SerializedName("username")
    String username;

    @SerializedName("password")
    String password;

    @SerializedName("full_name")
    String fullName;

    @SerializedName("email")
    String email;

    @SerializedName("device_type")
    String deviceType;

    @SerializedName("version_app")
    String versionApp;

    @SerializedName("version_android")
    String versionAndroid;

    @SerializedName("version_ios")
    String versionIos;

    @SerializedName("user_image")
    String userImage;

    @SerializedName("citizen_id")
    String citizenId;

    /**
     * Every parameter is a String, so two swapped arguments at a call site still compile and each
     * value is then sent under the other's key; keep the call in this parameter order.
     */
    public SignUpUSerBody(String hnNo, String username, String password, String fullName, String email, String deviceType, String versionApp, String versionAndroid, String versionIos, String userImage, String citizenId) {
        this.hnNo = hnNo;
        this.username = username;
        this.password = password;
        this.fullName = fullName;
        this.email = email;
        this.deviceType = deviceType;
        this.versionApp = versionApp;
        this.versionAndroid = versionAndroid;
        this.versionIos = versionIos;
        this.userImage = userImage;
        this.citizenId = citizenId;
    }
}
