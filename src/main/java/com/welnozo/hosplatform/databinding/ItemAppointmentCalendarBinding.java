/*
 * Exposes the appointment calendar item's views as public final fields: one image, the item
 * RelativeLayout and four TextViews. The subclass pulls them out of the inflated tree and passes
 * them in through the constructor, whose parameters run in name order. The static inflate
 * overloads all reach inflateInternal with R.layout.item_appointment_calendar, and those without a
 * component use DataBindingUtil's default. bind wraps a root view that already exists instead of
 * inflating a new one.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of item_appointment_calendar, one final field per id. ItemAppointmentCalendarBindingImpl
 * supplies them from its slot table.
 */
public abstract class ItemAppointmentCalendarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAppointment;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvClinicCode;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvTitle;

    /**
     * The order of these parameters is fixed here. The subclass must pass slot contents in this
     * order, not in the order the ids appear in its slot table.
     */
    protected ItemAppointmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgAppointment, RelativeLayout rlItem, TextView tvClinicCode,
            TextView tvDateTime, TextView tvLocation, TextView tvTitle) {
        // The count given here is the number of observable local fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAppointment = imgAppointment;
        this.rlItem = rlItem;
        this.tvClinicCode = tvClinicCode;
        this.tvDateTime = tvDateTime;
        this.tvLocation = tvLocation;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the row that parent's layout params
        // without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, and the binding still refers
        // to the layout's own root view.
        return ViewDataBinding.<ItemAppointmentCalendarBinding>inflateInternal(inflater, R.layout.item_appointment_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from the parent are not applied to the item's
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAppointmentCalendarBinding>inflateInternal(inflater, R.layout.item_appointment_calendar, null, false, component);
    }

    public static ItemAppointmentCalendarBinding bind(@NonNull View view) {
        // Fills in the default component and defers to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppointmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_appointment_calendar layout. The result is cast to this type.
        return (ItemAppointmentCalendarBinding)bind(component, view, R.layout.item_appointment_calendar);
    }
}
