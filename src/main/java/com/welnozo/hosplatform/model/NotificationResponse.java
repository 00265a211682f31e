/*
 * Gson target for the notification reply: the call's code, status and message and a list of
 * NotificationDescModel entries.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * Read from the singular key notification; null when the reply has none.
     */
    @SerializedName("notification")
    List<NotificationDescModel> notificationDescModelList;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NotificationDescModel> getNotificationDescModelList() {
        return notificationDescModelList;
    }
}
