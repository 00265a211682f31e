package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One appointment in the appointment list and calendar.
 */
public class AppointmentModel {

    @SerializedName("appointment_id")
    String id;

    @SerializedName("appointment_title")
    String title;

    /**
     * "OPD", "IPD", "CANCEL_OPD" or "CANCEL_IPD".
     */
    @SerializedName("appointment_type")
    String type;

    /**
     * Day of the appointment as "dd/MM/yyyy".
     */
    @SerializedName("appointment_date")
    String date;

    /**
     * Time of the appointment as "HH:mm".
     */
    @SerializedName("time")
    String time;

    @SerializedName("clinic")
    String clinic;

    @SerializedName("clinic_code")
    String clinicCode;

    @SerializedName("location")
    String location;

    @SerializedName("ward_name")
    String wardName;

    @SerializedName("appointment_image")
    String appointmentImage;

    /**
     * e.g. "Booked", "CheckedIn" or "Cancel".
     */
    @SerializedName("appointment_status")
    String appointmentStatus;

    /**
     * Reminder choice, an alert_id of the master data.
     */
    @SerializedName("alert_id")
    int alertId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getClinic() {
        return clinic;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getLocation() {
        return location;
    }

    public String getWardName() {
        return wardName;
    }

    public String getAppointmentImage() {
        return appointmentImage;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public int getAlertId() {
        return alertId;
    }

    /**
     * Start of the appointment in milliseconds since the epoch, in the device's time zone, read
     * from date and the leading "HH:mm" of time. When the time is missing or unreadable the start
     * of the day is used, and 0 is returned when the date cannot be read.
     */
    public long getTimestamp() {
        if (date == null) {
            return 0L;
        }
        if (time != null) {
            try {
                return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).parse(date + " " + time.trim()).getTime();
            } catch (ParseException ignored) {
                // falls back to the day alone
            }
        }
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
