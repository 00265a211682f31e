/*
 * Declares the views of the activity_payment_gateway_status layout for data binding: success and
 * fail images, complete and incomplete messages, a title, a header, an OK button and the
 * containers around them. The abstract class only stores nine references; the runtime creates the
 * concrete subclass that fills them. Callers use the one- and three-argument inflate overloads or
 * the one-argument bind. These add DataBindingUtil's default component and delegate to the
 * deprecated variants. Those variants pass the activity_payment_gateway_status layout id to
 * inflateInternal or ViewDataBinding.bind.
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

public abstract class ActivityPaymentGatewayStatusBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityComplete;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgFail;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvCompleteMessage;

  @NonNull
  public final TextView tvIncompleteMessage;

  @NonNull
  public final TextView tvTitle;

  protected ActivityPaymentGatewayStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityComplete, Button btnOk, ImageView imgFail,
      ImageView imgSuccess, RelativeLayout rlComplete, RelativeLayout rlHeader,
      TextView tvCompleteMessage, TextView tvIncompleteMessage, TextView tvTitle) {
    // The base class receives the component, the root and the observed-field count. Each view
    // argument is then stored unchanged; an argument's position decides which field it fills.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityComplete = activityComplete;
    this.btnOk = btnOk;
    this.imgFail = imgFail;
    this.imgSuccess = imgSuccess;
    this.rlComplete = rlComplete;
    this.rlHeader = rlHeader;
    this.tvCompleteMessage = tvCompleteMessage;
    this.tvIncompleteMessage = tvIncompleteMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPaymentGatewayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view becomes a child of root. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentGatewayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentGatewayStatusBinding>inflateInternal(inflater, R.layout.activity_payment_gateway_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentGatewayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the layout root's XML layout params are ignored and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentGatewayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal picks the subclass by layout id, so this layout id and the cast type must
    // agree.
    return ViewDataBinding.<ActivityPaymentGatewayStatusBinding>inflateInternal(inflater, R.layout.activity_payment_gateway_status, null, false, component);
  }

  public static ActivityPaymentGatewayStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentGatewayStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_payment_gateway_status; the layout id selects
    // which binding the runtime builds.
    return (ActivityPaymentGatewayStatusBinding)bind(component, view, R.layout.activity_payment_gateway_status);
  }
}
