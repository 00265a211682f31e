package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user: the id and the API token sent with later authorised calls.
 */
public class LoginModel {

    @SerializedName("user_id")
    int userId;

    @SerializedName("authorization")
    String authorization;

    public int getUserId() {
        return userId;
    }

    public String getAuthorization() {
        return authorization;
    }
}
