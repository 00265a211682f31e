/*
 * Gson fills these fields from the reply's code, message and referral_detail keys, with a nested
 * class for the detail object. The class has getters only, so instances are filled by
 * deserialisation.
 */
package com.welnozo.hosplatform.activity.referrals.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of referral/getLast: the contact details of the patient's last referral.
 */
public class DAOGetLastReferral {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no referral_detail key, so callers must check it before
     * reading the contact fields.
     */
    @SerializedName("referral_detail")
    @Expose
    private ReferralDetail referralDetail;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ReferralDetail getReferralDetail() {
        return referralDetail;
    }

    /**
     * Static nested, so Gson can create it without an outer instance.
     */
    public static class ReferralDetail {
        @SerializedName("citizen_id")
        @Expose
        private String citizenId;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("mobile_no")
        @Expose
        private String mobileNo;

        public String getCitizenId() {
            return citizenId;
        }

        public String getEmail() {
            return email;
        }

        public String getMobileNo() {
            return mobileNo;
        }
    }
}
