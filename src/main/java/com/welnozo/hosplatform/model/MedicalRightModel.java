/*
 * Holds one medical-right record read by Gson, with all six values kept as strings. Its JSON keys
 * are camelCase and match the field names. Each field still carries @SerializedName, so renaming a
 * field leaves the JSON mapping unchanged.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class MedicalRightModel {

    /*
    "effectiveEndDate": "29/12/2020",
    "effectiveStartDate": "19/11/2020",
    "medicalWelfares": "XXXXX",
    "medicalWelfaresInformation": "กรมบัญชีกลาง",
    "medicalWelfaresStatus": "XXXXX",
    "payer": "XXXXX"
     */

    @SerializedName("effectiveEndDate")
    private String effectiveEndDate;
    /**
     * The sample gives both dates as day/month/year text. This class does not parse them, so
     * ordering or range checks require the caller to convert them first.
     */
    @SerializedName("effectiveStartDate")
    private String effectiveStartDate;
    @SerializedName("medicalWelfares")
    private String medicalWelfares;
    @SerializedName("medicalWelfaresInformation")
    private String medicalWelfaresInformation;
    @SerializedName("medicalWelfaresStatus")
    private String medicalWelfaresStatus;
    @SerializedName("payer")
    private String payer;

    /**
     * Returns null when effectiveEndDate was absent from the JSON.
     */
    public String getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public void setEffectiveEndDate(String effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public String getMedicalWelfares() {
        return medicalWelfares;
    }

    public void setMedicalWelfares(String medicalWelfares) {
        this.medicalWelfares = medicalWelfares;
    }

    public String getMedicalWelfaresInformation() {
        return medicalWelfaresInformation;
    }

    public void setMedicalWelfaresInformation(String medicalWelfaresInformation) {
        this.medicalWelfaresInformation = medicalWelfaresInformation;
    }

    public String getMedicalWelfaresStatus() {
        return medicalWelfaresStatus;
    }

    public void setMedicalWelfaresStatus(String medicalWelfaresStatus) {
        this.medicalWelfaresStatus = medicalWelfaresStatus;
    }

    /**
     * Returns the payer text as received, or null if it was missing.
     */
    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }
}
