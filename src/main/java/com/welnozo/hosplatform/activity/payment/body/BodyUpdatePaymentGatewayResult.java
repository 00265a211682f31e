package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of payment/UpdatePaymentGatewayResult: the result the card payment page ended with
 * (for example "response=approved") for one verified payment.
 */
public class BodyUpdatePaymentGatewayResult {

    @Expose
    @SerializedName("log_payment_id")
    private String logPaymentId;
    @Expose
    @SerializedName("verify_ref_id")
    private String verifyRefId;
    @Expose
    @SerializedName("payment_result")
    private String paymentResult;

    public BodyUpdatePaymentGatewayResult(String verifyRefId, String logPaymentId, String paymentResult) {
        this.logPaymentId = logPaymentId;
        this.verifyRefId = verifyRefId;
        this.paymentResult = paymentResult;
    }
}
