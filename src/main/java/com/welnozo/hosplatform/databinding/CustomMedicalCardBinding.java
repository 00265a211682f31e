/*
 * Declares the abstract data-binding class for the custom_medical_card layout, exposing its
 * RelativeLayout container, CardView, ScrollView and eight TextViews as final fields. No view
 * lookup happens here. inflate and bind pass R.layout.custom_medical_card to ViewDataBinding,
 * which supplies the binding instance for that layout. Each overload without a component argument
 * reads DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart that
 * takes one.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public abstract class CustomMedicalCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout customMedicalCard;

  @NonNull
  public final CardView rlCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvExpireMedicalRight;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvMedicalDepartmentName;

  @NonNull
  public final TextView tvMedicalDetail;

  @NonNull
  public final TextView tvMedicalWelfareDetail;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvTitleMedicalRight;

  @NonNull
  public final TextView tvTitleOwnerName;

  /**
   * The fields are assigned once, after ViewDataBinding's constructor has taken the component, the
   * root and the local field count. The subclass passes in the views it found.
   */
  protected CustomMedicalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout customMedicalCard, CardView rlCard, ScrollView scrollView,
      TextView tvExpireMedicalRight, TextView tvHospitalName, TextView tvMedicalDepartmentName,
      TextView tvMedicalDetail, TextView tvMedicalWelfareDetail, TextView tvOwnerName,
      TextView tvTitleMedicalRight, TextView tvTitleOwnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMedicalCard = customMedicalCard;
    this.rlCard = rlCard;
    this.scrollView = scrollView;
    this.tvExpireMedicalRight = tvExpireMedicalRight;
    this.tvHospitalName = tvHospitalName;
    this.tvMedicalDepartmentName = tvMedicalDepartmentName;
    this.tvMedicalDetail = tvMedicalDetail;
    this.tvMedicalWelfareDetail = tvMedicalWelfareDetail;
    this.tvOwnerName = tvOwnerName;
    this.tvTitleMedicalRight = tvTitleMedicalRight;
    this.tvTitleOwnerName = tvTitleOwnerName;
  }

  @NonNull
  public static CustomMedicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is global state read on every call, so setting a different default
    // later changes which component new bindings get.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMedicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. The
    // return value is still this layout's binding, not the parent.
    return ViewDataBinding.<CustomMedicalCardBinding>inflateInternal(inflater, R.layout.custom_medical_card, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMedicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMedicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<CustomMedicalCardBinding>inflateInternal(inflater, R.layout.custom_medical_card, null, false, component);
  }

  /**
   * Returns the binding for a tree that was already inflated from custom_medical_card.
   */
  public static CustomMedicalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMedicalCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the result is cast because bind
    // is declared to return the base type.
    return (CustomMedicalCardBinding)bind(component, view, R.layout.custom_medical_card);
  }
}
