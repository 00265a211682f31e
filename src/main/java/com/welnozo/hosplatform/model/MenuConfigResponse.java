/*
 * Wraps a menu configuration reply that Gson parses: a status code, flag and message, a float
 * current_date, the list of menu entries, a version string and a store link, all read through
 * getters only.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuConfigResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("current_date")
    float currentDate;

    @SerializedName("menu_config")
    List<MenuConfigModel> menuConfigModelList;

    /**
     * Kept as raw text, so any version comparison must parse it outside this class.
     */
    @SerializedName("versionAndroid")
    String versionAndroid;

    @SerializedName("playStoreLink")
    String playStoreUrl;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public float getCurrentDate() {
        return currentDate;
    }

    /**
     * Null, not an empty list, when menu_config is absent.
     */
    public List<MenuConfigModel> getMenuConfigModelList() {
        return menuConfigModelList;
    }

    public String getVersionAndroid() {
        return versionAndroid;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }
}
