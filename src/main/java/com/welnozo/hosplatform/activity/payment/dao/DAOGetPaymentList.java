/*
 * Holds one parsed payment-list response: a result code, status flag and message, next to a
 * patient's payment summary, an itemised list of charge groups and a list of unpaid invoices, each
 * list with its own message field. Gson fills the fields from the keys named in @SerializedName.
 * Amounts and dates stay as the strings the server sent, so any arithmetic, comparison or date
 * handling falls to the caller. The nested ChargeDetailList and UnpaidList classes give the row
 * types for the two lists.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DAOGetPaymentList {
    /**
     * A primitive int, so a response without "code" leaves it at 0, which fails a check against
     * 200 like the one PaymentPresenter makes.
     */
    @Expose
    @SerializedName("code")
    private int code;
    /**
     * A primitive boolean, so a missing "status" reads as false rather than null.
     */
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("hospitalNumber")
    private String hospitalNumber;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("performDate")
    private String performDate;
    /**
     * netAmount and allAmount are kept as text; a caller that sums or compares them must parse
     * them first, and a missing key gives null, not zero.
     */
    @Expose
    @SerializedName("netAmount")
    private String netAmount;
    @Expose
    @SerializedName("allAmount")
    private String allAmount;
    /**
     * Also plain text as sent; nothing here interprets it.
     */
    @Expose
    @SerializedName("medicalWelfares")
    private String medicalWelfares;
    @Expose
    @SerializedName("reference")
    private String reference;
    @Expose
    @SerializedName("reference2")
    private String reference2;
    @Expose
    @SerializedName("remark")
    private String remark;
    /**
     * Starts as null and stays null when the key is absent, so callers must check for null before
     * iterating, not only for an empty list.
     */
    @Expose
    @SerializedName("chargeDetailList")
    private List<ChargeDetailList> chargeDetailList = null;
    /**
     * Same null rule as chargeDetailList: an absent key leaves null.
     */
    @Expose
    @SerializedName("unpaidList")
    private List<UnpaidList> unpaidList = null;
    /**
     * paymentDetailMessage and unpaidListMessage are separate from the top-level message; each
     * goes with one of the two lists.
     */
    @Expose
    @SerializedName("paymentDetailMessage")
    private String paymentDetailMessage;
    @Expose
    @SerializedName("unpaidListMessage")
    private String unpaidListMessage;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * getStatus and isStatus both read the same field, so either gives the same value.
     */
    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPerformDate() {
        return performDate;
    }

    public void setPerformDate(String performDate) {
        this.performDate = performDate;
    }

    /**
     * Second getter for status, identical to getStatus.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getMedicalWelfares() {
        return medicalWelfares;
    }

    public void setMedicalWelfares(String medicalWelfares) {
        this.medicalWelfares = medicalWelfares;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getReference2() {
        return reference2;
    }

    public void setReference2(String reference2) {
        this.reference2 = reference2;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ChargeDetailList> getChargeDetailList() {
        return chargeDetailList;
    }

    public void setChargeDetailList(List<ChargeDetailList> chargeDetailList) {
        this.chargeDetailList = chargeDetailList;
    }

    public List<UnpaidList> getUnpaidList() {
        return unpaidList;
    }

    public void setUnpaidList(List<UnpaidList> unpaidList) {
        this.unpaidList = unpaidList;
    }

    public String getPaymentDetailMessage() {
        return paymentDetailMessage;
    }

    public void setPaymentDetailMessage(String paymentDetailMessage) {
        this.paymentDetailMessage = paymentDetailMessage;
    }

    public String getUnpaidListMessage() {
        return unpaidListMessage;
    }

    public void setUnpaidListMessage(String unpaidListMessage) {
        this.unpaidListMessage = unpaidListMessage;
    }

    /**
     * One charge group's amounts, split into in-right, over-right and over-right-except, each with
     * a net counterpart, all as strings. It is a non-static inner class, so building one outside
     * Gson needs an enclosing DAOGetPaymentList instance, as in outer.new ChargeDetailList().
     */
    public class ChargeDetailList {

        @SerializedName("chargeGroupName")
        @Expose
        private String chargeGroupName;
        @SerializedName("amountInRight")
        @Expose
        private String amountInRight;
        @SerializedName("amountOverRight")
        @Expose
        private String amountOverRight;
        @SerializedName("amountOverRightExcept")
        @Expose
        private String amountOverRightExcept;
        /**
         * The three net fields parallel the three above; no relation between them is computed or
         * checked here, so each holds exactly what the server sent.
         */
        @SerializedName("netAmountInRight")
        @Expose
        private String netAmountInRight;
        @SerializedName("netAmountOverRight")
        @Expose
        private String netAmountOverRight;
        @SerializedName("netAmountOverRightExcept")
        @Expose
        private String netAmountOverRightExcept;

        public String getChargeGroupName() {
            return chargeGroupName;
        }

        public void setChargeGroupName(String chargeGroupName) {
            this.chargeGroupName = chargeGroupName;
        }

        public String getAmountInRight() {
            return amountInRight;
        }

        public void setAmountInRight(String amountInRight) {
            this.amountInRight = amountInRight;
        }

        public String getAmountOverRight() {
            return amountOverRight;
        }

        public void setAmountOverRight(String amountOverRight) {
            this.amountOverRight = amountOverRight;
        }

        public String getAmountOverRightExcept() {
            return amountOverRightExcept;
        }

        public void setAmountOverRightExcept(String amountOverRightExcept) {
            this.amountOverRightExcept = amountOverRightExcept;
        }

        public String getNetAmountInRight() {
            return netAmountInRight;
        }

        public void setNetAmountInRight(String netAmountInRight) {
            this.netAmountInRight = netAmountInRight;
        }

        public String getNetAmountOverRight() {
            return netAmountOverRight;
        }

        public void setNetAmountOverRight(String netAmountOverRight) {
            this.netAmountOverRight = netAmountOverRight;
        }

        public String getNetAmountOverRightExcept() {
            return netAmountOverRightExcept;
        }

        public void setNetAmountOverRightExcept(String netAmountOverRightExcept) {
            this.netAmountOverRightExcept = netAmountOverRightExcept;
        }

    }

    /**
     * One unpaid invoice row. Like ChargeDetailList, it is an inner class that needs an enclosing
     * DAOGetPaymentList instance when created by hand.
     */
    public class UnpaidList {

        @SerializedName("invoiceId")
        @Expose
        private String invoiceId;
        @SerializedName("invoiceDateTime")
        @Expose
        private String invoiceDateTime;
        /**
         * Text, not a number; callers must parse it before adding invoice totals together.
         */
        @SerializedName("totalAmount")
        @Expose
        private String totalAmount;
        /**
         * Each invoice carries its own performDate, separate from the top-level performDate of the
         * response.
         */
        @SerializedName("performDate")
        @Expose
        private String performDate;

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getInvoiceDateTime() {
            return invoiceDateTime;
        }

        public void setInvoiceDateTime(String invoiceDateTime) {
            this.invoiceDateTime = invoiceDateTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getPerformDate() {
            return performDate;
        }

        public void setPerformDate(String performDate) {
            this.performDate = performDate;
        }

    }

}
