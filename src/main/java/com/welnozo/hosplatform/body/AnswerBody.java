package com.welnozo.hosplatform.body;

import com.google.gson.annotations.SerializedName;

/**
 * One answer to a survey question.
 */
public class AnswerBody {

    @SerializedName("id")
    int id;

    @SerializedName("text")
    String text;

    @SerializedName("optional_text")
    String optionalText;

    /**
     * id is the chosen answer, 0 for none.
     */
    public AnswerBody(int id, String text, String optionalText) {
        this.id = id;
        this.text = text;
        this.optionalText = optionalText;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getOptionalText() {
        return optionalText;
    }
}
