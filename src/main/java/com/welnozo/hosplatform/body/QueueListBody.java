/*
 * Holds only the patient's hospital number, written under hn_no.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class QueueListBody {

    @SerializedName("hn_no")
    String hnNo;

    public QueueListBody(String hnNo) {
        this.hnNo = hnNo;
    }


}
