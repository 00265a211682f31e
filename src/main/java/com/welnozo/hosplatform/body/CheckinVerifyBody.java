/*
 * Request body for verifying a check-in. It carries the patient's hn_no, a language, the
 * appointment's id, date, time and clinic code, and a list of question entries. The appointment
 * keys are camelCase while hn_no is snake_case, so each @SerializedName value must stay exactly as
 * written for the server to match it. Every stored field has a getter and a setter.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinVerifyBody {

    @SerializedName("hn_no")
    private String hnNo;

    @SerializedName("language")
    private String language;

    @SerializedName("appointmentId")
    private String appointmentId;

    @SerializedName("appointmentDate")
    private String appointmentDate;

    @SerializedName("appointmentTime")
    private String appointmentTime;

    @SerializedName("clinicCode")
    private String clinicCode;

    /**
     * The Java name listQuestion differs from the JSON key questions. Because the annotation fixes
     * the key, renaming the field leaves the JSON unchanged.
     */
    @SerializedName("questions")
    private List<CheckinVerifyQuestionBody> listQuestion;

    /**
     * The list is stored as the same object passed in, so any later change the caller makes to it
     * shows up when the body is serialized.
     */
    public CheckinVerifyBody(String hnNo, String language, String appointmentId, String appointmentDate, String appointmentTime, String clinicCode, String timing, List<CheckinVerifyQuestionBody> listQuestion) {
        this.hnNo = hnNo;
        this.language = language;
        this.appointmentId = appointmentId;
        this.appointmentDate = appointmentDate;
        this.appointmentTime = appointmentTime;
        this.clinicCode = clinicCode;
        this.listQuestion = listQuestion;
    }

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public List<CheckinVerifyQuestionBody> getListQuestion() {
        return listQuestion;
    }

    public void setListQuestion(List<CheckinVerifyQuestionBody> listQuestion) {
        this.listQuestion = listQuestion;
    }
}
