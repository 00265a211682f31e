package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * Data of the home screen for one patient. The last appointment and last queue are null when
 * there are none.
 */
public class HomeDataResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * Number of unread notifications.
     */
    @SerializedName("count_badge")
    int countBadge;

    @SerializedName("count_queue")
    int countQueue;

    @SerializedName("last_appointment")
    LastAppointmentModel lastAppointmentModel;

    @SerializedName("last_queue")
    LastQueueModel lastQueueModel;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getCountBadge() {
        return countBadge;
    }

    public int getCountQueue() {
        return countQueue;
    }

    public LastAppointmentModel getLastAppointmentModel() {
        return lastAppointmentModel;
    }

    public LastQueueModel getLastQueueModel() {
        return lastQueueModel;
    }
}
