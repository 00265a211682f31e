/*
 * Gson maps the appointment list reply onto these fields: its code, status and message, plus the
 * appointments under the "appointment" key. Each field is read through a getter, and the list
 * stays null when that key is absent.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentListResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("appointment")
    List<AppointmentModel> appointmentModelList;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AppointmentModel> getAppointmentModelList() {
        return appointmentModelList;
    }
}
