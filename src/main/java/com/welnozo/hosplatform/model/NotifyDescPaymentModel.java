/*
 * Gson fills the payment part of a notification from the JSON keys named in each annotation; every
 * field, the amount included, is kept as text.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Payment details inside a notification.
 */
public class NotifyDescPaymentModel {

    @SerializedName("log_payment_id")
    String logPaymentId;

    @SerializedName("receipt_no")
    String receiptNo;

    @SerializedName("receipt_detail")
    String receiptDetail;

    @SerializedName("right_desc")
    String rightDesc;

    /**
     * Amount as decimal text, e.g. "1250.00".
     */
    @SerializedName("amount")
    String amount;

    /**
     * "success" for a paid bill; anything else is a failed payment.
     */
    @SerializedName("status")
    String status;

    @SerializedName("status_description")
    String statusDescription;

    public String getLogPaymentId() {
        return logPaymentId;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public String getReceiptDetail() {
        return receiptDetail;
    }

    public String getRightDesc() {
        return rightDesc;
    }

    /**
     * Text as sent; new BigDecimal("1250.00") keeps both decimal places exact, where a double can
     * lose exactness on other amounts.
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Compare with "success" using equals, not ==, because Gson builds a new String for each
     * reply.
     */
    public String getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }
}
