/*
 * Gson fills the reply's code and message; code stays 0 if its key is missing, and there is no
 * payload beyond these two.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of payment/setPayment: only the outcome.
 */
public class DAOSetPayment {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
