/*
 * Holds one value that Gson writes under the JSON key hn_no; with only a setter, callers fill it
 * but never read it back.
 */
package com.welnozo.hosplatform.activity.setting.changepassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of getChangePasswordURL.
 */
public class BodyGetChangePasswordURL {
    @SerializedName("hn_no")
    @Expose
    private String hnNo;

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }
}
