/*
 * Holds typed references to the views of the activity_payment_0thb_status layout and offers static
 * factories that inflate or bind that layout through the data-binding runtime. The abstract class
 * only stores the seven views passed to its constructor, and the runtime supplies the concrete
 * subclass, so callers receive an object whose fields already point into the inflated hierarchy.
 * The short inflate and bind overloads fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Every creation path therefore ends in either inflateInternal or the
 * base bind.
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

public abstract class ActivityPayment0thbStatusBinding extends ViewDataBinding {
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
   * Only reachable from a subclass. _localFieldCount goes straight to ViewDataBinding, and each
   * view argument is stored unchanged in its matching final field.
   */
  protected ActivityPayment0thbStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityComplete, Button btnOk, ImageView imgSuccess,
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
  public static ActivityPayment0thbStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time. With attachToRoot true, the inflated view is
    // added to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayment0thbStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayment0thbStatusBinding>inflateInternal(inflater, R.layout.activity_payment_0thb_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayment0thbStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayment0thbStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's XML layout params are not applied and the view stays
    // detached.
    return ViewDataBinding.<ActivityPayment0thbStatusBinding>inflateInternal(inflater, R.layout.activity_payment_0thb_status, null, false, component);
  }

  public static ActivityPayment0thbStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayment0thbStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build. The cast assumes the view was
    // inflated from activity_payment_0thb_status.
    return (ActivityPayment0thbStatusBinding)bind(component, view, R.layout.activity_payment_0thb_status);
  }
}
