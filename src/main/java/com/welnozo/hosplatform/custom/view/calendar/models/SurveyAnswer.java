package com.welnozo.hosplatform.custom.view.calendar.models;

import com.welnozo.hosplatform.model.AnswerModel;

/**
 * One choice of a survey question on screen: the answer from the server, whether the user has
 * picked it and the text typed into its optional field.
 */
public class SurveyAnswer {

    private AnswerModel answer;
    private boolean selected = false;
    private String optionalText = "";

    public SurveyAnswer(AnswerModel answer) {
        this.answer = answer;
    }

    public AnswerModel getAnswer() {
        return answer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOptionalText() {
        return optionalText;
    }

    public void setOptionalText(String optionalText) {
        this.optionalText = optionalText;
    }
}
