/*
 * Declares typed fields for the views of the activity_ipd_appointment_detail layout as an abstract
 * data-binding class. The static methods do not construct objects themselves. inflate delegates to
 * ViewDataBinding.inflateInternal and bind to ViewDataBinding.bind, and the data-binding library
 * creates the instance for this layout id, which is then returned under this type. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), and the overloads
 * that take a component are marked deprecated. Every view field is final and is set once by the
 * protected constructor.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Abstract, so instances come from a subclass; the factories below obtain them through
 * ViewDataBinding instead of with new.
 */
public abstract class ActivityIpdAppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityIpdAppointmentDetail;

  @NonNull
  public final Button btnCheckin;

  @NonNull
  public final Button btnOnlineSurvey;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final ImageView icNotification;

  @NonNull
  public final ImageView imgAppointment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final TextView lblAdmissionDate;

  @NonNull
  public final TextView lblAge;

  @NonNull
  public final TextView lblAppointmentNo;

  @NonNull
  public final TextView lblAssignedDate;

  @NonNull
  public final TextView lblBookedBy;

  @NonNull
  public final TextView lblClinicCode;

  @NonNull
  public final TextView lblClinicDate;

  @NonNull
  public final TextView lblDateOfBirth;

  @NonNull
  public final TextView lblDoctor;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblFullName;

  @NonNull
  public final TextView lblHnNo;

  @NonNull
  public final TextView lblIdCardNo;

  @NonNull
  public final TextView lblMobileNo;

  @NonNull
  public final TextView lblNotes;

  @NonNull
  public final TextView lblPatientRoom;

  @NonNull
  public final TextView lblSex;

  @NonNull
  public final TextView lblTips;

  @NonNull
  public final TextView lblTreatmentTypeCode;

  @NonNull
  public final TextView lblTypeOfTreatment;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMarker;

  @NonNull
  public final RelativeLayout rlReminder;

  @NonNull
  public final TextView tvAdmissionDate;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAppointmentNo;

  @NonNull
  public final TextView tvAssignedDate;

  @NonNull
  public final TextView tvBookedBy;

  @NonNull
  public final TextView tvClinicCode;

  @NonNull
  public final TextView tvClinicDate;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvHnNo;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPatientRoom;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreatmentTypeCode;

  @NonNull
  public final TextView tvTypeOfTreatment;

  /**
   * The first three parameters go to ViewDataBinding; the rest are the layout's views, stored in
   * the same order as the fields.
   */
  protected ActivityIpdAppointmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityIpdAppointmentDetail, Button btnCheckin,
      Button btnOnlineSurvey, FrameLayout flTag, ImageView icNotification,
      ImageView imgAppointment, ImageView imgBack, ImageView imgMarker, TextView lblAdmissionDate,
      TextView lblAge, TextView lblAppointmentNo, TextView lblAssignedDate,
      TextView lblBookedBy, TextView lblClinicCode, TextView lblClinicDate,
      TextView lblDateOfBirth, TextView lblDoctor, TextView lblEmail, TextView lblFullName,
      TextView lblHnNo, TextView lblIdCardNo, TextView lblMobileNo, TextView lblNotes,
      TextView lblPatientRoom, TextView lblSex, TextView lblTips,
      TextView lblTreatmentTypeCode, TextView lblTypeOfTreatment, LinearLayout rlBottom,
      RelativeLayout rlHeader, RelativeLayout rlMarker, RelativeLayout rlReminder,
      TextView tvAdmissionDate, TextView tvAge, TextView tvAppointmentNo, TextView tvAssignedDate,
      TextView tvBookedBy, TextView tvClinicCode, TextView tvClinicDate, TextView tvDateOfBirth,
      TextView tvDepartment, TextView tvDoctorName, TextView tvEmail, TextView tvFullName,
      TextView tvHnNo, TextView tvIdCardNo, TextView tvLine, TextView tvLocationAddress,
      TextView tvMobileNo, TextView tvNotes, TextView tvPatientRoom, TextView tvReminderTime,
      TextView tvSex, TextView tvTag, TextView tvTips, TextView tvTitle,
      TextView tvTreatmentTypeCode, TextView tvTypeOfTreatment) {
    // Java requires this call before the field assignments. The base class keeps the root and
    // sizes its observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIpdAppointmentDetail = activityIpdAppointmentDetail;
    this.btnCheckin = btnCheckin;
    this.btnOnlineSurvey = btnOnlineSurvey;
    this.flTag = flTag;
    this.icNotification = icNotification;
    this.imgAppointment = imgAppointment;
    this.imgBack = imgBack;
    this.imgMarker = imgMarker;
    this.lblAdmissionDate = lblAdmissionDate;
    this.lblAge = lblAge;
    this.lblAppointmentNo = lblAppointmentNo;
    this.lblAssignedDate = lblAssignedDate;
    this.lblBookedBy = lblBookedBy;
    this.lblClinicCode = lblClinicCode;
    this.lblClinicDate = lblClinicDate;
    this.lblDateOfBirth = lblDateOfBirth;
    this.lblDoctor = lblDoctor;
    this.lblEmail = lblEmail;
    this.lblFullName = lblFullName;
    this.lblHnNo = lblHnNo;
    this.lblIdCardNo = lblIdCardNo;
    this.lblMobileNo = lblMobileNo;
    this.lblNotes = lblNotes;
    this.lblPatientRoom = lblPatientRoom;
    this.lblSex = lblSex;
    this.lblTips = lblTips;
    this.lblTreatmentTypeCode = lblTreatmentTypeCode;
    this.lblTypeOfTreatment = lblTypeOfTreatment;
    this.rlBottom = rlBottom;
    this.rlHeader = rlHeader;
    this.rlMarker = rlMarker;
    this.rlReminder = rlReminder;
    this.tvAdmissionDate = tvAdmissionDate;
    this.tvAge = tvAge;
    this.tvAppointmentNo = tvAppointmentNo;
    this.tvAssignedDate = tvAssignedDate;
    this.tvBookedBy = tvBookedBy;
    this.tvClinicCode = tvClinicCode;
    this.tvClinicDate = tvClinicDate;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDepartment = tvDepartment;
    this.tvDoctorName = tvDoctorName;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvHnNo = tvHnNo;
    this.tvIdCardNo = tvIdCardNo;
    this.tvLine = tvLine;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMobileNo = tvMobileNo;
    this.tvNotes = tvNotes;
    this.tvPatientRoom = tvPatientRoom;
    this.tvReminderTime = tvReminderTime;
    this.tvSex = tvSex;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTreatmentTypeCode = tvTreatmentTypeCode;
    this.tvTypeOfTreatment = tvTypeOfTreatment;
  }

  /**
   * Fills in the default component, so one registered through DataBindingUtil.setDefaultComponent
   * applies to bindings made here.
   */
  @NonNull
  public static ActivityIpdAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIpdAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag is handed straight to inflation along with the layout id and parent. The
    // library returns the binding object it builds for that layout.
    return ViewDataBinding.<ActivityIpdAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_ipd_appointment_detail, root, attachToRoot, component);
  }

  /**
   * The no-parent form; the result is detached and its root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityIpdAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIpdAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is never attached here.
    return ViewDataBinding.<ActivityIpdAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_ipd_appointment_detail, null, false, component);
  }

  /**
   * Binds an existing view tree, such as one already inflated from this layout, using the default
   * component.
   */
  @NonNull
  public static ActivityIpdAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIpdAppointmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for this layout id over the given
    // view. The cast narrows it to this type for callers.
    return (ActivityIpdAppointmentDetailBinding)bind(component, view, R.layout.activity_ipd_appointment_detail);
  }
}
