/*
 * Gson fills each field from the JSON key of the same name, and any key absent from the reply
 * leaves that field at 0 or null.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One answer choice of a check-in question.
 */
public class CheckinAnswerList {

    @SerializedName("id")
    int id;

    @SerializedName("questionCode")
    String questionCode;

    @SerializedName("answerCode")
    String answerCode;

    @SerializedName("answerDesc")
    String answerDesc;

    /**
     * Kept as text like the codes, so a numeric answer value arrives as a string and must be
     * parsed before any arithmetic.
     */
    @SerializedName("answerValue")
    String answerValue;

    public int getId() {
        return id;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public String getAnswerCode() {
        return answerCode;
    }

    public String getAnswerDesc() {
        return answerDesc;
    }

    public String getAnswerValue() {
        return answerValue;
    }
}
