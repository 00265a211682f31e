/*
 * Request body for a check-in log, holding the patient's hn_no and the appointment_id. Its setters
 * let either value be changed after construction, before it is serialized.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class CheckInLogBody {
    @SerializedName("hn_no")
    private String hnNo;

    @SerializedName("appointment_id")
    private String appointmentId;

    public CheckInLogBody(String hnNo, String appointmentId) {
        this.hnNo = hnNo;
        this.appointmentId = appointmentId;
    }

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }
}
