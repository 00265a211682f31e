/*
 * Gson target for the indoor point reply: the call's code, status and message and a list of
 * IndoorPointModel items.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndoorPointResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * Read from the data key; null when that key is missing.
     */
    @SerializedName("data")
    List<IndoorPointModel> pointList;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<IndoorPointModel> getPointList() {
        return pointList;
    }
}
