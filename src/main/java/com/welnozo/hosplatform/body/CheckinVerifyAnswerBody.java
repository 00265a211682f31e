/*
 * Carries the answer's id, name and value as mutable Gson fields, filled one at a time through
 * setters and written under the camel-case keys shown, as an element of the answers list of
 * CheckinVerifyQuestionBody.
 */
package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * One answer given to a check-in question.
 */
public class CheckinVerifyAnswerBody {

    @SerializedName("answerId")
    int answerId;

    @SerializedName("answerName")
    String answerName;

    @SerializedName("answerValue")
    String answerValue;

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getAnswerName() {
        return answerName;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }
}
