/*
 * Holds the four views of the activity_register_patiant layout as public final fields and offers
 * static factories that create or attach a binding for that layout. Every inflate overload ends in
 * inflateInternal with R.layout.activity_register_patiant, and both bind overloads end in
 * ViewDataBinding.bind with the same id, so only the parent, the attach flag and the component
 * vary. Instances come from a concrete subclass, which passes the views into the protected
 * constructor.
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

public abstract class ActivityRegisterPatiantBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityRegisterPatiant;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final WebView wvNewPatient;

  /**
   * Fields are filled in parameter order, so a caller must pass the two RelativeLayouts in this
   * order. Swapping them still compiles, because they share a type.
   */
  protected ActivityRegisterPatiantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityRegisterPatiant, ImageView imgBack, RelativeLayout rlHeader,
      WebView wvNewPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRegisterPatiant = activityRegisterPatiant;
    this.imgBack = imgBack;
    this.rlHeader = rlHeader;
    this.wvNewPatient = wvNewPatient;
  }

  @NonNull
  public static ActivityRegisterPatiantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then passes through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPatiantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterPatiantBinding>inflateInternal(inflater, R.layout.activity_register_patiant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterPatiantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPatiantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a view tree that is not yet added to any parent.
    return ViewDataBinding.<ActivityRegisterPatiantBinding>inflateInternal(inflater, R.layout.activity_register_patiant, null, false, component);
  }

  public static ActivityRegisterPatiantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterPatiantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterPatiantBinding)bind(component, view, R.layout.activity_register_patiant);
  }
}
