/*
 * Wraps the server's reply for one queue's detail: code, status and message give the outcome, and
 * the detail itself comes from the queue_detail key.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

public class QueueDetailResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * Seconds until the detail should be reloaded, as text.
     */
    @SerializedName("countdown_time")
    String countdownTime;

    /**
     * Null when the reply carries no queue_detail key.
     */
    @SerializedName("queue_detail")
    QueueDetailModel queueDetailModel;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the text as received, so a caller that wants seconds as a number must parse it; it
     * is null when the key is absent.
     */
    public String getCountdownTime() {
        return countdownTime;
    }

    public QueueDetailModel getQueueDetailModel() {
        return queueDetailModel;
    }
}
