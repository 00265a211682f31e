/*
 * Holds the single hn_no value, which Gson writes and reads under that JSON key; the getter and
 * setter give plain access to it.
 */
package com.welnozo.hosplatform.activity.referrals.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BodyGetLastReferral {
    @SerializedName("hn_no")
    @Expose
    private String hnNo;

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }
}
