/*
 * Declares typed fields for the views of activity_create_referral, plus static factories that
 * build a binding by inflating that layout or by attaching to a view tree already inflated from
 * it. The fields cover a root RelativeLayout, a Button, EditText inputs, TextInputLayout views,
 * two Spinners, numbered ImageView and RelativeLayout groups, four LinearLayouts and rlHeader. The
 * protected constructor receives every view in the fields' declared order and stores each one
 * unchanged. Factories without a component argument forward DataBindingUtil.getDefaultComponent()
 * to deprecated overloads. Those overloads pass R.layout.activity_create_referral to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welnozo.hosplatform.R;

/**
 * Abstract, so every instance comes from a subclass that supplies the views; callers obtain one
 * through inflate or bind.
 */
public abstract class ActivityCreateReferralBinding extends ViewDataBinding {
  /**
   * Assigned from its own constructor argument, while ViewDataBinding receives the root separately
   * through _root.
   */
  @NonNull
  public final RelativeLayout activityCreateReferral;

  @NonNull
  public final Button btnSendReferral;

  /**
   * Fields and constructor parameters follow sorted name order, so deleteImg10 sits between
   * deleteImg1 and deleteImg2; a subclass passing views positionally must follow that order, not
   * numeric order.
   */
  @NonNull
  public final ImageView deleteImg1;

  @NonNull
  public final ImageView deleteImg10;

  @NonNull
  public final ImageView deleteImg2;

  @NonNull
  public final ImageView deleteImg3;

  @NonNull
  public final ImageView deleteImg4;

  @NonNull
  public final ImageView deleteImg5;

  @NonNull
  public final ImageView deleteImg6;

  @NonNull
  public final ImageView deleteImg7;

  @NonNull
  public final ImageView deleteImg8;

  @NonNull
  public final ImageView deleteImg9;

  /**
   * Fourteen EditText fields run from edtBirthDay to edtWelFares in name order.
   */
  @NonNull
  public final EditText edtBirthDay;

  @NonNull
  public final EditText edtCitizenId;

  @NonNull
  public final EditText edtDateFrom;

  @NonNull
  public final EditText edtDateTo;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtHnNo;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtOtherDetail;

  @NonNull
  public final EditText edtPassportId;

  @NonNull
  public final EditText edtReferralFrom;

  @NonNull
  public final EditText edtTitleName;

  @NonNull
  public final EditText edtWelFares;

  /**
   * Eleven numbered ImageViews, img0 through img10; img0 has no deleteImg0 or rlImg0 counterpart,
   * while img1 to img10 share their numbers with deleteImg1 to deleteImg10 and rlImg1 to rlImg10.
   */
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  /**
   * imgBack and the other named img fields sort after img9 because their next character, such as
   * B, comes after the digit characters.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCalendarBirth;

  @NonNull
  public final ImageView imgCheckCitizenId;

  @NonNull
  public final ImageView imgCheckPassportId;

  @NonNull
  public final ImageView imgDropdown1;

  @NonNull
  public final ImageView imgDropdown2;

  @NonNull
  public final ImageView imgReferralInfo;

  @NonNull
  public final TextView lblAttach;

  /**
   * Three numbered LinearLayout rows, followed by llSelection.
   */
  @NonNull
  public final LinearLayout llImageRow1;

  @NonNull
  public final LinearLayout llImageRow2;

  @NonNull
  public final LinearLayout llImageRow3;

  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * rlImg1 through rlImg10 use the same sorted order as the deleteImg fields, with rlImg10 second.
   */
  @NonNull
  public final RelativeLayout rlImg1;

  @NonNull
  public final RelativeLayout rlImg10;

  @NonNull
  public final RelativeLayout rlImg2;

  @NonNull
  public final RelativeLayout rlImg3;

  @NonNull
  public final RelativeLayout rlImg4;

  @NonNull
  public final RelativeLayout rlImg5;

  @NonNull
  public final RelativeLayout rlImg6;

  @NonNull
  public final RelativeLayout rlImg7;

  @NonNull
  public final RelativeLayout rlImg8;

  @NonNull
  public final RelativeLayout rlImg9;

  /**
   * The only two Spinner views; their entries and selections are not set anywhere in this class.
   */
  @NonNull
  public final Spinner spnMedicalRight;

  @NonNull
  public final Spinner spnTitleName;

  /**
   * Twelve TextInputLayout fields from the Material Components library end the declared order, and
   * therefore the constructor's parameter list.
   */
  @NonNull
  public final TextInputLayout textInputLayoutBirth;

  @NonNull
  public final TextInputLayout textInputLayoutCitizen;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutFrom;

  @NonNull
  public final TextInputLayout textInputLayoutHnNo;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  @NonNull
  public final TextInputLayout textInputLayoutOtherDetail;

  @NonNull
  public final TextInputLayout textInputLayoutPassport;

  @NonNull
  public final TextInputLayout textInputLayoutTitleName;

  @NonNull
  public final TextInputLayout textInputLayoutWelFares;

