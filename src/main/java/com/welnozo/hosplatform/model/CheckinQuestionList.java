/*
 * Gson builds one questionnaire question, with its answer choices nested as CheckinAnswerList
 * items; answerType says how those choices are offered.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One question of the check-in questionnaire.
 */
public class CheckinQuestionList {

    @SerializedName("id")
    int id;

    @SerializedName("questionDesc")
    String questionDesc;

    /**
     * "radio", "checkbox", "dropdown" or "text".
     */
    @SerializedName("answerType")
    String answerType;

    /**
     * A Boolean wrapper, not a boolean, so a missing isEnabled key gives null, and unboxing it in
     * a condition throws NullPointerException.
     */
    @SerializedName("isEnabled")
    Boolean isEnabled;

    /**
     * Same wrapper rule: null when requiredAnswer is absent, so test against Boolean.TRUE rather
     * than unboxing it.
     */
    @SerializedName("requiredAnswer")
    Boolean requiredAnswer;

    @SerializedName("answers")
    List<CheckinAnswerList> checkinAnswerLists;

    public int getId() {
        return id;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public String getAnswerType() {
        return answerType;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public Boolean getRequiredAnswer() {
        return requiredAnswer;
    }

    public List<CheckinAnswerList> getCheckinAnswerLists() {
        return checkinAnswerLists;
    }
}
