/*
 * Gson fills the three fields from the JSON keys code, message and changePasswordURL. There are no
 * setters, so the values stay as parsed, and a reply without a code leaves it at 0.
 */
package com.welnozo.hosplatform.activity.setting.changepassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getChangePasswordURL: the change-password page to open.
 */
public class DAOGetChangePasswordURL {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("changePasswordURL")
    @Expose
    private String changePasswordURL;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getChangePasswordURL() {
        return changePasswordURL;
    }
}
