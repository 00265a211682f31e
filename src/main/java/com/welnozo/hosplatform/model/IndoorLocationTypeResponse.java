/*
 * Gson target for the indoor location type reply: the call's code, status and message and the list
 * of location kinds.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndoorLocationTypeResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * Read from the data key; null when that key is absent.
     */
    @SerializedName("data")
    List<IndoorLocationTypeModel> locationList;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<IndoorLocationTypeModel> getLocationList() {
        return locationList;
    }
}
