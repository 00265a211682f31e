package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One title name (e.g. "นาย") offered in the referral form.
 */
public class TitleNameModel {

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
