/*
 * Separates general surveys from appointment surveys and maps the capitalised wire values
 * "General" and "Appointment" both for Gson and for fromString.
 */
package com.welnozo.hosplatform.enums;

import com.google.gson.annotations.SerializedName;

public enum SurveyType {

    @SerializedName("General")
    GENERAL("General"),
    @SerializedName("Appointment")
    APPOINTMENT("Appointment");

    private final String name;

    SurveyType(String name) {
        this.name = name;
    }

    /**
     * หา SurveyType
     *
     * @return SurveyType
     */
    public static SurveyType fromString(String type) {
        // Case is ignored, so "appointment" gives APPOINTMENT. Null or any other string falls back
        // to GENERAL.
        if (type != null) {
            for (SurveyType surveyType : SurveyType.values()) {
                if (surveyType.getName().equalsIgnoreCase(type))
                    return surveyType;
            }
        }
        return GENERAL;
    }

    public String getName() {
        return name;
    }
}
