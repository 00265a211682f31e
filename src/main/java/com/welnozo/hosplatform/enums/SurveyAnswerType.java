/*
 * Lists the answer formats of a survey item. Gson maps JSON strings to them through
 * @SerializedName, and fromString gives the same mapping for plain strings.
 */
package com.welnozo.hosplatform.enums;

import com.google.gson.annotations.SerializedName;

public enum SurveyAnswerType {

    @SerializedName("text")
    TEXT("text"),
    @SerializedName("textmedia")
    TEXT_MEDIA("textmedia"),
    @SerializedName("media")
    MEDIA("media");

    private final String name;

    SurveyAnswerType(String name) {
        this.name = name;
    }

    /**
     * หา SurveyAnswerType
     *
     * @return SurveyAnswerType
     */
    public static SurveyAnswerType fromString(String type) {
        // Matching ignores case, so "Media" gives MEDIA. Null or an unknown string such as "video"
        // yields TEXT.
        if (type != null) {
            for (SurveyAnswerType answerType : SurveyAnswerType.values()) {
                if (answerType.getName().equalsIgnoreCase(type))
                    return answerType;
            }
        }
        return TEXT;
    }

    public String getName() {
        return name;
    }
}
