/*
 * Gson request body carrying one appointmentId. The Expose annotation matters only when Gson is
 * built to honour it.
 */
package com.welnozo.hosplatform.activity.appointment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyGetAnswerHistory {
    /*
    {
    "appointmentId": "string"
    }
    */
    @SerializedName("appointmentId")
    @Expose
    String appointmentId;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }
}
