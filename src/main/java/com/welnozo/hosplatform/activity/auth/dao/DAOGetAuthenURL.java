package com.welnozo.hosplatform.activity.auth.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getAuthenURL: the sign-in page to open and the code that goes with it.
 */
public class DAOGetAuthenURL {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("authenUrl")
    @Expose
    private String authenUrl;
    @SerializedName("verifyCode")
    @Expose
    private String verifyCode;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getAuthenUrl() {
        return authenUrl;
    }

    public String getVerifyCode() {
        return verifyCode;
    }
}
