/*
 * Gson fills code, message and one nested VerifyResults from the reply, and the class has only
 * getters. VerifyResults pairs a status flag with identifiers and amounts that are all text; its
 * verifyRefId and logPaymentId carry the same names as the two values PaymentGatewayActivity sends
 * with each of its gateway requests.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of payment/verify. verifyResults describes the payment reserved for the chosen invoices.
 */
public class DAOGetPaymentVerify {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("verifyResults")
    @Expose
    private VerifyResults verifyResults;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public VerifyResults getVerifyResults() {
        return verifyResults;
    }

    public static class VerifyResults {
        /**
         * A primitive boolean, so a reply without verifyStatus reads as false.
         */
        @SerializedName("verifyStatus")
        @Expose
        private boolean verifyStatus;
        @SerializedName("verifyRefId")
        @Expose
        private String verifyRefId;
        @SerializedName("logPaymentId")
        @Expose
        private String logPaymentId;
        @SerializedName("reference2")
        @Expose
        private String reference2;
        /**
         * netAmount and roundOff are separate strings; nothing here applies the round-off to the
         * net amount.
         */
        @SerializedName("netAmount")
        @Expose
        private String netAmount;
        @SerializedName("roundOff")
        @Expose
        private String roundOff;
        /**
         * SerializedName holds the exact key referrenceDate; the Java field can be renamed freely
         * but the key must match what the server sends.
         */
        @SerializedName("referrenceDate")
        @Expose
        private String referrenceDate;

        public boolean getVerifyStatus() {
            return verifyStatus;
        }

        public String getVerifyRefId() {
            return verifyRefId;
        }

        public String getLogPaymentId() {
            return logPaymentId;
        }

        public String getReference2() {
            return reference2;
        }

        public String getNetAmount() {
            return netAmount;
        }

        public String getRoundOff() {
            return roundOff;
        }

        public String getReferrenceDate() {
            return referrenceDate;
        }
    }
}
