/*
 * Wraps a response that Gson parses, holding a status code and flag, a message, several lists of
 * nested models, and a set of link and limit values. It exposes getters only. The fields are
 * package-private: Gson fills them, and after that only code in this package can change them.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterDataResponse {
    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("current_date")
    float currentDateMasterData;

    /**
     * Each list is null, not empty, when its key is missing from the JSON, so callers must check
     * before iterating.
     */
    @SerializedName("system_message")
    List<SystemMessageModel> systemMessageModelList;

    @SerializedName("appointment_alert")
    List<AlertAppointmentModel> alertAppointmentModelList;

    @SerializedName("title_name")
    List<TitleNameModel> titleNameModelList;

    @SerializedName("register_new_patient_url")
    String registerNewPatientUrl;

    @SerializedName("pay_by_scb_link")
    String payByScbLink;

    /**
     * Defaults to 0 if the key is absent, and a caller cannot tell that apart from a sent limit of
     * zero.
     */
    @SerializedName("referral_attach_image_limit")
    int referralAttachImageLimit;

    @SerializedName("medical_right_type")
    List<MedicalRightTypeModel> medicalRightTypeModelList;

    @SerializedName("referrals_information")
    String referralsInformation;

    @SerializedName("edit_patient_url")
    String editPatientURL;

    public float getCurrentDateMasterData() {
        return currentDateMasterData;
    }

    public String getReferralsInformation() {
        return referralsInformation;
    }

    public List<MedicalRightTypeModel> getMedicalRightTypeModelList() {
        return medicalRightTypeModelList;
    }

    public int getCode() {
        return code;
    }

    /**
     * False both when the server sends false and when the status key is missing.
     */
    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SystemMessageModel> getSystemMessageModelList() {
        return systemMessageModelList;
    }

    public List<AlertAppointmentModel> getAlertAppointmentModelList() {
        return alertAppointmentModelList;
    }

    public List<TitleNameModel> getTitleNameModelList() {
        return titleNameModelList;
    }

    public String getRegisterNewPatientUrl() {
        return registerNewPatientUrl;
    }

    public String getPayByScbLink() {
        return payByScbLink;
    }

    public int getReferralAttachImageLimit() {
        return referralAttachImageLimit;
    }

    public String getEditPatientURL() {
        return editPatientURL;
    }
}
