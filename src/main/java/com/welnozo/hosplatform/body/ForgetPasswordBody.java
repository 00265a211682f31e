/*
 * Identity fields for a forgotten-password request: hospital number, citizen id, birth date, names
 * and phone.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordBody {

    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("citizen_id")
    String citizenId;
    @SerializedName("date_of_birth")
    String dateOfBirth;
    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;
    /**
     * The Java name phone is written under the mobile_no key, so the server sees mobile_no.
     */
    @SerializedName("mobile_no")
    String phone;

    public ForgetPasswordBody(String hnNo, String citizenId, String dateOfBirth, String firstName, String lastName, String phone) {
        this.hnNo = hnNo;
        this.citizenId = citizenId;
        this.dateOfBirth = dateOfBirth;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
    }
}
