/*
 * Typed access to the views of the activity_appointment_calendar layout. inflate builds a new view
 * tree and bind wraps one that is already inflated, and either way ViewDataBinding returns an
 * instance whose final fields point at that layout's views. The short overloads pass
 * DataBindingUtil's default component to the component-taking ones, and only those name the layout
 * resource.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.custom.view.calendar.customviews.DateRangeCalendarView;

/**
 * tvMoreToolbar is an ImageView, not a TextView, despite its prefix; each field is set once in the
 * constructor and never changes.
 */
public abstract class ActivityAppointmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DateRangeCalendarView calendarView;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final RecyclerView rvAppointment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvMoreToolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Only a subclass calls this; the views arrive in the same order as the fields, and the subclass
   * passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityAppointmentCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout activityMain, AppBarLayout appBarLayout,
      DateRangeCalendarView calendarView, ImageView ivBackToolbar, RecyclerView rvAppointment,
      Toolbar toolbar, ImageView tvMoreToolbar, TextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.calendarView = calendarView;
    this.ivBackToolbar = ivBackToolbar;
    this.rvAppointment = rvAppointment;
    this.toolbar = toolbar;
    this.tvMoreToolbar = tvMoreToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  /**
   * attachToRoot true adds the new tree to root; root may be null, and then the tree stands alone.
   */
  @NonNull
  public static ActivityAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_calendar, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent and does not attach it, as the two-argument overload passes
   * null and false.
   */
  @NonNull
  public static ActivityAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_calendar, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityAppointmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppointmentCalendarBinding)bind(component, view, R.layout.activity_appointment_calendar);
  }
}
