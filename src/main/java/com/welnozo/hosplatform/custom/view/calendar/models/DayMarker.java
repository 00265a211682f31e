package com.welnozo.hosplatform.custom.view.calendar.models;

import java.util.Calendar;

/**
 * A mark on one calendar day: the id of the item it stands for and its time in milliseconds.
 * The calendar shows a dot under every day that has at least one marker.
 */
public class DayMarker {

    private String id;
    private long timestamp;

    public DayMarker(String id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * True when the marker falls on the same local day as the given calendar.
     */
    public boolean isOnDay(Calendar day) {
        Calendar markerDay = Calendar.getInstance();
        markerDay.setTimeInMillis(timestamp);
        return markerDay.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && markerDay.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }
}
