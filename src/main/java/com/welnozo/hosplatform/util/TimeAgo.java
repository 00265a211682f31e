package com.welnozo.hosplatform.util;

import android.content.Context;
import android.content.res.Resources;

import com.welnozo.hosplatform.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeAgo {

    /**
     * Application context
     */
    protected Context context;
    private String createDate;

    /**
     * Construct main instance by passed context.
     *
     * @param context Context
     */
    public TimeAgo(Context context) {
        this.context = context;
    }

    /**
     * Stores the creation date string (dd/MM/yyyy) used for the day count,
     * then calls timeAgo(long) with the time of the passed date.
     *
     * @param date       Date
     * @param createDate Creation date formatted as dd/MM/yyyy
     * @return String with approximated time information from specified date
     */
    public String timeAgo(Date date, String createDate) {
        // The field persists, so later calls through the long overload reuse this creation date.
        this.createDate = createDate;
        return timeAgo(date.getTime());
    }

    public String timeAgo(Date date) {
        this.createDate = null;
        return timeAgo(date.getTime());
    }

    /**
     * Take 'timeAgo' concept, translates passed time in milliseconds and get a
     * formatted prettytime string using current locale and specified duration
     *
     * @param time Time in milliseconds
     * @return String with approximated time information from specified
     */
    public String timeAgo(long time) {
        long duration = (new Date().getTime() - time);

        Resources res = this.context.getResources();
        String timeAgoPrefix_en = res.getString(R.string.time_ago_prefix);
        String timeAgoSufix_th = res.getString(R.string.time_ago_suffix_th);

        // Integer division runs before the widening to double, so seconds are always whole, e.g.
        // 90,999 ms gives 90 s and 1.5 minutes. Times in the future are treated like past ones.
        double absDuration = Math.abs(duration) / 1000;
        double seconds = absDuration;
        double minutes = seconds / 60;
        double hours = minutes / 60;
        double days = hours / 24;
        double years = days / 365;

        Date c = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String toDay = df.format(c);

        // Whole days between the creation date and today
        int harike = 0;

        if (createDate != null) {
            try {
                Date createdDate = df.parse(createDate);
                // Today is reparsed from its formatted string so both dates sit at midnight and
                // the difference counts calendar days, e.g. 01/03/2024 to 04/03/2024 gives 3.
                Date today = df.parse(toDay);

                long diff = today.getTime() - createdDate.getTime();

                harike = (int) (diff / (24 * 60 * 60 * 1000));

            } catch (ParseException e) {
                // On a parse failure the day count stays 0.
                e.printStackTrace();
            }
        }

        // Under 24 hours, hours are shown unless the calendar date has changed, which gives one
        // day instead. From 24 hours up to 365 days, the calendar day count is used, or the
        // elapsed whole days when no creation date is set.
        String words =
                seconds < 60.0 ? res.getString(R.string.time_ago_seconds_th,
                        Long.valueOf(Math.round(seconds))) :
                        seconds >= 60 && seconds < 90.0 ? res.getString(R.string.time_ago_minute_th, 1) :
                                minutes < 60.0 ? res.getString(R.string.time_ago_minutes_th,
                                        (int) minutes) :
                                        minutes >= 60 && minutes < 90.0 ? res.getString(R.string.time_ago_hour_th, 1) :
                                                hours < 24.0 ? harike == 0 ? (res.getString(R.string.time_ago_hours_th, (int) hours)) :
                                                        (res.getString(R.string.time_ago_days_th, 1)) :
                                                        days < 365.0 ? res.getString(R.string.time_ago_days_th, createDate != null ? harike : (int) days) :
                                                                res.getString(R.string.time_ago_years_th, (int) years);

        StringBuilder strBuilder = new StringBuilder();

        // append prefix
        if (timeAgoPrefix_en != null && timeAgoPrefix_en.length() > 0) {
            strBuilder.append(timeAgoPrefix_en);
            strBuilder.append(" ");
        }

        // append main content
        strBuilder.append(words);

        // append suffix
        if (timeAgoSufix_th != null && timeAgoSufix_th.length() > 0) {
            strBuilder.append("");
            strBuilder.append(timeAgoSufix_th);
        }

        return strBuilder.toString().trim();
    }
}
