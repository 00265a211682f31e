/*
 * Holds typed fields for the patient-profile editing layout: a RelativeLayout root, a header with
 * a back image, and a WebView for the content. The inflate and bind overloads pass the layout id
 * and a binding component, the default one when none is given, to ViewDataBinding, which creates
 * the concrete subclass. Each view is stored once, in the constructor.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public abstract class ActivityEditPatientProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityRegisterPatiant;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final WebView wvNewPatient;

  /**
   * The four views arrive in this order from the subclass, which takes them from its index-ordered
   * bindings array.
   */
  protected ActivityEditPatientProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityRegisterPatiant, ImageView imgBack,
      RelativeLayout rlHeader, WebView wvNewPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRegisterPatiant = activityRegisterPatiant;
    this.imgBack = imgBack;
    this.rlHeader = rlHeader;
    this.wvNewPatient = wvNewPatient;
  }

  @NonNull
  public static ActivityEditPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPatientProfileBinding>inflateInternal(inflater, R.layout.activity_edit_patient_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPatientProfileBinding>inflateInternal(inflater, R.layout.activity_edit_patient_profile, null, false, component);
  }

  public static ActivityEditPatientProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPatientProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from activity_edit_patient_profile, so that the lookup by
    // layout id yields this type.
    return (ActivityEditPatientProfileBinding)bind(component, view, R.layout.activity_edit_patient_profile);
  }
}
