/*
 * Gives typed access to seven views of the activity_complete layout, plus static factories that
 * build a binding either by inflating that layout or by attaching to a view tree already inflated
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those overloads hand R.layout.activity_complete to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract with a protected
 * constructor, so every instance is a subclass, and ActivityCompleteBindingImpl fills these fields
 * from the views it finds.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public abstract class ActivityCompleteBinding extends ViewDataBinding {
  /**
   * The layout's root view: ActivityCompleteBindingImpl passes slot 0 of its bindings array, which
   * holds the root.
   */
  @NonNull
  public final RelativeLayout activityComplete;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvCompleteMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * ActivityCompleteBindingImpl passes 0.
   */
  protected ActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityComplete, Button btnOk, ImageView imgSuccess,
      RelativeLayout rlComplete, RelativeLayout rlHeader, TextView tvCompleteMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityComplete = activityComplete;
    this.btnOk = btnOk;
    this.imgSuccess = imgSuccess;
    this.rlComplete = rlComplete;
    this.rlHeader = rlHeader;
    this.tvCompleteMessage = tvCompleteMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes are
    // not applied, since LayoutInflater needs a parent to build them.
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, null, false, component);
  }

  public static ActivityCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompleteBinding)bind(component, view, R.layout.activity_complete);
  }
}
