/*
 * Lists the question input kinds of a survey, from radio boxes and checkboxes to image-based
 * variants. Each constant is tied to the wire string that Gson reads through @SerializedName and
 * that fromString compares against.
 */
package com.welnozo.hosplatform.enums;

import com.google.gson.annotations.SerializedName;

public enum SurveyQuestionType {

    @SerializedName("none")
    NONE("none"),
    @SerializedName("radiobox")
    RADIO_BOX("radiobox"),
    @SerializedName("checkbox")
    CHECKBOX("checkbox"),
    @SerializedName("dropdownlist")
    DROP_DOWN_LIST("dropdownlist"),
    @SerializedName("text")
    TEXT("text"),
    @SerializedName("imagecheckbox")
    IMAGE_CHECKBOX("imagecheckbox"),
    @SerializedName("imageradiobox")
    IMAGE_RADIO_BOX("imageradiobox");

    private final String name;

    SurveyQuestionType(String name) {
        this.name = name;
    }

    /**
     * หา SurveyQuestionType
     *
     * @return SurveyQuestionType
     */
    public static SurveyQuestionType fromString(String type) {
        // The comparison ignores case, so "CheckBox" resolves to CHECKBOX. Null or an unlisted
        // kind returns NONE rather than null, so callers can switch on the result without a null
        // check.
        if (type != null) {
            for (SurveyQuestionType questionType : SurveyQuestionType.values()) {
                if (questionType.getName().equalsIgnoreCase(type))
                    return questionType;
            }
        }
        return NONE;
    }

    public String getName() {
        return name;
    }
}
