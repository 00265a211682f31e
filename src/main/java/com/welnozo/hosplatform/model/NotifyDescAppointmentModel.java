/*
 * Gson fills the appointment part of a notification from the JSON keys named in each annotation;
 * every field is text, and any key missing from the reply leaves that field null.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Appointment details inside a notification.
 */
public class NotifyDescAppointmentModel {

    @SerializedName("appointment_id")
    String appointmentId;

    @SerializedName("activity_name")
    String activityName;

    /**
     * The type is sent twice, as appointment_type_code and appointment_type_name; Gson fills each
     * from its own key, so one can be null while the other is set.
     */
    @SerializedName("appointment_type_code")
    String appointmentTypeCode;

    @SerializedName("appointment_type_name")
    String appointmentTypeName;

    @SerializedName("type_of_appointment")
    String typeOfAppointment;

    /**
     * Date and time are separate text fields, and nothing here parses them, so their format is
     * whatever the server sends.
     */
    @SerializedName("appointment_date")
    String appointmentDate;

    @SerializedName("time")
    String time;

    @SerializedName("clinic_code")
    String clinicCode;

    @SerializedName("location")
    String location;

    @SerializedName("appointment_image")
    String appointmentImage;

    @SerializedName("appointment_status")
    String appointmentStatus;

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAppointmentTypeCode() {
        return appointmentTypeCode;
    }

    public String getAppointmentTypeName() {
        return appointmentTypeName;
    }

    public String getTypeOfAppointment() {
        return typeOfAppointment;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getTime() {
        return time;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getLocation() {
        return location;
    }

    public String getAppointmentImage() {
        return appointmentImage;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }
}
