/*
 * Adds device id, IP address, OS version and app version to the OTP-check body. Gson writes the
 * inherited CheckOtpBody fields together with these four.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class CheckOtpAnalyticBody extends CheckOtpBody {
    @SerializedName("device_id")
    String deviceId;
    @SerializedName("ip_address")
    String ipAddress;
    @SerializedName("os_version")
    String osVersion;
    @SerializedName("app_version")
    String appVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * The first three arguments go to the CheckOtpBody constructor; the last four are stored here
     * under snake_case keys.
     */
    public CheckOtpAnalyticBody(String hnNo, String phone, String otp, String deviceId, String ipAddress, String osVersion, String appVersion) {
        super(hnNo, phone, otp);
        this.deviceId = deviceId;
        this.ipAddress = ipAddress;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
    }
}
