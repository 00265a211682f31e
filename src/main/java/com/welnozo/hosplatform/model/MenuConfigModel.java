package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of the home menu.
 */
public class MenuConfigModel {

    /**
     * Row layout code, see HomeMenuRowsType.
     */
    @SerializedName("menu_type")
    int menuType;

    @SerializedName("menu_list")
    List<MenuModel> menuModelList;

    public int getMenuType() {
        return menuType;
    }

    public List<MenuModel> getMenuModelList() {
        return menuModelList;
    }
}
