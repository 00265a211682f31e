package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body replacing the profile picture of the logged-in user with a Base64-encoded image.
 */
public class UserUploadProfileBody {

    @SerializedName("image_base64")
    String imageBase64;

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }
}
