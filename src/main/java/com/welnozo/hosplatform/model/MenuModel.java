package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One tile of the home menu.
 */
public class MenuModel {

    @SerializedName("name")
    String name;

    /**
     * Tile kind: "normal", "queue" or "appointment".
     */
    @SerializedName("type")
    String type;

    @SerializedName("image_url")
    String image_url;

    /**
     * "internal", "external", "website" or "directCall".
     */
    @SerializedName("action")
    String action;

    /**
     * Page code for "internal" (e.g. "APPOINTMENT"), URL for "external" and "website", phone
     * number for "directCall".
     */
    @SerializedName("links")
    String links;

    @SerializedName("required_login")
    boolean requiredLogin;

    @SerializedName("show_name")
    boolean showName;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getAction() {
        return action;
    }

    public String getLinks() {
        return links;
    }

    public boolean isRequiredLogin() {
        return requiredLogin;
    }

    public boolean isShowName() {
        return showName;
    }
}
