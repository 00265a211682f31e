/*
 * Gson fills code, message and two booleans; the class only exposes them, and combining the two
 * flags into the pay decision is left to the caller.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getpayment/config. Paying is allowed only while both payBySCB and closeShift are true.
 */
public class DAOPaymentConfig {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Both flags are primitives, so a key missing from the reply reads as false and blocks paying.
     */
    @SerializedName("payBySCB")
    @Expose
    private boolean payBySCB;
    @SerializedName("closeShift")
    @Expose
    private boolean closeShift;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean getPayBySCB() {
        return payBySCB;
    }

    public boolean getCloseShift() {
        return closeShift;
    }
}
