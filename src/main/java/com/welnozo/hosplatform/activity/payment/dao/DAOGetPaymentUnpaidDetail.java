/*
 * Gson fills code, message and detail, reusing the Serializable ObjDetail for the summary, so the
 * parsed detail can go straight into an intent extra.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.activity.payment.paybill.ObjDetail;

/**
 * Reply of payment/getUnpaidDetail: the outcome and the bill summary.
 */
public class DAOGetPaymentUnpaidDetail {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("detail")
    @Expose
    private ObjDetail detail;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ObjDetail getDetail() {
        return detail;
    }
}
