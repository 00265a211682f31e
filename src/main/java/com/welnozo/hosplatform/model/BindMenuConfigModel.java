package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Shape of the menu config stored by SplashActivity: {menu_config:[...]}.
 */
public class BindMenuConfigModel {

    @SerializedName("menu_config")
    ArrayList<MenuConfigModel> menuConfigModelList;

    public ArrayList<MenuConfigModel> getMenuConfigModelList() {
        return menuConfigModelList;
    }
}
