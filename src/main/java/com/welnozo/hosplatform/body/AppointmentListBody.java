/*
 * Request body holding only the patient's hospital number, sent under the hn_no key.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class AppointmentListBody {

    @SerializedName("hn_no")
    String hnNo;

    public AppointmentListBody(String hnNo) {
        this.hnNo = hnNo;
    }


}
