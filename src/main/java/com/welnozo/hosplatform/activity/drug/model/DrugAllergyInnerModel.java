/*
 * Gson model for one drug allergy entry. Each of its three string fields is filled from the JSON
 * key named in its @SerializedName, and a key missing from the JSON leaves that field null.
 */
package com.welnozo.hosplatform.activity.drug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrugAllergyInnerModel {
    @SerializedName("medicine")
    @Expose
    private String medicine;
    @SerializedName("drugAllergy")
    @Expose
    private String drugAllergy;
    @SerializedName("evaluationOfDrugAllergy")
    @Expose
    private String evaluationOfDrugAllergy;

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public String getEvaluationOfDrugAllergy() {
        return evaluationOfDrugAllergy;
    }

    public void setEvaluationOfDrugAllergy(String evaluationOfDrugAllergy) {
        this.evaluationOfDrugAllergy = evaluationOfDrugAllergy;
    }

}
