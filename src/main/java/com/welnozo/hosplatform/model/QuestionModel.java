/*
 * Carries one survey question as Gson reads it from the server's JSON. Each field is filled from
 * the key in its SerializedName annotation and is read only through a getter, so the object does
 * not change after parsing.
 */
package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;
import com.welnozo.hosplatform.enums.SurveyQuestionType;

import java.util.List;

/**
 * One survey question with its answer choices.
 */
public class QuestionModel {

    @SerializedName("id")
    int id;

    @SerializedName("survey_id")
    int surveyId;

    /**
     * Position of the question in its survey, starting at 1.
     */
    @SerializedName("number")
    int number;

    @SerializedName("title")
    String title;

    @SerializedName("text")
    String text;

    @SerializedName("sub_text")
    String subText;

    /**
     * Gson maps the answer_type text onto a SurveyQuestionType constant, and a value that matches
     * no constant leaves this null.
     */
    @SerializedName("answer_type")
    SurveyQuestionType answerType;

    @SerializedName("required_answer")
    boolean requiredAnswer;

    /**
     * Null when the reply has no answers key.
     */
    @SerializedName("answers")
    List<AnswerModel> answers;

    public int getId() {
        return id;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getSubText() {
        return subText;
    }

    public SurveyQuestionType getAnswerType() {
        return answerType;
    }

    public boolean isRequiredAnswer() {
        return requiredAnswer;
    }

    public List<AnswerModel> getAnswers() {
        return answers;
    }
}
