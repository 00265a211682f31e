/*
 * Request body for the unlock call made by PaymentPresenter.setUnlock, identifying the patient and
 * a reference.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodySetUnlock {

    @Expose
    @SerializedName("citizenId")
    private String citizenId;
    @Expose
    @SerializedName("hospitalNumber")
    private String hospitalNumber;
    /**
     * The field is named reference, but its JSON key is verifyRefID, which is what the server
     * sees.
     */
    @Expose
    @SerializedName("verifyRefID")
    private String reference;

    public String getCitizenId() {
        return citizenId;
    }

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
