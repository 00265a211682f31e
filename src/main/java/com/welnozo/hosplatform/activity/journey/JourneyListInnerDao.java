/*
 * Gson model for one step of an appointment journey, filled from the server reply with each field
 * bound to the JSON key named in its annotation. The list adapter reads the number, name, status
 * and date-time. A status equal to "complete" marks the step as done.
 */
package com.welnozo.hosplatform.activity.journey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JourneyListInnerDao {

    @SerializedName("journeyDateTime")
    @Expose
    private String journeyDateTime;
    @SerializedName("journeyDetail")
    @Expose
    private String journeyDetail;
    @SerializedName("journeyName")
    @Expose
    private String journeyName;
    /**
     * Boxed Integer, so a missing key leaves it null rather than 0.
     */
    @SerializedName("journeyNo")
    @Expose
    private Integer journeyNo;
    @SerializedName("journeyStatus")
    @Expose
    private String journeyStatus;

    public String getJourneyDateTime() {
        return journeyDateTime;
    }

    public void setJourneyDateTime(String journeyDateTime) {
        this.journeyDateTime = journeyDateTime;
    }

    public String getJourneyDetail() {
        return journeyDetail;
    }

    public void setJourneyDetail(String journeyDetail) {
        this.journeyDetail = journeyDetail;
    }

    public String getJourneyName() {
        return journeyName;
    }

    public void setJourneyName(String journeyName) {
        this.journeyName = journeyName;
    }

    public Integer getJourneyNo() {
        return journeyNo;
    }

    public void setJourneyNo(Integer journeyNo) {
        this.journeyNo = journeyNo;
    }

    public String getJourneyStatus() {
        return journeyStatus;
    }

    public void setJourneyStatus(String journeyStatus) {
        this.journeyStatus = journeyStatus;
    }

}
