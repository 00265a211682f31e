/*
 * Holds one appointment entry, either mapped by Gson from JSON or built through the full
 * constructor. Every field is a String, so dates, times and codes stay as the server's text, and
 * any parsing or formatting is left to the caller. Gson can create an empty instance through the
 * no-argument constructor and then fill its fields by reflection. The eleven-argument constructor
 * sets every field at once, taking the values in the order the keys appear in the sample JSON
 * above.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class LastAppointmentModel {
    /*
    "appointment_id": "180-000001",
			"appointment_title": "APPOINMENT_SINGLE",
			"appointment_date": "7/12/2020",
			"appointment_image": "appointment_single",
			"clinic": "Uro-Gyn clinic",
			"clinic_code": "13440",
			"location": "9th floor, tower B",
			"reason_type": "cancer",
			"remark": "-",
			"time": "10:10 น. - 10:40 น.",
			"type_of_appointment": "เดิม-Walk in"
     */

    @SerializedName("appointment_id")
    String appointmentId;

    /**
     * Fields are package-private, so classes in this package can read or change them without the
     * accessors.
     */
    @SerializedName("appointment_title")
    String appointmentTitle;

    @SerializedName("appointment_date")
    String appointmentDate;

    @SerializedName("appointment_image")
    String appointmentImage;

    @SerializedName("clinic")
    String clinic;

    @SerializedName("clinic_code")
    String clinicCode;

    @SerializedName("location")
    String location;

    /**
     * Unlike its neighbours, this field keeps the snake_case form of its key, and getReason_type
     * and setReason_type follow that name.
     */
    @SerializedName("reason_type")
    String reason_type;

    @SerializedName("remark")
    String remark;

    @SerializedName("time")
    String time;

    @SerializedName("type_of_appointment")
    String typeOfAppointment;

    /**
     * Any key missing from the JSON leaves its field null after Gson fills this instance.
     */
    public LastAppointmentModel() {
    }

    /**
     * Arguments are assigned one to one with no checks, so nulls are stored as given.
     */
    public LastAppointmentModel(String appointmentId, String appointmentTitle, String appointmentDate, String appointmentImage, String clinic, String clinicCode, String location, String reason_type, String remark, String time, String typeOfAppointment) {
        this.appointmentId = appointmentId;
        this.appointmentTitle = appointmentTitle;
        this.appointmentDate = appointmentDate;
        this.appointmentImage = appointmentImage;
        this.clinic = clinic;
        this.clinicCode = clinicCode;
        this.location = location;
        this.reason_type = reason_type;
        this.remark = remark;
        this.time = time;
        this.typeOfAppointment = typeOfAppointment;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public void setAppointmentTitle(String appointmentTitle) {
        this.appointmentTitle = appointmentTitle;
    }

    /**
     * Returned exactly as received; no date parsing happens in this class.
     */
    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getAppointmentImage() {
        return appointmentImage;
    }

    public void setAppointmentImage(String appointmentImage) {
        this.appointmentImage = appointmentImage;
    }

    public String getClinic() {
        return clinic;
    }

    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getReason_type() {
        return reason_type;
    }

    public void setReason_type(String reason_type) {
        this.reason_type = reason_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Per the sample, this one string can hold both a start and an end time; callers must split it
     * themselves if they need the parts.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTypeOfAppointment() {
        return typeOfAppointment;
    }

    public void setTypeOfAppointment(String typeOfAppointment) {
        this.typeOfAppointment = typeOfAppointment;
    }
}
