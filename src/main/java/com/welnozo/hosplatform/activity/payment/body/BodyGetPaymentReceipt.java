/*
 * Only setters fill it and nothing here reads it back, so its values leave through Gson under the
 * keys log_payment_id and noti_id.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of payment/receipt for one payment log.
 */
public class BodyGetPaymentReceipt {
    @SerializedName("log_payment_id")
    @Expose
    private String logPaymentID;
    /**
     * A primitive int, so it serializes as 0 if setNotiId is never called.
     */
    @SerializedName("noti_id")
    @Expose
    private int notiId;

    public void setLogPaymentID(String logPaymentID) {
        this.logPaymentID = logPaymentID;
    }

    public void setNotiId(int notiId) {
        this.notiId = notiId;
    }
}
