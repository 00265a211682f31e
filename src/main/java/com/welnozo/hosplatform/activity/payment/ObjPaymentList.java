/*
 * Holds one payment record as plain fields with getters and setters: a numeric code, a status flag
 * and a message, the person and date details, several amount and reference strings, and two lists
 * of nested rows, one per charge group and one per unpaid invoice. No method computes, parses or
 * checks anything, so callers own every check. Each setter stores its argument and each getter
 * returns the stored value. The outer class and both nested classes implement Serializable, so a
 * record with its rows can go through Java serialization as long as the lists placed in it are
 * serializable too.
 */
package com.welnozo.hosplatform.activity.payment;

import java.io.Serializable;
import java.util.List;

/**
 * Fields start at their Java defaults, so an instance never passed to a setter reports code 0,
 * status false, and null for every string and list.
 */
public class ObjPaymentList implements Serializable{


    /**
     * Kept as a bare int with no meaning attached here; callers decide what values such as 0
     * signify.
     */
    private int code;
    /**
     * Read through both getStatus and isStatus, which return this same field, and written only
     * through setStatus further down.
     */
    private boolean status;
    private String message;
    private int id;
    private String hospitalNumber;
    private String name;
    private String performDate;
    private String paymentDetailMessage;
    /**
     * Amounts are Strings, so no numeric format, rounding or sum is enforced; a value like
     * "1,250.00" is stored exactly as given and callers must parse it themselves.
     */
    private String netAmount;
    private String allAmount;
    private String medicalWelfares;
    private String reference;
    private String reference2;
    private String remark;
    private String unpaidListMessage;
    /**
     * Both lists stay null until their setters run, so an unset list and an empty one differ, and
     * callers should check for null before iterating.
     */
    private List<ChargeDetailList> chargeDetailList ;
    private List<UnpaidList> unpaidList ;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same field as isStatus below, so any change to how status is read has to be made
     * in both accessors or callers will get different answers.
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

    /**
     * Returns the stored list itself, so adding to or removing from it changes this record's
     * contents.
     */
    public  List<ChargeDetailList> getChargeDetailList() {
        return chargeDetailList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here too.
     */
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
     * One row per charge group, holding seven strings: a group name and three pairs of amount and
     * net-amount values for the InRight, OverRight and OverRightExcept cases. Like the outer
     * amounts, none are parsed or cross-checked, so nothing ensures a net value relates to its
     * amount.
     */
    public static class ChargeDetailList implements Serializable {

        private String chargeGroupName;
        private String amountInRight;
        private String amountOverRight;
        private String amountOverRightExcept;
        private String netAmountInRight;
        private String netAmountOverRight;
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
     * One row per unpaid invoice with an id, a date-time, a total and a perform date, all stored
     * as the strings given.
     */
    public static class UnpaidList implements Serializable {

        private String invoiceId;
        private String invoiceDateTime;
        private String totalAmount;
        /**
         * Separate from the outer record's performDate; setting one does not change the other.
         */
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
