/*
 * Holds the result of a payment verification as plain fields with getters and setters. Being
 * Serializable lets the whole object travel between activities as one intent extra.
 */
package com.welnozo.hosplatform.activity.payment.paybill.payslip;

import java.io.Serializable;

/**
 * The verified payment carried from the bill screens to the method, confirm and QR screens under
 * the intent extra "objVerify".
 */
public class ObjHoldVerifyData implements Serializable {
    /**
     * Amounts and references are held as strings rather than numbers, so any caller that computes
     * with an amount must parse it first.
     */
    private String verifyRefId;
    private String logPaymentId;
    private String reference2;
    private String totalAmount;
    private String netAmount;
    private String roundOff;
    /**
     * Defaults to false until setVerifyStatus is called.
     */
    private boolean verifyStatus;
    private String referrenceDate;

    public String getVerifyRefId() {
        return verifyRefId;
    }

    public void setVerifyRefId(String verifyRefId) {
        this.verifyRefId = verifyRefId;
    }

    public String getLogPaymentId() {
        return logPaymentId;
    }

    public void setLogPaymentId(String logPaymentId) {
        this.logPaymentId = logPaymentId;
    }

    public String getReference2() {
        return reference2;
    }

    public void setReference2(String reference2) {
        this.reference2 = reference2;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public void setRoundOff(String roundOff) {
        this.roundOff = roundOff;
    }

    public void setVerifyStatus(boolean verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setReferrenceDate(String referrenceDate) {
        this.referrenceDate = referrenceDate;
    }
}
