/*
 * Carries a check-in question's id, name and answer type together with the answers given to it,
 * all filled through setters and written by Gson under the camel-case keys shown.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One answered check-in question of a CheckinVerifyBody.
 */
public class CheckinVerifyQuestionBody {

    @SerializedName("questionId")
    int questionId;

    @SerializedName("questionName")
    String questionName;

    @SerializedName("answerType")
    String answerType;

    /**
     * The JSON key is answers while the field is listAnswer; the list reference is stored as
     * passed, so it stays null until setListAnswer is called.
     */
    @SerializedName("answers")
    List<CheckinVerifyAnswerBody> listAnswer;

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public List<CheckinVerifyAnswerBody> getListAnswer() {
        return listAnswer;
    }

    public void setListAnswer(List<CheckinVerifyAnswerBody> listAnswer) {
        this.listAnswer = listAnswer;
    }
}
