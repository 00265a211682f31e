package com.welnozo.hosplatform.activity.appointment.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of checkin/getAnswer: the check-in answers given for one appointment.
 */
public class DAOGetAnswerHistory {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("answer")
    @Expose
    private List<Answer> answer;

    public int getCode() {
        return code;
    }

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Answer> getAnswer() {
        return answer;
    }

    public static class Answer {
        @SerializedName("questionCode")
        @Expose
        private String questionCode;
        @SerializedName("answerCode")
        @Expose
        private String answerCode;
        @SerializedName("answerDesc")
        @Expose
        private String answerDesc;
        @SerializedName("answerValue")
        @Expose
        private String answerValue;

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
}
