package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One kind of indoor location, e.g. a pharmacy or a lift.
 */
public class IndoorLocationTypeModel {

    @SerializedName("id")
    int id;

    @SerializedName("loc_type_name")
    String loc_type_name;

    public int getId() {
        return id;
    }

    public String getLoc_type_name() {
        return loc_type_name;
    }
}
