/*
 * Gson request body holding one value, the hospital number, serialized under the JSON key
 * hospitalNumber.
 */
package com.welnozo.hosplatform.activity.drug.body;

import com.google.gson.annotations.SerializedName;

public class DrugAllergyBody {
    @SerializedName("hospitalNumber")
    String hospitalNumber;

    public DrugAllergyBody(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }
}