  /**
   * Takes the binding component, root view and observable-field count for ViewDataBinding, then
   * one argument per field in declared order. Types come in long runs, such as eighteen ImageView
   * parameters in a row from img0 to imgReferralInfo, so two swapped arguments of the same type
   * still compile.
   */
  protected ActivityCreateReferralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityCreateReferral, Button btnSendReferral,
      ImageView deleteImg1, ImageView deleteImg10, ImageView deleteImg2, ImageView deleteImg3,
      ImageView deleteImg4, ImageView deleteImg5, ImageView deleteImg6, ImageView deleteImg7,
      ImageView deleteImg8, ImageView deleteImg9, EditText edtBirthDay, EditText edtCitizenId,
      EditText edtDateFrom, EditText edtDateTo, EditText edtEmail, EditText edtFirstName,
      EditText edtHnNo, EditText edtLastName, EditText edtMobile, EditText edtOtherDetail,
      EditText edtPassportId, EditText edtReferralFrom, EditText edtTitleName, EditText edtWelFares,
      ImageView img0, ImageView img1, ImageView img10, ImageView img2, ImageView img3,
      ImageView img4, ImageView img5, ImageView img6, ImageView img7, ImageView img8,
      ImageView img9, ImageView imgBack, ImageView imgCalendarBirth, ImageView imgCheckCitizenId,
      ImageView imgCheckPassportId, ImageView imgDropdown1, ImageView imgDropdown2,
      ImageView imgReferralInfo, TextView lblAttach, LinearLayout llImageRow1,
      LinearLayout llImageRow2, LinearLayout llImageRow3, LinearLayout llSelection,
      RelativeLayout rlHeader, RelativeLayout rlImg1, RelativeLayout rlImg10,
      RelativeLayout rlImg2, RelativeLayout rlImg3, RelativeLayout rlImg4, RelativeLayout rlImg5,
      RelativeLayout rlImg6, RelativeLayout rlImg7, RelativeLayout rlImg8, RelativeLayout rlImg9,
      Spinner spnMedicalRight, Spinner spnTitleName, TextInputLayout textInputLayoutBirth,
      TextInputLayout textInputLayoutCitizen, TextInputLayout textInputLayoutEmail,
      TextInputLayout textInputLayoutFirstName, TextInputLayout textInputLayoutFrom,
      TextInputLayout textInputLayoutHnNo, TextInputLayout textInputLayoutLastName,
      TextInputLayout textInputLayoutMobile, TextInputLayout textInputLayoutOtherDetail,
      TextInputLayout textInputLayoutPassport, TextInputLayout textInputLayoutTitleName,
      TextInputLayout textInputLayoutWelFares) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given; @NonNull annotations perform no runtime check, so the
    // subclass is responsible for passing real views.
    this.activityCreateReferral = activityCreateReferral;
    this.btnSendReferral = btnSendReferral;
    this.deleteImg1 = deleteImg1;
    this.deleteImg10 = deleteImg10;
    this.deleteImg2 = deleteImg2;
    this.deleteImg3 = deleteImg3;
    this.deleteImg4 = deleteImg4;
    this.deleteImg5 = deleteImg5;
    this.deleteImg6 = deleteImg6;
    this.deleteImg7 = deleteImg7;
    this.deleteImg8 = deleteImg8;
    this.deleteImg9 = deleteImg9;
    this.edtBirthDay = edtBirthDay;
    this.edtCitizenId = edtCitizenId;
    this.edtDateFrom = edtDateFrom;
    this.edtDateTo = edtDateTo;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtHnNo = edtHnNo;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.edtOtherDetail = edtOtherDetail;
    this.edtPassportId = edtPassportId;
    this.edtReferralFrom = edtReferralFrom;
    this.edtTitleName = edtTitleName;
    this.edtWelFares = edtWelFares;
    this.img0 = img0;
    this.img1 = img1;
    this.img10 = img10;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.imgBack = imgBack;
    this.imgCalendarBirth = imgCalendarBirth;
    this.imgCheckCitizenId = imgCheckCitizenId;
    this.imgCheckPassportId = imgCheckPassportId;
    this.imgDropdown1 = imgDropdown1;
    this.imgDropdown2 = imgDropdown2;
    this.imgReferralInfo = imgReferralInfo;
    this.lblAttach = lblAttach;
    this.llImageRow1 = llImageRow1;
    this.llImageRow2 = llImageRow2;
    this.llImageRow3 = llImageRow3;
    this.llSelection = llSelection;
    this.rlHeader = rlHeader;
    this.rlImg1 = rlImg1;
    this.rlImg10 = rlImg10;
    this.rlImg2 = rlImg2;
    this.rlImg3 = rlImg3;
    this.rlImg4 = rlImg4;
    this.rlImg5 = rlImg5;
    this.rlImg6 = rlImg6;
    this.rlImg7 = rlImg7;
    this.rlImg8 = rlImg8;
    this.rlImg9 = rlImg9;
    this.spnMedicalRight = spnMedicalRight;
    this.spnTitleName = spnTitleName;
    this.textInputLayoutBirth = textInputLayoutBirth;
    this.textInputLayoutCitizen = textInputLayoutCitizen;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutFrom = textInputLayoutFrom;
    this.textInputLayoutHnNo = textInputLayoutHnNo;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.textInputLayoutOtherDetail = textInputLayoutOtherDetail;
    this.textInputLayoutPassport = textInputLayoutPassport;
    this.textInputLayoutTitleName = textInputLayoutTitleName;
    this.textInputLayoutWelFares = textInputLayoutWelFares;
  }

  /**
   * root supplies layout parameters for the new view and, when attachToRoot is true, becomes its
   * parent.
   */
  @NonNull
  public static ActivityCreateReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id here and in the two-argument overload below, and bind
    // uses the same id, so all three must name the same resource.
    return ViewDataBinding.<ActivityCreateReferralBinding>inflateInternal(inflater, R.layout.activity_create_referral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied, so the caller sets layout
    // parameters when adding the view.
    return ViewDataBinding.<ActivityCreateReferralBinding>inflateInternal(inflater, R.layout.activity_create_referral, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_create_referral, using the default component.
   */
  public static ActivityCreateReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the superclass type, hence the cast.
    return (ActivityCreateReferralBinding)bind(component, view, R.layout.activity_create_referral);
  }
}
