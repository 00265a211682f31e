/*
 * Exposes only the root RelativeLayout of the activity_indoor_deep layout, plus the static
 * factories that build the binding. The inflate overloads pass R.layout.activity_indoor_deep to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 * ActivityIndoorDeepBindingImpl fills the single field.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public abstract class ActivityIndoorDeepBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the subclass's bindings array, the only slot it has.
   */
  @NonNull
  public final RelativeLayout activityHome;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields.
   */
  protected ActivityIndoorDeepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHome = activityHome;
  }

  @NonNull
  public static ActivityIndoorDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndoorDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityIndoorDeepBinding>inflateInternal(inflater, R.layout.activity_indoor_deep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndoorDeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndoorDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<ActivityIndoorDeepBinding>inflateInternal(inflater, R.layout.activity_indoor_deep, null, false, component);
  }

  public static ActivityIndoorDeepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndoorDeepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_indoor_deep.
    return (ActivityIndoorDeepBinding)bind(component, view, R.layout.activity_indoor_deep);
  }
}
