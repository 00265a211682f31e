/*
 * Holds typed references to the ten views of the item_home_menu_appointment layout and offers
 * static factories that create or attach the binding. Each inflate overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal with the layout id. The bind pair works the same way through
 * ViewDataBinding.bind. A concrete subclass looks the views up by id and hands them to the
 * protected constructor, which stores each one in a final field. Callers then read the fields
 * directly, since nothing here sets text or images.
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
 * Views of item_home_menu_appointment, one final field per id. ItemHomeMenuAppointmentBindingImpl
 * supplies them from its slot table.
 */
public abstract class ItemHomeMenuAppointmentBinding extends ViewDataBinding {

    /**
     * Each field is filled by casting a slot of the subclass's table, so if a view's type changes
     * in the layout but not here, that cast fails when the binding is built.
     */
    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgClock;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlNoAppointment;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvAppointmentTitle;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvLocationAddress;

    @NonNull
    public final TextView tvMonthYear;

    @NonNull
    public final TextView tvTime;

    /**
     * Parameters are ordered alphabetically by field name, not by position in the layout. Several
     * share a type, so passing tvDay where tvTime belongs would compile and silently swap the two
     * fields.
     */
    protected ItemHomeMenuAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBackground, ImageView imgClock, RelativeLayout rlBottom,
            RelativeLayout rlNoAppointment, RelativeLayout rlTop, TextView tvAppointmentTitle,
            TextView tvDay, TextView tvLocationAddress, TextView tvMonthYear, TextView tvTime) {
        // The shown subclasses pass 0 for _localFieldCount, which matches their onFieldChange that
        // never reports a change.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackground = imgBackground;
        this.imgClock = imgClock;
        this.rlBottom = rlBottom;
        this.rlNoAppointment = rlNoAppointment;
        this.rlTop = rlTop;
        this.tvAppointmentTitle = tvAppointmentTitle;
        this.tvDay = tvDay;
        this.tvLocationAddress = tvLocationAddress;
        this.tvMonthYear = tvMonthYear;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemHomeMenuAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated: takes the component as a plain Object.
     */
    @Deprecated
    @NonNull
    public static ItemHomeMenuAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<ItemHomeMenuAppointmentBinding>inflateInternal(inflater, R.layout.item_home_menu_appointment, root, attachToRoot, component);
    }

    /**
     * Without a parent, inflateInternal gets null and false, so the root view has no parent layout
     * params until the caller adds it to a container.
     */
    @NonNull
    public static ItemHomeMenuAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeMenuAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeMenuAppointmentBinding>inflateInternal(inflater, R.layout.item_home_menu_appointment, null, false, component);
    }

    /**
     * Wraps a view that was inflated elsewhere instead of inflating a new one.
     */
    public static ItemHomeMenuAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMenuAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_home_menu_appointment layout. The result is cast to this type.
        return (ItemHomeMenuAppointmentBinding)bind(component, view, R.layout.item_home_menu_appointment);
    }
}
