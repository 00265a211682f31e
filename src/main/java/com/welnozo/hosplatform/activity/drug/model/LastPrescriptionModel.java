package com.welnozo.hosplatform.activity.drug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of lastPrescription: the latest prescriptions of the patient.
 */
public class LastPrescriptionModel {
    @SerializedName("prescriptionList")
    @Expose
    private List<LastPrescriptionInnerModel> prescriptionList;

    public List<LastPrescriptionInnerModel> getPrescriptionList() {
        return prescriptionList;
    }
}
