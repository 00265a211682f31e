/*
 * Holds the patient record that Gson reads from the data key of an OTP sign-up reply. All values
 * stay text, and there are no setters.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * The patient an OTP was sent to, with the reference code of that OTP.
 */
public class UserTempModel {

    @SerializedName("hn_no")
    String hnNo;

    @SerializedName("refer_code")
    String referCode;

    @SerializedName("title_name")
    String titleName;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;

    /**
     * Named mobile_no in both the field and its getter, unlike the camel-case members.
     */
    @SerializedName("mobile_no")
    String mobile_no;

    /**
     * Text as received, and null when the reply has no credential_id key.
     */
    @SerializedName("credential_id")
    String credentialId;

    public String getHnNo() {
        return hnNo;
    }

    public String getReferCode() {
        return referCode;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getCredentialId() {
        return credentialId;
    }
}
