package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body setting a new password after the forgot-password OTP check. password is the
 * SHA-256 hash of the new password.
 */
public class ResetPasswordBody {

    @SerializedName("hn_no")
    String hnNo;

    @SerializedName("password")
    String password;

    public ResetPasswordBody(String hnNo, String password) {
        this.hnNo = hnNo;
        this.password = password;
    }
}
