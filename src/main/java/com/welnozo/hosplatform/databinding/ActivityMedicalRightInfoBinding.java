/*
 * Holds final references to the three views of the medical right information screen: the root, the
 * back image and the detail text. Static factories either inflate activity_medical_right_info or
 * bind an existing view from it. The overloads without a component fill in DataBindingUtil's
 * default one and forward to the overloads that pass this layout's id to inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Holds typed references to the views with ids in activity_medical_right_info: the back image and
 * the information text.
 */
public abstract class ActivityMedicalRightInfoBinding extends ViewDataBinding {
  /**
   * Receives slot 0 from the implementation, which is the layout root.
   */
  @NonNull
  public final RelativeLayout activityMedicalRightInfo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvMedicalInfoDetail;

  /**
   * The three parameters all have different types, so passing them in the wrong order would not
   * compile.
   */
  protected ActivityMedicalRightInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMedicalRightInfo, ImageView imgBack, TextView tvMedicalInfoDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMedicalRightInfo = activityMedicalRightInfo;
    this.imgBack = imgBack;
    this.tvMedicalInfoDetail = tvMedicalInfoDetail;
  }

  @NonNull
  public static ActivityMedicalRightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalRightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, cast to this type.
    return ViewDataBinding.<ActivityMedicalRightInfoBinding>inflateInternal(inflater, R.layout.activity_medical_right_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalRightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalRightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMedicalRightInfoBinding>inflateInternal(inflater, R.layout.activity_medical_right_info, null, false, component);
  }

  public static ActivityMedicalRightInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalRightInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_medical_right_info.
    return (ActivityMedicalRightInfoBinding)bind(component, view, R.layout.activity_medical_right_info);
  }
}
