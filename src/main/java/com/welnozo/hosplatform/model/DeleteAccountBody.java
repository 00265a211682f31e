/*
 * Carries a single hn_no value, set once through the constructor, for Gson to serialize or read.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class DeleteAccountBody {
    /*
    {
	"hn_no":"0001111"
    }
     */
    @SerializedName("hn_no")
    String hnNo;

    public DeleteAccountBody(String hnNo) {
        this.hnNo = hnNo;
    }

    public String getHnNo() {
        return hnNo;
    }
}
