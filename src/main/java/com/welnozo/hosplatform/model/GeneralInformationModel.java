package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the general information list.
 */
public class GeneralInformationModel {

    @SerializedName("gi_id")
    int generalId;

    @SerializedName("name")
    String name;

    /**
     * Web page of the entry; empty when the entry opens a nested list instead.
     */
    @SerializedName("link")
    String link;

    public int getGeneralId() {
        return generalId;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
