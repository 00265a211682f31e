/*
 * Gives typed access to five views of the activity_general_information layout, plus the static
 * entry points that build it. Each inflate or bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_general_information. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so
 * the layout id appears in only three calls. ActivityGeneralInformationBindingImpl supplies the
 * concrete views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;

public abstract class ActivityGeneralInformationBinding extends ViewDataBinding {
  /**
   * Root container of the layout; ActivityGeneralInformationBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout activityGeneralInformation;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvGeneralInfo;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * Only subclasses can call this, and they pass views that are already located. _localFieldCount
   * is the number of observed fields, which the subclass passes as 0.
   */
  protected ActivityGeneralInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityGeneralInformation, ImageView imgBack, RelativeLayout rlHeader,
      RecyclerView rvGeneralInfo, TextView tvTitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGeneralInformation = activityGeneralInformation;
    this.imgBack = imgBack;
    this.rlHeader = rlHeader;
    this.rvGeneralInfo = rvGeneralInfo;
    this.tvTitleHeader = tvTitleHeader;
  }

  @NonNull
  public static ActivityGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned tree is detached and the caller must add getRoot() to
    // a parent itself.
    return ViewDataBinding.<ActivityGeneralInformationBinding>inflateInternal(inflater, R.layout.activity_general_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached tree whose root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityGeneralInformationBinding>inflateInternal(inflater, R.layout.activity_general_information, null, false, component);
  }

  public static ActivityGeneralInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_general_information.
    return (ActivityGeneralInformationBinding)bind(component, view, R.layout.activity_general_information);
  }
}
