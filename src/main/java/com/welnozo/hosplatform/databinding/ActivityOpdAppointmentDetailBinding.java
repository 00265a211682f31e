/*
 * Exposes typed references to all fifty-seven identified views of the
 * activity_opd_appointment_detail layout, including paired lbl and tv text views, header and
 * bottom containers, and several buttons. Static factories inflate the layout or bind to an
 * existing view, and each ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this one layout resource. The shorter overloads fill in DataBindingUtil's default component and
 * pass the call on to the deprecated forms that take an explicit one. The protected constructor is
 * the single place all fields are assigned, and a subclass supplies every view through it in the
 * order declared.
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
 * Fields are public and final, so callers read views straight from the binding, and none can be
 * replaced after construction.
 */
public abstract class ActivityOpdAppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityAppointmentDetail;

  /**
   * Declared as a TextView even though other button fields are Buttons, so callers get only
   * TextView methods here.
   */
  @NonNull
  public final TextView btnCheckInHistory;

  @NonNull
  public final Button btnCheckin;

  @NonNull
  public final Button btnJourney;

  @NonNull
  public final Button btnOnlineSurvey;

  /**
   * Type follows the layout view, so a change of view type there must be matched here and in the
   * subclass casts.
   */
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
  public final ImageView imgStatus;

  @NonNull
  public final RelativeLayout labelname;

  @NonNull
  public final TextView lblAdmissionDate;

  @NonNull
  public final TextView lblAge;

  @NonNull
  public final TextView lblAppointmentNo;

  @NonNull
  public final TextView lblBehavioral;

  @NonNull
  public final TextView lblClinicCode;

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
  public final TextView lblMoreDetail;

  @NonNull
  public final TextView lblSex;

  @NonNull
  public final TextView lblTreatmentTypeCode;

  @NonNull
  public final TextView lblTypeOfTreatment;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCheckinSuccess;

  /**
   * Typed as a LinearLayout; the field type, not the name, decides which layout methods callers
   * can use.
   */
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
  public final TextView tvBehavioral;

  @NonNull
  public final TextView tvClinicCode;

  @NonNull
  public final TextView tvDateOfBirth;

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
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvMoreDetail;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreatmentTypeCode;

  @NonNull
  public final TextView tvTypeOfTreatment;

  /**
   * The fifty-seven view parameters come in the same sequence as the field declarations above,
   * grouped roughly by name. A subclass must supply them in exactly this sequence; since several
   * parameters share a type, such as the many TextViews, swapping two of them still compiles but
   * binds the wrong view.
   */
  protected ActivityOpdAppointmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityAppointmentDetail, TextView btnCheckInHistory,
      Button btnCheckin, Button btnJourney, Button btnOnlineSurvey, FrameLayout flTag,
      ImageView icNotification, ImageView imgAppointment, ImageView imgBack, ImageView imgMarker,
      ImageView imgStatus, RelativeLayout labelname, TextView lblAdmissionDate, TextView lblAge,
      TextView lblAppointmentNo, TextView lblBehavioral, TextView lblClinicCode,
      TextView lblDateOfBirth, TextView lblDoctor, TextView lblEmail, TextView lblFullName,
      TextView lblHnNo, TextView lblIdCardNo, TextView lblMobileNo, TextView lblMoreDetail,
      TextView lblSex, TextView lblTreatmentTypeCode, TextView lblTypeOfTreatment,
      LinearLayout llAll, LinearLayout llCheckinSuccess, LinearLayout rlBottom,
      RelativeLayout rlHeader, RelativeLayout rlMarker, RelativeLayout rlReminder,
      TextView tvAdmissionDate, TextView tvAge, TextView tvAppointmentNo, TextView tvBehavioral,
      TextView tvClinicCode, TextView tvDateOfBirth, TextView tvDoctorName, TextView tvEmail,
      TextView tvFullName, TextView tvHnNo, TextView tvIdCardNo, TextView tvLine, TextView tvLine2,
      TextView tvLocationAddress, TextView tvLocationName, TextView tvMobileNo, TextView tvMoreDetail,
      TextView tvReminderTime, TextView tvSex, TextView tvStatus, TextView tvTag, TextView tvTitle,
      TextView tvTreatmentTypeCode, TextView tvTypeOfTreatment) {
    // The base class keeps the component, root and local field count, and the view fields are
    // assigned only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAppointmentDetail = activityAppointmentDetail;
    this.btnCheckInHistory = btnCheckInHistory;
    this.btnCheckin = btnCheckin;
    this.btnJourney = btnJourney;
    this.btnOnlineSurvey = btnOnlineSurvey;
    this.flTag = flTag;
    this.icNotification = icNotification;
    this.imgAppointment = imgAppointment;
    this.imgBack = imgBack;
    this.imgMarker = imgMarker;
    this.imgStatus = imgStatus;
    this.labelname = labelname;
    this.lblAdmissionDate = lblAdmissionDate;
    this.lblAge = lblAge;
    this.lblAppointmentNo = lblAppointmentNo;
    this.lblBehavioral = lblBehavioral;
    this.lblClinicCode = lblClinicCode;
    this.lblDateOfBirth = lblDateOfBirth;
    this.lblDoctor = lblDoctor;
    this.lblEmail = lblEmail;
    this.lblFullName = lblFullName;
    this.lblHnNo = lblHnNo;
    this.lblIdCardNo = lblIdCardNo;
    this.lblMobileNo = lblMobileNo;
    this.lblMoreDetail = lblMoreDetail;
    this.lblSex = lblSex;
    this.lblTreatmentTypeCode = lblTreatmentTypeCode;
    this.lblTypeOfTreatment = lblTypeOfTreatment;
    this.llAll = llAll;
    this.llCheckinSuccess = llCheckinSuccess;
    this.rlBottom = rlBottom;
    this.rlHeader = rlHeader;
    this.rlMarker = rlMarker;
    this.rlReminder = rlReminder;
    this.tvAdmissionDate = tvAdmissionDate;
    this.tvAge = tvAge;
    this.tvAppointmentNo = tvAppointmentNo;
    this.tvBehavioral = tvBehavioral;
    this.tvClinicCode = tvClinicCode;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDoctorName = tvDoctorName;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvHnNo = tvHnNo;
    this.tvIdCardNo = tvIdCardNo;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.tvMobileNo = tvMobileNo;
    this.tvMoreDetail = tvMoreDetail;
    this.tvReminderTime = tvReminderTime;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTreatmentTypeCode = tvTreatmentTypeCode;
    this.tvTypeOfTreatment = tvTypeOfTreatment;
  }

  @NonNull
  public static ActivityOpdAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not deal with the deprecated component
    // parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpdAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityOpdAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_opd_appointment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpdAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument form, which inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpdAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the inflated tree has no parent layout parameters
    // until it is placed.
    return ViewDataBinding.<ActivityOpdAppointmentDetailBinding>inflateInternal(inflater, R.layout.activity_opd_appointment_detail, null, false, component);
  }

  public static ActivityOpdAppointmentDetailBinding bind(@NonNull View view) {
    // Return is not annotated non-null, unlike the inflate factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpdAppointmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout's id, so the view must be the root of
    // activity_opd_appointment_detail for the cast to hold.
    return (ActivityOpdAppointmentDetailBinding)bind(component, view, R.layout.activity_opd_appointment_detail);
  }
}
