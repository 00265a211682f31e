/*
 * Shows a month calendar as a pager of 241 month pages starting 120 months before the current
 * month, with a header naming the shown month and arrows that step one page. MonthAdapter creates
 * pages on demand, each a DateRangeMonthView drawn from the shared marker list and selected day,
 * and keeps them in monthViews while they exist so later marker or selection changes can redraw
 * them. A tap inside a month view reaches selectDay through daySelectListener, which stores the
 * day, redraws every live page and then passes the outside listener the day's time in milliseconds
 * and its first matching marker.
 */
package com.welnozo.hosplatform.custom.view.calendar.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welnozo.hosplatform.custom.view.calendar.models.DayMarker;
import com.welnozo.hosplatform.databinding.LayoutCalendarMainBinding;
import com.welnozo.hosplatform.databinding.LayoutCalendarNavBinding;
import com.welnozo.hosplatform.databinding.LayoutCalendarWeekDaysBinding;
import com.welnozo.hosplatform.databinding.LayoutPagerMonthBinding;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar: a header with the month and year between two arrows, the week day titles and
 * the months in a pager, from ten years back to ten years ahead of the current month. Days with
 * markers get a dot; tapping a day selects it and reports it with its first marker.
 */
public class DateRangeCalendarView extends LinearLayout {

    public interface OnDayClickListener {
        /**
         * date is the selected day at local midnight in milliseconds; dayMarker is null when no
         * marker falls on that day.
         */
        void onDayClick(DateRangeCalendarView widget, long date, DayMarker dayMarker);
    }

    /**
     * 120 months on each side gives MONTH_COUNT 241 pages, with the current month at index 120.
     */
    private static final int MONTHS_EACH_SIDE = 120;
    private static final int MONTH_COUNT = MONTHS_EACH_SIDE * 2 + 1;

    private LayoutCalendarNavBinding navBinding;
    private LayoutCalendarWeekDaysBinding weekDaysBinding;
    private MonthPager pager;
    /**
     * Month of page 0: its first day at midnight, 120 months before now; every page's month is
     * derived from it.
     */
    private final Calendar firstMonth = Calendar.getInstance();
    private final List<DayMarker> dayMarkers = new ArrayList<>();
    /**
     * Month views the pager currently holds, keyed by page index; only these are redrawn, while
     * pages created later draw from the current state.
     */
    private final SparseArray<DateRangeMonthView> monthViews = new SparseArray<>();
    /**
     * Starts as today at midnight, so today shows as selected before any tap.
     */
    private Calendar selectedDay;
    private OnDayClickListener dayClickListener;

    /**
     * Handed to every month view so a tapped day comes back into selectDay.
     */
    private final DateRangeMonthView.OnDaySelectListener daySelectListener = new DateRangeMonthView.OnDaySelectListener() {
        @Override
        public void onDaySelected(Calendar day) {
            selectDay(day);
        }
    };

