/*
 * Holds the referral detail exactly as Gson reads it from the referral_detail object. Every value,
 * the dates and the status included, stays the server's text, and no field has a setter, so
 * nothing here parses or checks it.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One referral request as entered in CreateReferralActivity, with its status, the hospital
 * remark and the URLs of the uploaded images.
 */
public class ReferralDetailModel {

    @SerializedName("title_name")
    String titleName;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("citizen_id")
    String citizenId;

    /**
     * Kept as the received text, and nothing here reads it as a date.
     */
    @SerializedName("date_of_birth")
    String dateOfBirth;

    @SerializedName("email")
    String email;

    @SerializedName("mobile_no")
    String mobileNo;

    @SerializedName("medical_welfare")
    String medicalWelfare;

    @SerializedName("from_hospital")
    String fromHospital;

    /**
     * The field and its getter keep the JSON key's snake-case spelling, unlike the other members.
     */
    @SerializedName("more_info")
    String more_info;

    @SerializedName("from_date")
    String fromDate;

    @SerializedName("to_date")
    String toDate;

    /**
     * Kept as plain text, and a missing key leaves it null rather than an empty text.
     */
    @SerializedName("status")
    String status;

    @SerializedName("remark")
    String remark;

    /**
     * Gson builds this ArrayList from the JSON array, and it is null when the key is absent.
     */
    @SerializedName("image_url_list")
    ArrayList<String> imageUrlList;

    public String getTitleName() {
        return titleName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCitizenId() {
        return citizenId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMedicalWelfare() {
        return medicalWelfare;
    }

    public String getFromHospital() {
        return fromHospital;
    }

    public String getMore_info() {
        return more_info;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, so a caller that changes the list also changes this model.
     */
    public ArrayList<String> getImageUrlList() {
        return imageUrlList;
    }
}
