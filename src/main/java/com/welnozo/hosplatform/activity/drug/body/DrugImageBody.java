/*
 * Gson request body pairing a hospital number with a drug code, each serialized under its matching
 * JSON key.
 */
package com.welnozo.hosplatform.activity.drug.body;

import com.google.gson.annotations.SerializedName;

public class DrugImageBody {
    @SerializedName("hospitalNumber")
    String hospitalNumber;
    @SerializedName("drugCode")
    String drugCode;

    public DrugImageBody(String hospitalNumber, String drugCode) {
        this.hospitalNumber = hospitalNumber;
        this.drugCode = drugCode;
    }
}
