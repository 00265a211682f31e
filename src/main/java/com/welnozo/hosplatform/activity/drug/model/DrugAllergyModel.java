package com.welnozo.hosplatform.activity.drug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of drugAllergy: the drugs the patient is allergic to.
 */
public class DrugAllergyModel {
    @SerializedName("drugAllergy")
    @Expose
    private List<DrugAllergyInnerModel> drugAllergy;

    public List<DrugAllergyInnerModel> getDrugAllergy() {
        return drugAllergy;
    }
}
