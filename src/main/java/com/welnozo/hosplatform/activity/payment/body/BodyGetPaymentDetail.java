/*
 * Request body for one invoice's detail, identified by citizen ID, hospital number and invoice ID,
 * with a language value. Gson writes each field under its @SerializedName key, so the JSON keys
 * stay fixed if the Java names change.
 */
package com.welnozo.hosplatform.activity.payment.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyGetPaymentDetail {
    @SerializedName("citizenId")
    @Expose
    private String citizenId;
    @SerializedName("hospitalNumber")
    @Expose
    private String hospitalNumber;
    @SerializedName("invoiceId")
    @Expose
    private String invoiceId;
    /**
     * Kept as the string given; nothing here checks or defaults it, so an unset language stays
     * null.
     */
    @SerializedName("language")
    @Expose
    private String language;

    public String getCitizenId() {
        return citizenId;
    }

    public void setCitizenId(String citizenId) {
        this.citizenId = citizenId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }


}
