package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body recording that the terms of termVersion were accepted on a device. memberId is
 * "0" when nobody is logged in.
 */
public class AcceptTerm {

    @SerializedName("device_id")
    String deviceId;

    @SerializedName("member_id")
    String memberId;

    @SerializedName("term_version")
    String termVersion;

    public AcceptTerm(String deviceId, String memberId, String termVersion) {
        this.deviceId = deviceId;
        this.memberId = memberId;
        this.termVersion = termVersion;
    }
}
