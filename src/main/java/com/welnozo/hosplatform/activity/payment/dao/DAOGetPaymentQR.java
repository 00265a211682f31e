/*
 * Gson sets every field from the reply's JSON keys and the class exposes only getters, so an
 * instance is a snapshot of one reply; missing keys leave the strings null and code 0.
 */
package com.welnozo.hosplatform.activity.payment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of payment/qr: the QR image link, the bank app deep link and the biller shown with it.
 */
public class DAOGetPaymentQR {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("qrLink")
    @Expose
    private String qrLink;
    @SerializedName("scbEasyDeeplink")
    @Expose
    private String scbEasyDeeplink;
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Two display names are kept, one per language, and the caller picks which to show; either is
     * null if the server omits it.
     */
    @SerializedName("billerDisplayNameTh")
    @Expose
    private String billerDisplayNameTh;
    @SerializedName("billerDisplayNameEn")
    @Expose
    private String billerDisplayNameEn;
    @SerializedName("remark")
    @Expose
    private String remark;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getQrLink() {
        return qrLink;
    }

    public String getScbEasyDeeplink() {
        return scbEasyDeeplink;
    }

    public String getAmount() {
        return amount;
    }

    public String getBillerDisplayNameTh() {
        return billerDisplayNameTh;
    }

    public String getBillerDisplayNameEn() {
        return billerDisplayNameEn;
    }

    public String getRemark() {
        return remark;
    }
}
