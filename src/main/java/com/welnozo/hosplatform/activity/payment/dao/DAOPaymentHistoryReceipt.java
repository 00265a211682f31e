/*
 * Gson fills code, message and receipt, a list of plain strings, one per receipt image; the list
 * is null, not empty, when its key is missing.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of payment/receipt: the receipt image URLs of one payment.
 */
public class DAOPaymentHistoryReceipt {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("receipt")
    @Expose
    private List<String> receipt;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getReceipt() {
        return receipt;
    }
}
