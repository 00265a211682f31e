package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the password and PIN logins. data is present when the login succeeded, and also
 * with code 610 (password expired).
 */
public class LoginResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("data")
    LoginModel loginModel;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LoginModel getLoginModel() {
        return loginModel;
    }
}
