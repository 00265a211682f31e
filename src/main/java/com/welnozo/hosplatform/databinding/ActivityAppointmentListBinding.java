/*
 * Typed access to the views of the activity_appointment_list layout: a linear root, a header row
 * holding back and calendar images, and the appointment list. inflate builds a new view tree and
 * bind wraps one that is already inflated; each short overload passes DataBindingUtil's default
 * component to a component-taking one, and only those name the layout resource.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;

public abstract class ActivityAppointmentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityAppointmentList;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvAppointment;

  /**
   * Only a subclass calls this; the views arrive in field order, and 0 is passed for
   * _localFieldCount since no fields are observed.
   */
  protected ActivityAppointmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityAppointmentList, ImageView imgBack,
      ImageView imgCalendar, RelativeLayout rlHeader, RecyclerView rvAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAppointmentList = activityAppointmentList;
    this.imgBack = imgBack;
    this.imgCalendar = imgCalendar;
    this.rlHeader = rlHeader;
    this.rvAppointment = rvAppointment;
  }

  /**
   * attachToRoot true adds the new tree to root; with a null root the tree stands alone.
   */
  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_list, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent and does not attach it.
   */
  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_appointment_list instead of making a new tree.
   */
  public static ActivityAppointmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppointmentListBinding)bind(component, view, R.layout.activity_appointment_list);
  }
}
