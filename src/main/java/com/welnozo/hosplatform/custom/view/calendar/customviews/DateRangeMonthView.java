/*
 * Draws one month as a fixed grid of 42 day cells built once in init and reused on every drawMonth
 * call. drawMonth walks a day counter from the Sunday on or before the 1st across all cells, fills
 * cells of the shown month with number, selection, today styling and marker dot plus a click that
 * passes the day to the listener, and blanks the others. clearTime and isSameDay are helpers that
 * DateRangeCalendarView also uses to compare days at midnight.
 */
package com.welnozo.hosplatform.custom.view.calendar.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.custom.view.calendar.models.DayMarker;
import com.welnozo.hosplatform.databinding.LayoutCalendarMonthBinding;
import com.welnozo.hosplatform.databinding.LayoutCalendarWeekBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One month of the calendar: six week rows of seven days, Sunday first. Days of the shown month
 * can be tapped; a day with markers has a dot under its number, the selected day a filled circle.
 */
public class DateRangeMonthView extends LinearLayout {

    interface OnDaySelectListener {
        /**
         * Receives the tapped day at midnight, a Calendar of its own per cell.
         */
        void onDaySelected(Calendar day);
    }

    private static final int DAYS_IN_WEEK = 7;
    /**
     * Sizes in dp, turned into pixels by dp() when used.
     */
    private static final int CELL_HEIGHT_DP = 44;
    private static final int CIRCLE_SIZE_DP = 36;
    private static final int MARKER_SIZE_DP = 5;

    private LayoutCalendarMonthBinding binding;
    /**
     * All 42 cells in reading order, row by row from Sunday to Saturday; drawMonth walks them in
     * this order.
     */
    private final List<DayCell> cells = new ArrayList<>();
    /**
     * First day of the last drawn month at midnight; null until drawMonth runs.
     */
    private Calendar month;

    public DateRangeMonthView(Context context) {
        super(context);
        init(context);
    }

    public DateRangeMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateRangeMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        binding = LayoutCalendarMonthBinding.inflate(LayoutInflater.from(context), this, true);
        LayoutCalendarWeekBinding[] weeks = {binding.rlDayContainer1, binding.rlDayContainer2,
                binding.rlDayContainer3, binding.rlDayContainer4, binding.rlDayContainer5,
                binding.rlDayContainer6};
        for (LayoutCalendarWeekBinding week : weeks) {
            LinearLayout row = week.getRoot();
            // Removes whatever the week layout held so the row holds only these cells.
            row.removeAllViews();
            row.setOrientation(HORIZONTAL);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                DayCell cell = new DayCell(context);
                // Width 0 with weight 1 splits the row into seven equal columns.
                row.addView(cell, new LinearLayout.LayoutParams(0, dp(CELL_HEIGHT_DP), 1f));
                cells.add(cell);
            }
        }
    }

    /**
     * Fills the grid with the days of the month that contains {@code monthToShow}.
     */
    void drawMonth(Calendar monthToShow, List<DayMarker> dayMarkers, Calendar selectedDay,
                   final OnDaySelectListener listener) {
        month = (Calendar) monthToShow.clone();
        // Moving to the 1st at midnight means any day of a month yields the same grid.
        month.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(month);

        Calendar today = Calendar.getInstance();
        SimpleDateFormat descriptionFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // DAY_OF_WEEK runs from SUNDAY as 1 to SATURDAY as 7, so offset is 0 to 6; e.g. a month
        // starting on Wednesday (4) gives 3 and the grid starts three days earlier.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DAY_OF_MONTH, -offset);

        for (DayCell cell : cells) {
            // A clone per cell, because the click listener keeps it while day keeps advancing.
            final Calendar cellDay = (Calendar) day.clone();
            // Comparing the month alone suffices, since 42 days cannot reach the same month of
            // another year.
            if (cellDay.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                boolean selected = selectedDay != null && isSameDay(cellDay, selectedDay);
                boolean marked = false;
                for (DayMarker dayMarker : dayMarkers) {
                    if (dayMarker.isOnDay(cellDay)) {
                        marked = true;
                        break;
                    }
                }
                cell.show(cellDay.get(Calendar.DAY_OF_MONTH), selected, isSameDay(cellDay, today), marked);
                // The description uses a fixed dd/MM/yyyy US format whatever the display locale.
                cell.setContentDescription(descriptionFormat.format(cellDay.getTime()));
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a null listener the cell is clickable but does nothing.
                        if (listener != null) {
                            listener.onDaySelected(cellDay);
                        }
                    }
                });
            } else {
                // Days of the neighbouring months are blanked and made unclickable.
                cell.clear();
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    Calendar getMonth() {
        return month;
    }

    /**
     * Compares year and day of year, so the time of day plays no part.
     */
    static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private int dp(int value) {
        // Converts dp to pixels with the display density, rounded; e.g. 44 dp at density 2.0 gives
        // 88 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * A day: its number in a circle that fills when selected, and a dot below for markers.
     */
    private class DayCell extends FrameLayout {

        private final CustomTextView tvDay;
        private final View marker;
        private final GradientDrawable selectedCircle;
        private final GradientDrawable markerDot;
        private final int accentColor;

        DayCell(Context context) {
            super(context);
            accentColor = ContextCompat.getColor(context, R.color.colorPrimary);

            tvDay = new CustomTextView(context);
            tvDay.setGravity(Gravity.CENTER);
            tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The number sits in a centred 36 dp square, so the selection oval is drawn as a
            // circle.
            addView(tvDay, new LayoutParams(dp(CIRCLE_SIZE_DP), dp(CIRCLE_SIZE_DP), Gravity.CENTER));

            selectedCircle = new GradientDrawable();
            selectedCircle.setShape(GradientDrawable.OVAL);
            selectedCircle.setColor(accentColor);

            markerDot = new GradientDrawable();
            markerDot.setShape(GradientDrawable.OVAL);
            markerDot.setColor(accentColor);
            marker = new View(context);
            marker.setBackground(markerDot);
            LayoutParams markerParams = new LayoutParams(dp(MARKER_SIZE_DP), dp(MARKER_SIZE_DP),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // The marker dot sits at the bottom centre, 1 dp above the cell's edge.
            markerParams.bottomMargin = dp(1);
            addView(marker, markerParams);
        }

        void show(int dayOfMonth, boolean selected, boolean today, boolean marked) {
            tvDay.setText(String.valueOf(dayOfMonth));
            // Cells are reused, so the circle is removed again when the day is not selected.
            tvDay.setBackground(selected ? selectedCircle : null);
            // Text colour priority: selected white, then today in the accent colour, then dark
            // gray.
            if (selected) {
                tvDay.setTextColor(Color.WHITE);
            } else if (today) {
                tvDay.setTextColor(accentColor);
            } else {
                tvDay.setTextColor(Color.DKGRAY);
            }
            tvDay.setTypeface(null, today ? Typeface.BOLD : Typeface.NORMAL);
            // INVISIBLE keeps the dot's space so numbers do not shift.
            marker.setVisibility(marked ? VISIBLE : INVISIBLE);
            setSelected(selected);
            // Clickable is set again on each draw because clear turns it off.
            setClickable(true);
        }

        void clear() {
            tvDay.setText("");
            tvDay.setBackground(null);
            marker.setVisibility(INVISIBLE);
            setContentDescription(null);
            // Removing the listener stops a blanked cell from still reporting the day it showed
            // before.
            setOnClickListener(null);
            setSelected(false);
            setClickable(false);
        }
    }
}
