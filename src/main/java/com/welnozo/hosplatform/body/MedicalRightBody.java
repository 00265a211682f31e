/*
 * Holds the hospital number, sent under the camelCase key hospitalNumber rather than hn_no.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class MedicalRightBody {

    @SerializedName("hospitalNumber")
    String hnNo;

    public MedicalRightBody(String hnNo) {
        this.hnNo = hnNo;
    }


}
