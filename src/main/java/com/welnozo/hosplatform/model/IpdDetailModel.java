/*
 * Gson fills the detail of one IPD appointment from the JSON keys named in each annotation: who
 * the patient is, when and where the stay takes place, the treatment, and survey fields. Almost
 * every value arrives as text, the age included; only alertId, the two survey ids and
 * showSurveyOnline are typed. Keys missing from the reply leave text fields null, the ints 0 and
 * the flag false.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of an IPD (admission) appointment. The dates are empty text when not known.
 */
public class IpdDetailModel {

    @SerializedName("appointment_id")
    String appointmentId;

    @SerializedName("appointment_title")
    String appointmentTitle;

    /**
     * The patient identity fields below are plain text as sent; Gson does no checking or
     * formatting of them.
     */
    @SerializedName("hn_no")
    String hnNo;

    @SerializedName("full_name")
    String fullName;

    @SerializedName("id_card_no")
    String idCardNo;

    @SerializedName("date_of_birth")
    String dateOfBirth;

    /**
     * Age is text, not a number, so parse it before comparing or computing with it.
     */
    @SerializedName("age")
    String age;

    @SerializedName("sex")
    String sex;

    @SerializedName("mobile_no")
    String mobileNo;

    @SerializedName("email")
    String email;

    /**
     * Admission, assigned and clinical dates come from separate keys, so each can be empty
     * independently of the others and must be tested on its own before formatting.
     */
    @SerializedName("admission_date")
    String admissionDate;

    @SerializedName("assigned_date")
    String assignedDate;

    @SerializedName("clinical_date")
    String clinicalDate;

    /**
     * The time is held apart from the dates, so a full date-time has to be built by joining it to
     * one of them.
     */
    @SerializedName("time")
    String time;

    @SerializedName("doctor")
    String doctor;

    @SerializedName("department")
    String department;

    @SerializedName("clinic_code")
    String clinicCode;

    @SerializedName("ward_name")
    String wardName;

    @SerializedName("patient_room")
    String patientRoom;

    @SerializedName("patient_room_address")
    String patientRoomAddress;

    /**
     * Indoor map point of the room.
     */
    @SerializedName("poi_id")
    String poiId;

    @SerializedName("tips")
    String tips;

    @SerializedName("notes")
    String notes;

    @SerializedName("type_of_treatment")
    String typeOfTreatment;

    @SerializedName("treatment_type_code")
    String treatmentTypeCode;

    @SerializedName("booking_by")
    String bookingBy;

    /**
     * A plain int, so a missing alert_id reads as 0 and cannot be told apart from an id of 0.
     */
    @SerializedName("alert_id")
    int alertId;

    /**
     * False when the key is absent, the same as an explicit false.
     */
    @SerializedName("show_survey_online")
    boolean showSurveyOnline;

    /**
     * survey_id and survey_user_id are ints that read as 0 when their keys are missing.
     */
    @SerializedName("survey_id")
    int surveyId;

    @SerializedName("survey_user_id")
    int surveyUserId;

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public String getHnNo() {
        return hnNo;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public String getAssignedDate() {
        return assignedDate;
    }

    public String getClinicalDate() {
        return clinicalDate;
    }

    public String getTime() {
        return time;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getDepartment() {
        return department;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getWardName() {
        return wardName;
    }

    public String getPatientRoom() {
        return patientRoom;
    }

    public String getPatientRoomAddress() {
        return patientRoomAddress;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTips() {
        return tips;
    }

    public String getNotes() {
        return notes;
    }

    public String getTypeOfTreatment() {
        return typeOfTreatment;
    }

    public String getTreatmentTypeCode() {
        return treatmentTypeCode;
    }

    public String getBookingBy() {
        return bookingBy;
    }

    public int getAlertId() {
        return alertId;
    }

    public boolean isShowSurveyOnline() {
        return showSurveyOnline;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public int getSurveyUserId() {
        return surveyUserId;
    }
}
