package com.welnozo.hosplatform.body;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.util.Utility;

/**
 * Request body checking the OTP a patient typed in.
 */
public class CheckOtpBody {

    @SerializedName("hn_no")
    String hnNo;

    @SerializedName("refer_code")
    String referCode;

    @SerializedName("otp")
    String otp;

    /**
     * referCode is the reference code that came back with the OTP request.
     */
    public CheckOtpBody(String hnNo, String referCode, String otp) {
        this.hnNo = hnNo;
        this.referCode = referCode;
        this.otp = otp;
    }

    /**
     * Builds the analytic variant from this body's values plus device id, IP address, OS and app
     * version, read from Utility at the moment of the call.
     */
    public CheckOtpAnalyticBody asAnalytic(Context mCtx) {
        String uniqueId = Utility.getDeviceId(mCtx);
        String ipAddress = Utility.getIPAddress(true);
        String osVersion = Utility.getOsVersion();
        String appVersion = Utility.getAppVersion();
        return new CheckOtpAnalyticBody(hnNo, referCode, otp, uniqueId, ipAddress, osVersion, appVersion);
    }
}
