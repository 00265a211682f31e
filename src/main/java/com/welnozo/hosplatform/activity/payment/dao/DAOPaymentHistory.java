/*
 * Models a payment-history response as three nested levels: groups keyed by a paid date-time, the
 * payments within each group, and the invoices each payment covers. Gson fills every level from
 * the keys named in @SerializedName, and all values apart from code and status are kept as
 * strings. PaymentPresenter.getPaymentHistory reads the top level: code 200 passes the whole
 * object to the view, and any other code shows message instead.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DAOPaymentHistory {

    /**
     * A primitive int, so a missing "code" reads as 0, which the presenter treats as a failure and
     * answers by showing the message.
     */
    @SerializedName("code")
    @Expose
    private int code;
    /**
     * A boxed Boolean, unlike the primitive status in DAOGetPaymentList, so a missing key leaves
     * null; assigning getStatus() to a boolean would then throw NullPointerException, while
     * Boolean.TRUE.equals(getStatus()) does not.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as null and stays null when the key is absent, so check for null before iterating.
     */
    @SerializedName("paymentHistoryList")
    @Expose
    private List<PaymentHistoryList> paymentHistoryList = null;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PaymentHistoryList> getPaymentHistoryList() {
        return paymentHistoryList;
    }

    public void setPaymentHistoryList(List<PaymentHistoryList> paymentHistoryList) {
        this.paymentHistoryList = paymentHistoryList;
    }

    /**
     * A group of payments sharing one paidDatetime. It is a non-static inner class, so creating
     * one by hand needs an enclosing DAOPaymentHistory instance.
     */
    public class PaymentHistoryList {

        /**
         * Null when the key is absent, like every list in this response.
         */
        @SerializedName("paymentList")
        @Expose
        private List<PaymentList> paymentList = null;
        @SerializedName("paidDatetime")
        @Expose
        private String paidDatetime;

        public String getPaidDatetime() {
            return paidDatetime;
        }

        public void setPaidDatetime(String paidDatetime) {
            this.paidDatetime = paidDatetime;
        }

        public List<PaymentList> getPaymentList() {
            return paymentList;
        }

        public void setPaymentList(List<PaymentList> paymentList) {
            this.paymentList = paymentList;
        }

        /**
         * One payment within a group: its amount, method, result, receipt fields, void details,
         * reference and the invoices it covers. It is an inner class of PaymentHistoryList, so
         * creating one by hand needs an instance of that group first.
         */
        public class PaymentList {

            @SerializedName("netAmount")
            @Expose
            private String netAmount;
            @SerializedName("paymentMethodName")
            @Expose
            private String paymentMethodName;
            @SerializedName("paymentResult")
            @Expose
            private String paymentResult;
            @SerializedName("receiptNo")
            @Expose
            private String receiptNo;
            @SerializedName("viewReceipt")
            @Expose
            private String viewReceipt;
            @SerializedName("fileStatus")
            @Expose
            private String fileStatus;
            /**
             * Starts as null and stays null if the server sends no invoices for this payment.
             */
            @SerializedName("invoiceList")
            @Expose
            private List<InvoiceList> invoiceList = null;
            @SerializedName("paymentLogId")
            @Expose
            private String paymentLogId;
            /**
             * rightDesc, voidDateTime and voidStatus have package access, unlike the other fields,
             * so code in this package can read them directly as well as through their getters.
             */
            @SerializedName("rightDesc")
            @Expose
            String rightDesc;
            @SerializedName("voidDateTime")
            @Expose
            String voidDateTime;
            /**
             * voidStatus is text rather than a boolean; any test on it compares strings.
             */
            @SerializedName("voidStatus")
            @Expose
            String voidStatus;
            @SerializedName("reference1")
            @Expose
            private String reference1;

            public String getVoidStatus() {
                return voidStatus;
            }

            public void setVoidStatus(String voidStatus) {
                this.voidStatus = voidStatus;
            }

            public String getVoidDateTime() {
                return voidDateTime;
            }

            public void setVoidDateTime(String voidDateTime) {
                this.voidDateTime = voidDateTime;
            }

            public String getNetAmount() {
                return netAmount;
            }

            public void setNetAmount(String netAmount) {
                this.netAmount = netAmount;
            }

            public String getPaymentMethodName() {
                return paymentMethodName;
            }

            public void setPaymentMethodName(String paymentMethodName) {
                this.paymentMethodName = paymentMethodName;
            }

            public String getPaymentResult() {
                return paymentResult;
            }

            public void setPaymentResult(String paymentResult) {
                this.paymentResult = paymentResult;
            }

            public String getReceiptNo() {
                return receiptNo;
            }

            public void setReceiptNo(String receiptNo) {
                this.receiptNo = receiptNo;
            }

            public String getViewReceipt() {
                return viewReceipt;
            }

            public void setViewReceipt(String viewReceipt) {
                this.viewReceipt = viewReceipt;
            }

            public String getFileStatus() {
                return fileStatus;
            }

            public void setFileStatus(String fileStatus) {
                this.fileStatus = fileStatus;
            }

            public String getPaymentLogId() {
                return paymentLogId;
            }

            public void setPaymentLogId(String paymentLogId) {
                this.paymentLogId = paymentLogId;
            }

            public String getRightDesc() {
                return rightDesc;
            }

            public void setRightDesc(String rightDesc) {
                this.rightDesc = rightDesc;
            }

            public String getReference1() {
                return reference1;
            }

            public void setReference1(String reference1) {
                this.reference1 = reference1;
            }

            public List<InvoiceList> getInvoiceList() {
                return invoiceList;
            }

            public void setInvoiceList(List<InvoiceList> invoiceList) {
                this.invoiceList = invoiceList;
            }

            public class InvoiceList {
                @SerializedName("invoice_id")
                @Expose
                private String invoiceId;
                /**
                 * The amount is kept as text, as sent; callers must parse it before doing
                 * arithmetic.
                 */
                @SerializedName("invoice_amount")
                @Expose
                private String invoiceAmount;

                public String getInvoiceAmount() {
                    return invoiceAmount;
                }

                public void setInvoiceAmount(String invoiceAmount) {
                    this.invoiceAmount = invoiceAmount;
                }

                public String getInvoiceId() {
                    return invoiceId;
                }

                public void setInvoiceId(String invoiceId) {
                    this.invoiceId = invoiceId;
                }

            }

        }

    }

}
