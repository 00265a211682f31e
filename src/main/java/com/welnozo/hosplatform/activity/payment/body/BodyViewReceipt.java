package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of payment/viewreceipt: marks the receipt of one payment log as viewed.
 */
public class BodyViewReceipt {
    @SerializedName("log_payment_id")
    @Expose
    private String logPaymentID;

    public void setLogPaymentID(String logPaymentID) {
        this.logPaymentID = logPaymentID;
    }
}
