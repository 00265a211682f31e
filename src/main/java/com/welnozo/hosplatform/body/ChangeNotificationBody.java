package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body switching push notifications of the logged-in user on or off. The key is the one
 * ProfileModel reads the setting back from.
 */
public class ChangeNotificationBody {

    @SerializedName("is_open_notification")
    boolean isNotification;

    public void setNotification(boolean isNotification) {
        this.isNotification = isNotification;
    }
}
