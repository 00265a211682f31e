/*
 * Holds one survey as Gson reads it. There are no setters, and a key missing from the reply leaves
 * its field at the Java default.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One survey open to the user.
 */
public class SurveyModel {

    @SerializedName("id")
    int id;

    /**
     * Separate from id, and the same survey_user_id key that TempAnswerModel stores with each kept
     * answer.
     */
    @SerializedName("survey_user_id")
    int surveyUserId;

    @SerializedName("total_questions")
    int totalQuestions;

    /**
     * False when the key is missing, because Gson leaves a primitive at its default.
     */
    @SerializedName("status_complete")
    boolean statusComplete;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    public int getId() {
        return id;
    }

    public int getSurveyUserId() {
        return surveyUserId;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public boolean isStatusComplete() {
        return statusComplete;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
