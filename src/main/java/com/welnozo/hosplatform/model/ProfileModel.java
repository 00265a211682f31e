/*
 * Gson fills the logged-in patient's profile from the JSON keys named in each annotation. Several
 * Java field names differ from their keys, so a field can be renamed without touching the JSON,
 * but changing an annotation value changes which key it reads. Phone numbers arrive as a list of
 * nested PhoneNumber objects and contact details as ContactInformationModel items; every other
 * value is text except the notification flag. Keys missing from the reply leave lists and text
 * null and the flag false.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.activity.setting.profileContact.ContactInformationModel;

import java.util.List;

/**
 * The logged-in patient as returned by user/me. Names come in Thai and in English (the EN
 * fields).
 */
public class ProfileModel {

    @SerializedName("hn_no")
    String hospitalNumber;

    @SerializedName("pn_no")
    String patientCode;

    @SerializedName("citizen_id")
    String citizenId;

    @SerializedName("title_name")
    String titleName;

    @SerializedName("first_name")
    String firstName;

    /**
     * Kept separate from the first and last name in both languages; Gson leaves it null when the
     * key is absent, so test it before joining it into a full name.
     */
    @SerializedName("middle_name")
    String middleName;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("title_name_en")
    String titleNameEN;

    @SerializedName("first_name_en")
    String firstNameEN;

    @SerializedName("middle_name_en")
    String middleNameEN;

    @SerializedName("last_name_en")
    String lastNameEN;

    @SerializedName("gender")
    String gender;

    /**
     * The date of birth is text as sent; nothing here parses it.
     */
    @SerializedName("date_of_birth")
    String dateOfBirth;

    @SerializedName("blood_group")
    String bloodGroup;

    @SerializedName("email")
    String email;

    @SerializedName("address")
    String address;

    /**
     * A list field named phoneNumber, holding PhoneNumber objects that each carry their own
     * phoneNumber text.
     */
    @SerializedName("phone_number_list")
    List<PhoneNumber> phoneNumber;

    /**
     * There are three image keys, each filled on its own, so one can be null while another is set.
     */
    @SerializedName("user_image_full")
    String userImageFull;

    @SerializedName("user_image_round")
    String userImageRound;

    @SerializedName("user_image_round_full")
    String userImageRoundFull;

    /**
     * Whether the user has push notifications switched on.
     */
    @SerializedName("is_open_notification")
    boolean isNotification;

    @SerializedName("contact_information")
    List<ContactInformationModel> contactInformation;

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public String getPatientCode() {
        return patientCode;
    }

    public String getCitizenId() {
        return citizenId;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTitleNameEN() {
        return titleNameEN;
    }

    public String getFirstNameEN() {
        return firstNameEN;
    }

    public String getMiddleNameEN() {
        return middleNameEN;
    }

    public String getLastNameEN() {
        return lastNameEN;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public List<PhoneNumber> getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserImageFull() {
        return userImageFull;
    }

    public String getUserImageRound() {
        return userImageRound;
    }

    public String getUserImageRoundFull() {
        return userImageRoundFull;
    }

    /**
     * The field and its getter share the name isNotification; Gson reads is_open_notification into
     * the field, and a missing key gives false.
     */
    public boolean isNotification() {
        return isNotification;
    }

    public List<ContactInformationModel> getContactInformation() {
        return contactInformation;
    }

    /**
     * One phone number of the patient, e.g. type "mobile" and number "0812345678".
     */
    public static class PhoneNumber {

        @SerializedName("phone_type")
        String phoneType;

        /**
         * Both phone fields are plain text, so a leading zero in a number stays as sent.
         */
        @SerializedName("phone_number")
        String phoneNumber;

        public String getPhoneType() {
            return phoneType;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
