/*
 * Wraps the server's reply for the queue list: code, status and message give the outcome, and the
 * entries come from the queue key.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueueListResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * Seconds until the list should be reloaded, as text.
     */
    @SerializedName("countdown_time")
    String countdownTime;

    /**
     * Null when the reply has no queue key, and an empty JSON array gives an empty list.
     */
    @SerializedName("queue")
    List<QueueModel> queueModelList;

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

    public List<QueueModel> getQueueModelList() {
        return queueModelList;
    }
}
