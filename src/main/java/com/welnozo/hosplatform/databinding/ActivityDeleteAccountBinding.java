/*
 * Holds typed references to the views of the delete-account layout and builds them in one pass.
 * inflate creates the layout from R.layout.activity_delete_account, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required id in turn and only then calls
 * the private constructor, so every public field is non-null once an instance exists. If any id is
 * absent, bind stops at the first one and throws NullPointerException naming that resource. The
 * root must be a ConstraintLayout, which getRoot returns.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welnozo.hosplatform.R;

/**
 * Instances come only from bind, reached through inflate or by a direct call with an already
 * inflated view. The fields are final, so a binding always refers to the view tree it was built
 * from.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * The layout root as cast in bind; kept private and exposed through getRoot, as ViewBinding
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final Button btnResend;

  /**
   * EditText fields for birth day, citizen id, OTP, passport id and phone. Each is looked up in
   * bind by the id of the same name.
   */
  @NonNull
  public final EditText edtBirthDay;

  @NonNull
  public final EditText edtCitizenId;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final EditText edtPassportId;

  @NonNull
  public final EditText edtPhone;

  /**
   * ImageView fields for back, the birth calendar, the two selection checks and the success image,
   * each bound from the id of the same name.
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
  public final ImageView imgSuccess;

  /**
   * Found through R.id.lbl_citizen_id. Fields whose layout ids use underscores are stored under
   * camel-case names, so search the layout by the snake-case id. Besides this one, that covers
   * lbl_passport_id, rl_header, the text_input_layout_ ids, tv_calendar_info and tv_header.
   */
  @NonNull
  public final TextView lblCitizenId;

  @NonNull
  public final TextView lblComplete;

  @NonNull
  public final TextView lblGotCode;

  @NonNull
  public final TextView lblHowToNotMobileNo;

  @NonNull
  public final TextView lblMobileNo;

  @NonNull
  public final TextView lblOtp;

  @NonNull
  public final TextView lblOtpWillSend;

  @NonNull
  public final TextView lblPassportId;

  @NonNull
  public final TextView lblReference;

  @NonNull
  public final TextView lblSecond;

  @NonNull
  public final LinearLayout linReference;

  @NonNull
  public final LinearLayout linSec1;

  @NonNull
  public final LinearLayout linSec2;

  @NonNull
  public final LinearLayout linSec3;

  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * TextInputLayout views from the text_input_layout_birth, _citizen, _otp, _passport and _phone
   * ids, held apart from the EditText fields declared above.
   */
  @NonNull
  public final TextInputLayout textInputLayoutBirth;

  @NonNull
  public final TextInputLayout textInputLayoutCitizen;

  @NonNull
  public final TextInputLayout textInputLayoutOtp;

  @NonNull
  public final TextInputLayout textInputLayoutPassport;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextView tvCalendarInfo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHnNo;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so only bind can build an instance, and only after all lookups have succeeded. The
   * parameter order must match the argument list in bind exactly: many neighbouring parameters
   * share a type, so a swap would still compile.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomContainer, @NonNull AppCompatButton btnNext,
      @NonNull Button btnResend, @NonNull EditText edtBirthDay, @NonNull EditText edtCitizenId,
      @NonNull EditText edtOtp, @NonNull EditText edtPassportId, @NonNull EditText edtPhone,
      @NonNull ImageView imgBack, @NonNull ImageView imgCalendarBirth,
      @NonNull ImageView imgCheckCitizenId, @NonNull ImageView imgCheckPassportId,
      @NonNull ImageView imgSuccess, @NonNull TextView lblCitizenId, @NonNull TextView lblComplete,
      @NonNull TextView lblGotCode, @NonNull TextView lblHowToNotMobileNo,
      @NonNull TextView lblMobileNo, @NonNull TextView lblOtp, @NonNull TextView lblOtpWillSend,
      @NonNull TextView lblPassportId, @NonNull TextView lblReference, @NonNull TextView lblSecond,
      @NonNull LinearLayout linReference, @NonNull LinearLayout linSec1,
      @NonNull LinearLayout linSec2, @NonNull LinearLayout linSec3,
      @NonNull LinearLayout llSelection, @NonNull RelativeLayout rlHeader,
      @NonNull TextInputLayout textInputLayoutBirth,
      @NonNull TextInputLayout textInputLayoutCitizen,
      @NonNull TextInputLayout textInputLayoutOtp,
      @NonNull TextInputLayout textInputLayoutPassport,
      @NonNull TextInputLayout textInputLayoutPhone, @NonNull TextView tvCalendarInfo,
      @NonNull TextView tvHeader, @NonNull TextView tvHnNo, @NonNull TextView tvMobileNo,
      @NonNull TextView tvReference, @NonNull TextView tvTimer) {
    // Stores each argument as given; no view is checked or modified here.
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnNext = btnNext;
    this.btnResend = btnResend;
    this.edtBirthDay = edtBirthDay;
    this.edtCitizenId = edtCitizenId;
    this.edtOtp = edtOtp;
    this.edtPassportId = edtPassportId;
    this.edtPhone = edtPhone;
    this.imgBack = imgBack;
    this.imgCalendarBirth = imgCalendarBirth;
    this.imgCheckCitizenId = imgCheckCitizenId;
    this.imgCheckPassportId = imgCheckPassportId;
    this.imgSuccess = imgSuccess;
    this.lblCitizenId = lblCitizenId;
    this.lblComplete = lblComplete;
    this.lblGotCode = lblGotCode;
    this.lblHowToNotMobileNo = lblHowToNotMobileNo;
    this.lblMobileNo = lblMobileNo;
    this.lblOtp = lblOtp;
    this.lblOtpWillSend = lblOtpWillSend;
    this.lblPassportId = lblPassportId;
    this.lblReference = lblReference;
    this.lblSecond = lblSecond;
    this.linReference = linReference;
    this.linSec1 = linSec1;
    this.linSec2 = linSec2;
    this.linSec3 = linSec3;
    this.llSelection = llSelection;
    this.rlHeader = rlHeader;
    this.textInputLayoutBirth = textInputLayoutBirth;
    this.textInputLayoutCitizen = textInputLayoutCitizen;
    this.textInputLayoutOtp = textInputLayoutOtp;
    this.textInputLayoutPassport = textInputLayoutPassport;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.tvCalendarInfo = tvCalendarInfo;
    this.tvHeader = tvHeader;
    this.tvHnNo = tvHnNo;
    this.tvMobileNo = tvMobileNo;
    this.tvReference = tvReference;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument, which for inflate is the
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing the
    // parent still lets its layout parameters apply to the root, while LayoutInflater then returns
    // the layout root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    // With attachToParent true the parent must be non-null, since parent.addView is called on it
    // directly. The root is added before bind runs, so if an id is missing the exception is thrown
    // after the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from the same layout. The lookups search rootView and its
   * descendants, and the final cast throws ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block as soon as findViewById returns null. Reaching
    // the return inside the block means all 40 views were found.
    missingId: {
      id = R.id.bottomContainer;
      CardView bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnResend;
      Button btnResend = rootView.findViewById(id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.edtBirthDay;
      EditText edtBirthDay = rootView.findViewById(id);
      if (edtBirthDay == null) {
        break missingId;
      }

      id = R.id.edtCitizenId;
      EditText edtCitizenId = rootView.findViewById(id);
      if (edtCitizenId == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. If both edtOtp and tvTimer
      // were absent, the exception would name only edtOtp.
      id = R.id.edtOtp;
      EditText edtOtp = rootView.findViewById(id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.edtPassportId;
      EditText edtPassportId = rootView.findViewById(id);
      if (edtPassportId == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCalendarBirth;
      ImageView imgCalendarBirth = rootView.findViewById(id);
      if (imgCalendarBirth == null) {
        break missingId;
      }

      id = R.id.imgCheckCitizenId;
      ImageView imgCheckCitizenId = rootView.findViewById(id);
      if (imgCheckCitizenId == null) {
        break missingId;
      }

      id = R.id.imgCheckPassportId;
      ImageView imgCheckPassportId = rootView.findViewById(id);
      if (imgCheckPassportId == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.lbl_citizen_id;
      TextView lblCitizenId = rootView.findViewById(id);
      if (lblCitizenId == null) {
        break missingId;
      }

      id = R.id.lblComplete;
      TextView lblComplete = rootView.findViewById(id);
      if (lblComplete == null) {
        break missingId;
      }

      id = R.id.lblGotCode;
      TextView lblGotCode = rootView.findViewById(id);
      if (lblGotCode == null) {
        break missingId;
      }

      id = R.id.lblHowToNotMobileNo;
      TextView lblHowToNotMobileNo = rootView.findViewById(id);
      if (lblHowToNotMobileNo == null) {
        break missingId;
      }

      id = R.id.lblMobileNo;
      TextView lblMobileNo = rootView.findViewById(id);
      if (lblMobileNo == null) {
        break missingId;
      }

      id = R.id.lblOtp;
      TextView lblOtp = rootView.findViewById(id);
      if (lblOtp == null) {
        break missingId;
      }

      id = R.id.lblOtpWillSend;
      TextView lblOtpWillSend = rootView.findViewById(id);
      if (lblOtpWillSend == null) {
        break missingId;
      }

      id = R.id.lbl_passport_id;
      TextView lblPassportId = rootView.findViewById(id);
      if (lblPassportId == null) {
        break missingId;
      }

      id = R.id.lblReference;
      TextView lblReference = rootView.findViewById(id);
      if (lblReference == null) {
        break missingId;
      }

      id = R.id.lblSecond;
      TextView lblSecond = rootView.findViewById(id);
      if (lblSecond == null) {
        break missingId;
      }

      id = R.id.linReference;
      LinearLayout linReference = rootView.findViewById(id);
      if (linReference == null) {
        break missingId;
      }

      id = R.id.linSec1;
      LinearLayout linSec1 = rootView.findViewById(id);
      if (linSec1 == null) {
        break missingId;
      }

      id = R.id.linSec2;
      LinearLayout linSec2 = rootView.findViewById(id);
      if (linSec2 == null) {
        break missingId;
      }

      id = R.id.linSec3;
      LinearLayout linSec3 = rootView.findViewById(id);
      if (linSec3 == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = rootView.findViewById(id);
      if (llSelection == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.text_input_layout_birth;
      TextInputLayout textInputLayoutBirth = rootView.findViewById(id);
      if (textInputLayoutBirth == null) {
        break missingId;
      }

      id = R.id.text_input_layout_citizen;
      TextInputLayout textInputLayoutCitizen = rootView.findViewById(id);
      if (textInputLayoutCitizen == null) {
        break missingId;
      }

      id = R.id.text_input_layout_otp;
      TextInputLayout textInputLayoutOtp = rootView.findViewById(id);
      if (textInputLayoutOtp == null) {
        break missingId;
      }

      id = R.id.text_input_layout_passport;
      TextInputLayout textInputLayoutPassport = rootView.findViewById(id);
      if (textInputLayoutPassport == null) {
        break missingId;
      }

      id = R.id.text_input_layout_phone;
      TextInputLayout textInputLayoutPhone = rootView.findViewById(id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.tv_calendar_info;
      TextView tvCalendarInfo = rootView.findViewById(id);
      if (tvCalendarInfo == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHnNo;
      TextView tvHnNo = rootView.findViewById(id);
      if (tvHnNo == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvReference;
      TextView tvReference = rootView.findViewById(id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Every local here is known to be non-null. rootView is cast rather than looked up, so the
      // root itself need not carry an id.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, bottomContainer, btnNext,
          btnResend, edtBirthDay, edtCitizenId, edtOtp, edtPassportId, edtPhone, imgBack,
          imgCalendarBirth, imgCheckCitizenId, imgCheckPassportId, imgSuccess, lblCitizenId,
          lblComplete, lblGotCode, lblHowToNotMobileNo, lblMobileNo, lblOtp, lblOtpWillSend,
          lblPassportId, lblReference, lblSecond, linReference, linSec1, linSec2, linSec3,
          llSelection, rlHeader, textInputLayoutBirth, textInputLayoutCitizen, textInputLayoutOtp,
          textInputLayoutPassport, textInputLayoutPhone, tvCalendarInfo, tvHeader, tvHnNo,
          tvMobileNo, tvReference, tvTimer);
    }
    // Reached only after a break. getResourceName turns the int id into the package:type/entry
    // form, for example ending in id/edtOtp, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of inflate or bind never need a null check on
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
