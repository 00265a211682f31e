/*
 * Gson-filled reply model read by PaymentGatewayActivity, which loads paymentGatewayURL into its
 * WebView only when code is 200 and the URL is neither null nor empty; otherwise it shows message
 * and closes.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of v.2/payment/getPaymentGatewayURL: the card payment page to open.
 */
public class DAOGetPaymentGatewayURL {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("paymentGatewayURL")
    @Expose
    private String paymentGatewayURL;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPaymentGatewayURL() {
        return paymentGatewayURL;
    }
}
