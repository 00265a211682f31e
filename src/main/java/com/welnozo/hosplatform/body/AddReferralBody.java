/*
 * Carries the patient, contact and date-range fields that create a referral, as a Gson request
 * body with each field under its snake_case key. All thirteen fields are set once by the
 * constructor, and there are no getters or setters, so values can only be supplied there.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class AddReferralBody {

    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;
    @SerializedName("title_name")
    private String titleName;
    @SerializedName("citizen_id")
    private String citizenId;
    @SerializedName("medical_welfare")
    private String medicalWelfare;
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @SerializedName("from_hospital")
    private String fromHospital;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("more_info")
    private String moreInfo;
    @SerializedName("from_date")
    private String fromDate;
    @SerializedName("to_date")
    private String toDate;



    /**
     * Parameters follow field order. All thirteen are Strings, so the compiler cannot catch two
     * swapped arguments, such as fromDate and toDate.
     */
    public AddReferralBody(String hnNo, String firstName, String lastName, String titleName,
                           String citizenId, String medicalWelfare, String dateOfBirth, String fromHospital,
                           String email, String mobileNo, String moreInfo, String fromDate, String toDate) {
        this.hnNo = hnNo;
        this.firstName = firstName;
        this.lastName = lastName;
        this.titleName = titleName;
        this.citizenId = citizenId;
        this.medicalWelfare = medicalWelfare;
        this.dateOfBirth = dateOfBirth;
        this.fromHospital = fromHospital;
        this.email = email;
        this.mobileNo = mobileNo;
        this.moreInfo = moreInfo;
        this.fromDate = fromDate;
        this.toDate = toDate;

    }


}
