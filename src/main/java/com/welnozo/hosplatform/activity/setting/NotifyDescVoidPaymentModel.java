/*
 * Gson maps the JSON keys amount, hn_no and log_payment_id onto these fields through
 * @SerializedName, so field names can differ from the keys.
 */
package com.welnozo.hosplatform.activity.setting;

import com.google.gson.annotations.SerializedName;

public class NotifyDescVoidPaymentModel {
    @SerializedName("amount")
    float amount;

    @SerializedName("hn_no")
    String hnNo;

    /**
     * Kept as a String, so the id is carried as text, not as a number.
     */
    @SerializedName("log_payment_id")
    String logPaymentID;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public String getLogPaymentID() {
        return logPaymentID;
    }

    public void setLogPaymentID(String logPaymentID) {
        this.logPaymentID = logPaymentID;
    }
}
