package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body deleting one notification of the logged-in user.
 */
public class CancelNotificationBody {

    @SerializedName("noti_id")
    int notiId;

    public CancelNotificationBody(int notiId) {
        this.notiId = notiId;
    }
}
