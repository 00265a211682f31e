package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One appointment reminder choice of the master data, e.g. "1 day before".
 */
public class AlertAppointmentModel {

    @SerializedName("alert_id")
    int alertId;

    @SerializedName("alert_name")
    String alertName;

    @SerializedName("alert_order")
    int alertOrder;

    /**
     * How long before the appointment the reminder fires, in seconds.
     */
    @SerializedName("time_second")
    int timeSecond;

    /**
     * Whether this choice is ticked on the reminder screen. Not part of the server data.
     */
    transient boolean check;

    public int getAlertId() {
        return alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public String getAlertName() {
        return alertName;
    }

    public void setAlertName(String alertName) {
        this.alertName = alertName;
    }

    public int getAlertOrder() {
        return alertOrder;
    }

    public void setAlertOrder(int alertOrder) {
        this.alertOrder = alertOrder;
    }

    public int getTimeSecond() {
        return timeSecond;
    }

    public void setTimeSecond(int timeSecond) {
        this.timeSecond = timeSecond;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
