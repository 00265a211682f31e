/*
 * Request body naming one appointment by appointment_id, with its type, a noti_id and the
 * patient's hn_no.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class AppointmentDetailBody {

    @SerializedName("appointment_id")
    String appointmentId;
    @SerializedName("type_of_appointment")
    String typeOfAppointment;
    @SerializedName("noti_id")
    int notiId;
    @SerializedName("hn_no")
    String hnNo;


    /**
     * Argument order differs from field order: notiId comes second and typeOfAppointment last.
     */
    public AppointmentDetailBody(String appointmentId, int notiId, String hnNo, String typeOfAppointment) {
        this.appointmentId = appointmentId;
        this.notiId = notiId;
        this.hnNo = hnNo;
        this.typeOfAppointment = typeOfAppointment;
    }


}
