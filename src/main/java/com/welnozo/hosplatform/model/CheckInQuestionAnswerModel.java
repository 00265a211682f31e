/*
 * Gson target for the check-in questionnaire reply: the call's code, status and message and the
 * questions, each carrying its own answer choices.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInQuestionAnswerModel {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    /**
     * Filled from the JSON key questions; null when that key is absent.
     */
    @SerializedName("questions")
    List<CheckinQuestionList> checkinQuestionLists;

    public int getCode() {
        return code;
    }

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CheckinQuestionList> getCheckinQuestionLists() {
        return checkinQuestionLists;
    }
}