    public DateRangeCalendarView(Context context) {
        super(context);
        init(context);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching each inflated layout adds header, week titles and pager container in this
        // order to the vertical layout.
        navBinding = LayoutCalendarNavBinding.inflate(inflater, this, true);
        weekDaysBinding = LayoutCalendarWeekDaysBinding.inflate(inflater, this, true);
        FrameLayout pagerContainer = LayoutCalendarMainBinding.inflate(inflater, this, true).getRoot();

        // Moving to day 1 before subtracting months keeps the result on the first of a month,
        // whatever today's day number is.
        firstMonth.set(Calendar.DAY_OF_MONTH, 1);
        DateRangeMonthView.clearTime(firstMonth);
        firstMonth.add(Calendar.MONTH, -MONTHS_EACH_SIDE);
        selectedDay = Calendar.getInstance();
        DateRangeMonthView.clearTime(selectedDay);

        setWeekDayTitles();

        pager = new MonthPager(context);
        // The pager gets an id, which view state saving relies on.
        pager.setId(View.generateViewId());
        pagerContainer.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pager.setAdapter(new MonthAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonthTitle(position);
            }
        });
        // Opens on the current month without animation; the title is set directly instead of
        // waiting on the page-change listener for this first page.
        pager.setCurrentItem(MONTHS_EACH_SIDE, false);
        showMonthTitle(MONTHS_EACH_SIDE);

        navBinding.imgVNavLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds checks keep the arrows inside pages 0 to 240.
                if (pager.getCurrentItem() > 0) {
                    pager.setCurrentItem(pager.getCurrentItem() - 1, true);
                }
            }
        });
        navBinding.imgVNavRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager.getCurrentItem() < MONTH_COUNT - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                }
            }
        });
    }

    public void setDayClickListener(OnDayClickListener dayClickListener) {
        this.dayClickListener = dayClickListener;
    }

    /**
     * Replaces the markers and redraws the months on screen.
     */
    public void setDayMarkers(List<DayMarker> markers) {
        dayMarkers.clear();
        // A null list just clears the markers.
        if (markers != null) {
            dayMarkers.addAll(markers);
        }
        redrawMonths();
    }

    private void selectDay(Calendar day) {
        // Cloned so later changes to the caller's Calendar do not move the selection.
        selectedDay = (Calendar) day.clone();
        redrawMonths();
        if (dayClickListener != null) {
            dayClickListener.onDayClick(this, selectedDay.getTimeInMillis(), findMarker(selectedDay));
        }
    }

    /**
     * Returns the first marker in list order whose isOnDay matches, or null when none does.
     */
    private DayMarker findMarker(Calendar day) {
        for (DayMarker dayMarker : dayMarkers) {
            if (dayMarker.isOnDay(day)) {
                return dayMarker;
            }
        }
        return null;
    }

    /**
     * Each view is redrawn with its own stored month, so only markers and selection change.
     */
    private void redrawMonths() {
        for (int i = 0; i < monthViews.size(); i++) {
            DateRangeMonthView monthView = monthViews.valueAt(i);
            monthView.drawMonth(monthView.getMonth(), dayMarkers, selectedDay, daySelectListener);
        }
    }

    /**
     * e.g. position 120 gives firstMonth plus 120 months, the current month; position 0 gives
     * firstMonth itself.
     */
    private Calendar monthAt(int position) {
        Calendar month = (Calendar) firstMonth.clone();
        month.add(Calendar.MONTH, position);
        return month;
    }

    private Locale getLocale() {
        return getResources().getConfiguration().locale;
    }

    private void setWeekDayTitles() {
        // The short weekday array is indexed by Calendar constants, SUNDAY as 1 to SATURDAY as 7,
        // with index 0 unused, so title i gets entry 1 + i and the titles start on Sunday like the
        // month grid.
        String[] weekdays = new DateFormatSymbols(getLocale()).getShortWeekdays();
        CustomTextView[] titles = {weekDaysBinding.tvDayOfWeek1, weekDaysBinding.tvDayOfWeek2,
                weekDaysBinding.tvDayOfWeek3, weekDaysBinding.tvDayOfWeek4,
                weekDaysBinding.tvDayOfWeek5, weekDaysBinding.tvDayOfWeek6,
                weekDaysBinding.tvDayOfWeek7};
        for (int i = 0; i < titles.length; i++) {
            titles[i].setText(weekdays[Calendar.SUNDAY + i]);
        }
    }

    /**
     * Month name and year of the page; in Thai the year is in the Buddhist era.
     */
    private void showMonthTitle(int position) {
        Calendar month = monthAt(position);
        Locale locale = getLocale();
        int year = month.get(Calendar.YEAR);
        // e.g. a year Y is shown as Y + 543 when the language is Thai; other languages keep Y.
        if ("th".equals(locale.getLanguage())) {
            year += 543;
        }
        // getMonths is indexed by Calendar.MONTH, 0 for January.
        String monthName = new DateFormatSymbols(locale).getMonths()[month.get(Calendar.MONTH)];
        navBinding.tvYearTitle.setText(monthName + " " + year);
        // INVISIBLE rather than GONE keeps the arrows' space, so the title does not shift on the
        // first and last pages.
        navBinding.imgVNavLeft.setVisibility(position > 0 ? VISIBLE : INVISIBLE);
        navBinding.imgVNavRight.setVisibility(position < MONTH_COUNT - 1 ? VISIBLE : INVISIBLE);
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return MONTH_COUNT;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflates a fresh page for the position, draws it with the current markers and
            // selection and records it for redraws before attaching it; the root view is returned
            // as the key that isViewFromObject compares.
            LayoutPagerMonthBinding pageBinding = LayoutPagerMonthBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, false);
            DateRangeMonthView monthView = pageBinding.cvEventCalendarView;
            monthView.drawMonth(monthAt(position), dayMarkers, selectedDay, daySelectListener);
            monthViews.put(position, monthView);
            container.addView(pageBinding.getRoot());
            return pageBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // Forgetting the page stops redraws of views the pager has discarded.
            monthViews.remove(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * A pager as tall as its tallest month instead of all the room it is offered.
     */
    private static class MonthPager extends ViewPager {

        MonthPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measures normally first; the exact-height case keeps that result.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                return;
            }
            // Each page is measured at the pager's width with unlimited height; e.g. pages of 264
            // and 308 px give 308, which becomes an exact height for a second measure, while no
            // pages (height 0) keep the first result.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (height > 0) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }
}
