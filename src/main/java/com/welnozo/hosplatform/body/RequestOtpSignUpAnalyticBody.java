package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Extends the sign-up OTP body with device, IP, OS and app version. firstName, lastName and phone
 * are declared both here and in the superclass, and here they carry snake_case keys. phone is
 * transient here, so mobile_no is written once, from the superclass's field.
 */
public class RequestOtpSignUpAnalyticBody extends RequestOtpSignUpBody {

    @SerializedName("device_id")
    String deviceId;
    @SerializedName("ip_address")
    String ipAddress;
    @SerializedName("os_version")
    String osVersion;
    @SerializedName("app_version")
    String appVersion;
    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;
    @SerializedName("mobile_no")
    transient String phone;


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

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Name and phone are passed to the superclass and also stored in this class's own fields.
     * Argument order differs from the superclass, with device details in the middle.
     */
    public RequestOtpSignUpAnalyticBody(String hnNo, String citizenId, String typeOfId, String dateOfBirth, String deviceId, String ipAddress, String osVersion, String appVersion, String firstName, String lastName, String phone) {
        super(hnNo, citizenId, typeOfId, dateOfBirth, firstName,lastName, phone);
        this.deviceId = deviceId;
        this.ipAddress = ipAddress;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;

    }
}
