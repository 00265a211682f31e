package com.welnozo.hosplatform.activity.drug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of drugImage: the pictures of one drug. A reply without the key, or with null under it,
 * still gives a list that DrugDetailActivity can add its blank page to.
 */
public class DrugImageModel {
    @SerializedName("drugImageList")
    @Expose
    private List<DrugImageInnerModel> drugImageList = new ArrayList<>();

    public List<DrugImageInnerModel> getDrugImageList() {
        if (drugImageList == null) {
            drugImageList = new ArrayList<>();
        }
        return drugImageList;
    }
}
