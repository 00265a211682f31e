/*
 * Sign-up OTP request with hospital number, id number and type, birth date, names and phone.
 * firstName and lastName have no annotation, so Gson keys them by their Java names. asAnalytic
 * builds the subclass variant that also carries device data.
 */
package com.welnozo.hosplatform.body;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.util.Utility;

public class RequestOtpSignUpBody {
    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("citizen_id")
    String citizenId;
    @SerializedName("type_of_id")
    String typeOfId;
    @SerializedName("date_of_birth")
    String dateOfBirth;
    String firstName;
    String lastName;
    @SerializedName("mobile_no")
    String phone;

    public RequestOtpSignUpBody(String hnNo, String citizenId, String typeOfId, String dateOfBirth, String firstName, String lastName, String phone) {
        this.hnNo = hnNo;
        this.citizenId = citizenId;
        this.typeOfId = typeOfId;
        this.dateOfBirth = dateOfBirth;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
    }

    /**
     * Collects the device id, IP address, OS version and app version from Utility, and copies
     * every field of this body into a new RequestOtpSignUpAnalyticBody. This object itself is left
     * unchanged. The two constructors order their arguments differently: in the subclass, the four
     * device values come before firstName, lastName and phone.
     */
    public RequestOtpSignUpAnalyticBody asAnalytic(Context mCtx){
        String uniqueId = Utility.getDeviceId(mCtx);
        String ipAddress = Utility.getIPAddress(true);
        String osVersion = Utility.getOsVersion();
        String appVersion = Utility.getAppVersion();
        RequestOtpSignUpAnalyticBody analyticBody = new RequestOtpSignUpAnalyticBody(hnNo,citizenId,typeOfId,dateOfBirth, uniqueId, ipAddress,osVersion,appVersion,firstName, lastName,phone);
        return analyticBody;
    }
}
