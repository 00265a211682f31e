/*
 * Request body pairing an alert_id with an appointment and a patient. alertId is an int, so it is
 * always written, 0 included.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class ChangeAppointmentAlertBody {

    @SerializedName("alert_id")
    int alertId;
    @SerializedName("appointment_id")
    String appointmentId;
    @SerializedName("hn_no")
    String hnNo;


    public ChangeAppointmentAlertBody(int alertId, String appointmentId, String hnNo) {
        this.alertId = alertId;
        this.appointmentId = appointmentId;
        this.hnNo = hnNo;

    }


}
