/*
 * Wraps the reply for one referral: the outcome fields plus the detail read from the
 * referral_detail key.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class ReferralDetailResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * Null when the reply carries no referral_detail key.
     */
    @SerializedName("referral_detail")
    ReferralDetailModel referralDetailModel;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ReferralDetailModel getReferralDetailModel() {
        return referralDetailModel;
    }
}
