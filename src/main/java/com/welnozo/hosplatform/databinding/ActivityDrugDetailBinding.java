/*
 * Binds the drug-detail layout to typed fields: a back image, a header row with its title, a pager
 * with its page indicator, and eleven other text views. Callers either go through inflate, which
 * creates the layout and hands its root to bind, or pass an already inflated root straight to
 * bind. bind looks up each child by id in a fixed order and builds the object only when all
 * sixteen are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find. The fields are final, so a binding never changes which views it holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.welnozo.hosplatform.R;

public final class ActivityDrugDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final InkPageIndicator indicator;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvCommonEn;

  @NonNull
  public final TextView tvCommonTh;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvMoreinfo;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRecommendation;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance, and by then every argument has been
   * checked as non-null.
   */
  private ActivityDrugDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull InkPageIndicator indicator, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvAmount, @NonNull TextView tvAttribute, @NonNull TextView tvCommonEn,
      @NonNull TextView tvCommonTh, @NonNull TextView tvDoctor, @NonNull TextView tvHeader,
      @NonNull TextView tvInstruction, @NonNull TextView tvMedicine, @NonNull TextView tvMoreinfo,
      @NonNull TextView tvOrder, @NonNull TextView tvRecommendation, @NonNull TextView tvWarning,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.indicator = indicator;
    this.rlHeader = rlHeader;
    this.tvAmount = tvAmount;
    this.tvAttribute = tvAttribute;
    this.tvCommonEn = tvCommonEn;
    this.tvCommonTh = tvCommonTh;
    this.tvDoctor = tvDoctor;
    this.tvHeader = tvHeader;
    this.tvInstruction = tvInstruction;
    this.tvMedicine = tvMedicine;
    this.tvMoreinfo = tvMoreinfo;
    this.tvOrder = tvOrder;
    this.tvRecommendation = tvRecommendation;
    this.tvWarning = tvWarning;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so the result is the layout's own root and
    // not the parent. The parent is still passed so that its layout params are applied.
    View root = inflater.inflate(R.layout.activity_drug_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if tv_order is absent, the block exits right after id is set to R.id.tv_order, and
    // the views already found are dropped.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      InkPageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = rootView.findViewById(id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_common_en;
      TextView tvCommonEn = rootView.findViewById(id);
      if (tvCommonEn == null) {
        break missingId;
      }

      id = R.id.tv_common_th;
      TextView tvCommonTh = rootView.findViewById(id);
      if (tvCommonTh == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_medicine;
      TextView tvMedicine = rootView.findViewById(id);
      if (tvMedicine == null) {
        break missingId;
      }

      id = R.id.tv_moreinfo;
      TextView tvMoreinfo = rootView.findViewById(id);
      if (tvMoreinfo == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_recommendation;
      TextView tvRecommendation = rootView.findViewById(id);
      if (tvRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. If the root passed in is not a
      // RelativeLayout, the cast throws ClassCastException instead.
      return new ActivityDrugDetailBinding((RelativeLayout) rootView, imgBack, indicator, rlHeader,
          tvAmount, tvAttribute, tvCommonEn, tvCommonTh, tvDoctor, tvHeader, tvInstruction,
          tvMedicine, tvMoreinfo, tvOrder, tvRecommendation, tvWarning, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
