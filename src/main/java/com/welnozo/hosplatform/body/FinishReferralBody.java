/*
 * Request body with a referral request_id, an image count and an is_finish value. All three are
 * ints, so each is always written, zero included.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

public class FinishReferralBody {

    @SerializedName("request_id")
    int requestId;
    @SerializedName("count_image")
    int countImage;
    @SerializedName("is_finish")
    int isFinish;

    public FinishReferralBody(int requestId, int countImage, int isFinish) {
        this.requestId = requestId;
        this.countImage = countImage;
        this.isFinish = isFinish;
    }


}
