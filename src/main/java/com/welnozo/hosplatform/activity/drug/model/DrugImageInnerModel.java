/*
 * Gson model carrying a single string read from the drugImage JSON key; a missing key leaves it
 * null.
 */
package com.welnozo.hosplatform.activity.drug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrugImageInnerModel {
    @SerializedName("drugImage")
    @Expose
    private String drugImage;

    public String getDrugImage() {
        return drugImage;
    }

    public void setDrugImage(String drugImage) {
        this.drugImage = drugImage;
    }

}
