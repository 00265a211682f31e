/*
 * Request body for a QR payment, carrying four string values under the keys ref1, reference1,
 * log_payment_id and reference2. Gson takes each key from @SerializedName, not from the Java field
 * name.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyGetPaymentQR {
    /**
     * ref1 and reference1 are separate keys with separate values, so setting one does not fill the
     * other.
     */
    @Expose
    @SerializedName("ref1")
    private String ref1;
    @Expose
    @SerializedName("reference1")
    private String reference1;
    @Expose
    @SerializedName("log_payment_id")
    private String logPaymentID;
    @Expose
    @SerializedName("reference2")
    private String reference2;

    public String getReference2() {
        return reference2;
    }

    public void setReference2(String reference2) {
        this.reference2 = reference2;
    }

    public String getRef1() {
        return ref1;
    }

    public void setRef1(String ref1) {
        this.ref1 = ref1;
    }

    public String getReference1() {
        return reference1;
    }

    public void setReference1(String reference1) {
        this.reference1 = reference1;
    }

    public String getLogPaymentID() {
        return logPaymentID;
    }

    public void setLogPaymentID(String logPaymentID) {
        this.logPaymentID = logPaymentID;
    }
}
