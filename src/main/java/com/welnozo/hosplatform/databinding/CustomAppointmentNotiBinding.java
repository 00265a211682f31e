/*
 * Declares the data-binding class for the custom_appointment_noti layout: an abstract
 * ViewDataBinding that exposes twenty views, among them a SwipeRevealLayout, as final fields.
 * Unlike the plain view bindings, it does no findViewById itself. The inflate and bind overloads
 * hand the layout id to the data binding library, which returns the binding for that layout and
 * fills these fields through the protected constructor. Each overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes
 * one, so both routes share one code path.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.custom.view.SwipeRevealLayout;

public abstract class CustomAppointmentNotiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final RelativeLayout customNotiAppointment;

  @NonNull
  public final ImageView imgAppointment;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final TextView lblClinicCode;

  @NonNull
  public final LinearLayout llAppointmentData;

  @NonNull
  public final LinearLayout llAppointmentDataEnd;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlNotificationItem;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwipeRevealLayout swpNoti;

  @NonNull
  public final TextView tvClinicCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected CustomAppointmentNotiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, RelativeLayout customNotiAppointment, ImageView imgAppointment,
      ImageView imgNew, TextView lblClinicCode, LinearLayout llAppointmentData,
      LinearLayout llAppointmentDataEnd, LinearLayout llImg, RelativeLayout rlItem,
      RelativeLayout rlNotificationItem, RelativeLayout rlTop, SwipeRevealLayout swpNoti,
      TextView tvClinicCode, TextView tvContent, TextView tvDateTime, TextView tvLocation,
      TextView tvStatus, TextView tvTag, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.customNotiAppointment = customNotiAppointment;
    this.imgAppointment = imgAppointment;
    this.imgNew = imgNew;
    this.lblClinicCode = lblClinicCode;
    this.llAppointmentData = llAppointmentData;
    this.llAppointmentDataEnd = llAppointmentDataEnd;
    this.llImg = llImg;
    this.rlItem = rlItem;
    this.rlNotificationItem = rlNotificationItem;
    this.rlTop = rlTop;
    this.swpNoti = swpNoti;
    this.tvClinicCode = tvClinicCode;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomAppointmentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAppointmentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.custom_appointment_noti into root, attaching it when
    // attachToRoot is true. It returns the binding typed by the explicit type argument.
    return ViewDataBinding.<CustomAppointmentNotiBinding>inflateInternal(inflater, R.layout.custom_appointment_noti, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAppointmentNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAppointmentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path, but with no parent and no attachment.
    return ViewDataBinding.<CustomAppointmentNotiBinding>inflateInternal(inflater, R.layout.custom_appointment_noti, null, false, component);
  }

  /**
   * Binds a view tree that was inflated elsewhere; the view must come from custom_appointment_noti
   * for the library to match it to this binding.
   */
  public static CustomAppointmentNotiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAppointmentNotiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is declared to return the base type, so the cast narrows it. The layout
    // id tells the library which binding to produce.
    return (CustomAppointmentNotiBinding)bind(component, view, R.layout.custom_appointment_noti);
  }
}
