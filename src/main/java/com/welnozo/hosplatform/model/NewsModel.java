/*
 * Gson fills the name and link of one news item from JSON keys of the same names; a missing key
 * leaves that field null.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One news item.
 */
public class NewsModel {

    @SerializedName("name")
    String name;

    @SerializedName("link")
    String link;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
