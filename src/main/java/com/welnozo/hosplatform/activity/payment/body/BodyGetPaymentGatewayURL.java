package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of v.2/payment/getPaymentGatewayURL, keyed like BodyGet2c2pRedirectURL.
 */
public class BodyGetPaymentGatewayURL {

    @Expose
    @SerializedName("log_payment_id")
    private String logPaymentId;
    @Expose
    @SerializedName("verify_ref_id")
    private String verifyRefId;

    /**
     * Arguments come verifyRefId first, then logPaymentId, as in BodyGet2c2pRedirectURL.
     */
    public BodyGetPaymentGatewayURL(String verifyRefId, String logPaymentId) {
        this.logPaymentId = logPaymentId;
        this.verifyRefId = verifyRefId;
    }
}
