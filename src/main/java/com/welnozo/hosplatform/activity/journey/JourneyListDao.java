package com.welnozo.hosplatform.activity.journey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of journey: the service steps of one appointment, in order.
 */
public class JourneyListDao {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("journeyList")
    @Expose
    private List<JourneyListInnerDao> journeyList;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<JourneyListInnerDao> getJourneyList() {
        return journeyList;
    }
}
