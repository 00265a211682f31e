/*
 * Holds the fields of a payment-receipt notification as Gson reads them from JSON. Each member is
 * bound to a snake_case key by @SerializedName, and the plain getters and setters pass values
 * through with no checks or conversion.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotifyDescReceivePaymentModel {

    /**
     * The amount stays a String exactly as sent, so any parsing, formatting or summing is left to
     * the caller.
     */
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;
    /**
     * The date and time also arrive as a raw String, and no format is enforced here.
     */
    @SerializedName("invoice_date_time")
    @Expose
    private String invoiceDateTime;
    @SerializedName("more_detail")
    @Expose
    private String moreDetail;
    @SerializedName("hn_no")
    @Expose
    private String hnNo;
    @SerializedName("text")
    @Expose
    private String text;

    /**
     *
     * @return
     * The totalAmount
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     *
     * @param totalAmount
     * The total_amount
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     *
     * @return
     * The invoiceId
     */
    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     *
     * @param invoiceId
     * The invoice_id
     */
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     *
     * @return
     * The invoiceDateTime
     */
    public String getInvoiceDateTime() {
        return invoiceDateTime;
    }

    /**
     *
     * @param invoiceDateTime
     * The invoice_date_time
     */
    public void setInvoiceDateTime(String invoiceDateTime) {
        this.invoiceDateTime = invoiceDateTime;
    }

    /**
     *
     * @return
     * The moreDetail
     */
    public String getMoreDetail() {
        return moreDetail;
    }

    /**
     *
     * @param moreDetail
     * The more_detail
     */
    public void setMoreDetail(String moreDetail) {
        this.moreDetail = moreDetail;
    }

    /**
     *
     * @return
     * The hnNo
     */
    public String getHnNo() {
        return hnNo;
    }

    /**
     *
     * @param hnNo
     * The hn_no
     */
    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    /**
     *
     * @return
     * The text
     */
    public String getText() {
        return text;
    }

    /**
     *
     * @param text
     * The text
     */
    public void setText(String text) {
        this.text = text;
    }

}
