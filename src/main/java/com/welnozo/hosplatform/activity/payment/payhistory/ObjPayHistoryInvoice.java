package com.welnozo.hosplatform.activity.payment.payhistory;

/**
 * One invoice settled by a payment in the history list. invoiceId is package-private because
 * PayHistoryFragment reads the field directly.
 */
public class ObjPayHistoryInvoice {
    String invoiceId;
    private String invoiceAmount;

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }
}
