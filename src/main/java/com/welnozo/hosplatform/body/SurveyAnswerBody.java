/*
 * Survey answer request holding the survey_user_id, the question answered, the device_id and a
 * list of AnswerBody entries. There is no constructor, so it is filled through setters. The ints
 * default to 0, and the device id and list stay null until set.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyAnswerBody {

    @SerializedName("survey_user_id")
    private int surveyUserId;
    @SerializedName("question_id")
    private int questionId;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("answers")
    private List<AnswerBody> answers;


    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<AnswerBody> getAnswers() {
        return answers;
    }

    /**
     * Stores the caller's list object itself, so items added to it later are included when the
     * body is serialized.
     */
    public void setAnswers(List<AnswerBody> answers) {
        this.answers = answers;
    }

    public int getSurveyUserId() {
        return surveyUserId;
    }

    public void setSurveyUserId(int surveyUserId) {
        this.surveyUserId = surveyUserId;
    }
}
