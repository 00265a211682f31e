/*
 * Built by setters alone: the caller sets the hospital number, a total and a list of InvoiceList
 * entries, each an invoice id with its amount, and Gson writes them under the camel-case keys
 * given by SerializedName.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of payment/verify: the invoices to pay together and their total.
 */
public class BodyGetPaymentVerify {
    @SerializedName("hospitalNumber")
    @Expose
    private String hospitalNumber;
    /**
     * The total is text, not a number, and nothing here checks it against the sum of the invoice
     * amounts.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("invoiceList")
    @Expose
    private List<InvoiceList> invoiceList;

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setInvoiceList(List<InvoiceList> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public static class InvoiceList {
        @SerializedName("invoiceId")
        @Expose
        private String invoiceId;
        @SerializedName("invoiceAmount")
        @Expose
        private String invoiceAmount;

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }
    }
}
