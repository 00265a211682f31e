/*
 * Request body holding two identifiers, which Gson writes under the keys log_payment_id and
 * verify_ref_id.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyGet2c2pRedirectURL {

    @Expose
    @SerializedName("log_payment_id")
    private String logPaymentId;
    @Expose
    @SerializedName("verify_ref_id")
    private String verifyRefId;

    /**
     * The argument order is verifyRefId first, then logPaymentId, the reverse of the field order,
     * so swapped arguments compile but send wrong values.
     */
    public BodyGet2c2pRedirectURL(String verifyRefId, String logPaymentId) {
        this.logPaymentId = logPaymentId;
        this.verifyRefId = verifyRefId;
    }

    public String getLogPaymentId() {
        return logPaymentId;
    }

    public String getVerifyRefId() {
        return verifyRefId;
    }
}
