/*
 * One row of payment history: a receipt, its payment details and the invoices it paid, all kept as
 * strings as they come from the history response. The fragment builds one per payment entry
 * through the constructor. The constructor fills every field except reference1, which stays null
 * until setReference1 is called.
 */
package com.welnozo.hosplatform.activity.payment.payhistory;

import java.util.ArrayList;

public class ObjPayHistoryData {
    /**
     * Not set by the constructor, so it is null unless a caller sets it afterwards.
     */
    private String reference1;
    private String receiptNo;
    private String  method;
    /**
     * Kept as text, not a number, so any formatting or arithmetic has to parse it first.
     */
    private String  netAmount;
    private String paymentResult;
    private String viewReceipt;
    private String fileStatus;
    private String logPaymentID;
    private String rightDesc;
    private String voidStatus;
    private String voidDateTime;
    /**
     * The constructor and setter store the given list reference itself, so later changes to that
     * list show up here.
     */
    private ArrayList<ObjPayHistoryInvoice> invoiceList;

    /**
     * Every argument but the last is a String, so swapping two of them still compiles. Callers
     * must pass them in exactly this order.
     */
    public ObjPayHistoryData(String receiptNo, String method, String netAmount, String paymentResult, String viewReceipt, String fileStatus, String logPaymentID, String rightDesc, String voidStatus, String voidDateTime ,ArrayList<ObjPayHistoryInvoice> invoiceList) {
        this.receiptNo = receiptNo;
        this.method = method;
        this.netAmount = netAmount;
        this.paymentResult = paymentResult;
        this.viewReceipt = viewReceipt;
        this.fileStatus = fileStatus;
        this.logPaymentID = logPaymentID;
        this.rightDesc = rightDesc;
        this.voidStatus = voidStatus;
        this.voidDateTime = voidDateTime;
        this.invoiceList = invoiceList;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public String getPaymentResult() {
        return paymentResult;
    }

    public void setPaymentResult(String paymentResult) {
        this.paymentResult = paymentResult;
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

    public String getLogPaymentID() {
        return logPaymentID;
    }

    public void setLogPaymentID(String logPaymentID) {
        this.logPaymentID = logPaymentID;
    }

    public String getRightDesc() {
        return rightDesc;
    }

    public void setRightDesc(String rightDesc) {
        this.rightDesc = rightDesc;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's invoices.
     */
    public ArrayList<ObjPayHistoryInvoice> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(ArrayList<ObjPayHistoryInvoice> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public String getReference1() {
        return reference1;
    }

    public void setReference1(String reference1) {
        this.reference1 = reference1;
    }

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
}
