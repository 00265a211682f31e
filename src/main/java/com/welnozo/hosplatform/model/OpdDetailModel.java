/*
 * Carries one appointment record decoded from JSON by Gson: patient details, clinic and ward,
 * doctor, alert, check-in and survey data. Each field is bound to a snake_case key. Fields are
 * package-private, so Gson fills them by reflection. Other code reads them through getters and
 * setters that copy values straight through, or directly from within the package.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one. Any key
 * missing from the JSON leaves String fields null, int fields 0 and boolean fields false.
 */
public class OpdDetailModel {
    @SerializedName("age")
    String age;
    /**
     * alertId is an int, so a non-numeric value under alert_id makes Gson parsing fail rather than
     * fall back to a default.
     */
    @SerializedName("alert_id")
    int alertId;
    /**
     * The field keeps the JSON key's underscore spelling, and its accessors getAlert_time and
     * setAlert_time follow it, unlike the camelCase accessors of every other field.
     */
    @SerializedName("alert_time")
    String alert_time;
    /**
     * The key read here is appointment_date, so getAdmissionDate returns the appointment date sent
     * by the server even though the field and accessor names differ from the key.
     */
    @SerializedName("appointment_date")
    String admissionDate;
    @SerializedName("appointment_id")
    String appointmentId;
    @SerializedName("appointment_status")
    String appointmentStatus;
    @SerializedName("appointment_title")
    String appointmentTitle;
    @SerializedName("behavioral_information")
    String behavioralInformation;
    @SerializedName("clinic")
    String clinic;
    @SerializedName("clinic_address")
    String clinicAddress;
    @SerializedName("clinic_code")
    String clinicCode;
    /**
     * Date of birth and age come as separate Strings; nothing here keeps them consistent or
     * computes one from the other.
     */
    @SerializedName("date_of_birth")
    String dateOfBirth;
    @SerializedName("doctor")
    String doctor;
    @SerializedName("email")
    String email;
    @SerializedName("full_name")
    String fullName;
    /**
     * hnNo is a String, so leading zeros or letters in hn_no are kept exactly as sent.
     */
    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("id_card_no")
    String idCardNo;
    @SerializedName("location")
    String location;
    @SerializedName("mobile_no")
    String mobileNo;
    @SerializedName("more_details")
    String moreDetails;
    @SerializedName("poi_id")
    String poiId;
    @SerializedName("sex")
    String sex;
    /**
     * Both flags default to false when their keys are absent, so a missing show_checkin or
     * show_survey_online reads the same as an explicit false.
     */
    @SerializedName("show_checkin")
    boolean showCheckIn;
    @SerializedName("show_survey_online")
    boolean showSurveyOnline;
    /**
     * The survey ids are ints that default to 0 when absent, so a 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("survey_id")
    int surveyId;
    @SerializedName("survey_user_id")
    int surveyUserId;
    @SerializedName("time")
    String time;
    /**
     * treatment_type_code and type_of_treatment are separate keys held in separate fields; neither
     * is derived from the other.
     */
    @SerializedName("treatment_type_code")
    String treatmentTypeCode;
    @SerializedName("type_of_appointment")
    String typeOfAppointment;
    @SerializedName("ward_code")
    String wardCode;
    @SerializedName("type_of_treatment")
    String typeOfTreatment;
    @SerializedName("ward_name")
    String wardName;





    /**
     * Accessors appear in a different order from the fields. Each one returns or assigns its field
     * with no validation, copying or null handling.
     */
    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public int getAlertId() {
        return alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getTypeOfTreatment() {
        return typeOfTreatment;
    }

    public void setTypeOfTreatment(String typeOfTreatment) {
        this.typeOfTreatment = typeOfTreatment;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAlert_time() {
        return alert_time;
    }

    public void setAlert_time(String alert_time) {
        this.alert_time = alert_time;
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

    public String getBehavioralInformation() {
        return behavioralInformation;
    }

    public void setBehavioralInformation(String behavioralInformation) {
        this.behavioralInformation = behavioralInformation;
    }

    public String getClinic() {
        return clinic;
    }

    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    public String getClinicAddress() {
        return clinicAddress;
    }

    public void setClinicAddress(String clinicAddress) {
        this.clinicAddress = clinicAddress;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMoreDetails() {
        return moreDetails;
    }

    public void setMoreDetails(String moreDetails) {
        this.moreDetails = moreDetails;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTreatmentTypeCode() {
        return treatmentTypeCode;
    }

    public void setTreatmentTypeCode(String treatmentTypeCode) {
        this.treatmentTypeCode = treatmentTypeCode;
    }

    public String getTypeOfAppointment() {
        return typeOfAppointment;
    }

    public void setTypeOfAppointment(String typeOfAppointment) {
        this.typeOfAppointment = typeOfAppointment;
    }

    public boolean isShowSurveyOnline() {
        return showSurveyOnline;
    }

    public void setShowSurveyOnline(boolean showSurveyOnline) {
        this.showSurveyOnline = showSurveyOnline;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public int getSurveyUserId() {
        return surveyUserId;
    }

    public void setSurveyUserId(int surveyUserId) {
        this.surveyUserId = surveyUserId;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    /**
     * isShowCheckIn and isShowSurveyOnline use the is prefix of boolean properties, so bean-style
     * tools see them as showCheckIn and showSurveyOnline.
     */
    public boolean isShowCheckIn() {
        return showCheckIn;
    }

    public void setShowCheckIn(boolean showCheckIn) {
        this.showCheckIn = showCheckIn;
    }
}
