/*
 * Request body for payment history, sent by PaymentPresenter.getPaymentHistory.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyGetPaymentHistory {

    /**
     * The JSON key is hn_no even though the Java field is hospitalNumber.
     */
    @Expose
    @SerializedName("hn_no")
    private String hospitalNumber;
    /**
     * A primitive int, so an unset ID is sent as 0.
     */
    @Expose
    @SerializedName("noti_id")
    private int notificationID;

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public int getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(int notificationID) {
        this.notificationID = notificationID;
    }
}
