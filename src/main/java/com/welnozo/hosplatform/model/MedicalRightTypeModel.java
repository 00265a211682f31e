/*
 * Holds one id and name pair; unlike the reply models it has setters, so code can also build or
 * change an entry after Gson has filled it.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One medical right type offered in the referral form.
 */
public class MedicalRightTypeModel {

    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
