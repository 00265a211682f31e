package com.welnozo.hosplatform.model;

import com.google.gson.annotations.SerializedName;

/**
 * One answer choice of a survey question.
 */
public class AnswerModel {

    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("image")
    String image;

    /**
     * Whether the choice comes with a text field for the user's own words.
     */
    @SerializedName("has_optional")
    boolean hasOptional;

    @SerializedName("optional")
    OptionalInput optional;

    /**
     * Most lines the text answer may take; below 1 means no limit.
     */
    @SerializedName("line_number")
    int lineNumber;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasOptional() {
        return hasOptional;
    }

    public OptionalInput getOptional() {
        return optional;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * The text field offered with an answer choice.
     */
    public static class OptionalInput {

        @SerializedName("place_holder")
        String placeHolder;

        public String getPlaceHolder() {
            return placeHolder;
        }
    }
}
