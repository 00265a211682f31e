/*
 * Binds the activity_payment_qr layout. It holds a QR image with a save button and its row, a
 * header with a back image, two further LinearLayout containers, and text views for amount, amount
 * type, two names and a remark. All factories end in bind, which looks up twelve children in a
 * fixed order. bind stops at the first absent child to report its id; otherwise it passes all
 * thirteen references, root included, to the private constructor. Every field is final and set
 * once, so a returned binding never exposes a null view.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class ActivityPaymentQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveQr;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvNameEng;

  @NonNull
  public final TextView tvNameTh;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private: only bind, after checking each lookup, may call this. The argument order must match
   * the field list because several arguments share a type.
   */
  private ActivityPaymentQrBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSaveQr,
      @NonNull ImageView imgBack, @NonNull ImageView ivQrCode, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llSave,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvAmount, @NonNull TextView tvAmountType,
      @NonNull TextView tvNameEng, @NonNull TextView tvNameTh, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btnSaveQr = btnSaveQr;
    this.imgBack = imgBack;
    this.ivQrCode = ivQrCode;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.llSave = llSave;
    this.rlHeader = rlHeader;
    this.tvAmount = tvAmount;
    this.tvAmountType = tvAmountType;
    this.tvNameEng = tvNameEng;
    this.tvNameTh = tvNameTh;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentQrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true, the addView below attaches the
    // view, and it throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_payment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentQrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups start with btn_save_qr, so a layout missing both btn_save_qr and tv_remark reports
      // btn_save_qr.
      id = R.id.btn_save_qr;
      Button btnSaveQr = rootView.findViewById(id);
      if (btnSaveQr == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // linearLayout and linearLayout3 are required like every other id here. Renaming or removing
      // either in the XML makes bind throw.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // tv_amount and tv_amount_type are separate views, so both must exist for the binding to
      // build.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_type;
      TextView tvAmountType = rootView.findViewById(id);
      if (tvAmountType == null) {
        break missingId;
      }

      id = R.id.tv_name_eng;
      TextView tvNameEng = rootView.findViewById(id);
      if (tvNameEng == null) {
        break missingId;
      }

      id = R.id.tv_name_th;
      TextView tvNameTh = rootView.findViewById(id);
      if (tvNameTh == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. Arguments follow the
      // constructor's order, not the lookup order; the two happen to coincide here.
      return new ActivityPaymentQrBinding((ConstraintLayout) rootView, btnSaveQr, imgBack, ivQrCode,
          linearLayout, linearLayout3, llSave, rlHeader, tvAmount, tvAmountType, tvNameEng,
          tvNameTh, tvRemark);
    }
    // id still holds the id of the failed lookup. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
