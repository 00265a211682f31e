/*
 * Looks up the payment status screen's OK button, success and failure images, and complete and
 * incomplete message texts by resource ID, stores them in the activity's fields, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root view. Every lookup is required, so a layout missing one
 * of these IDs, or holding a view of another type under one, makes binding fail.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.paygateway;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class PaymentGatewayStatusActivity_ViewBinding implements Unbinder {
  private PaymentGatewayStatusActivity target;

  public PaymentGatewayStatusActivity_ViewBinding(PaymentGatewayStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentGatewayStatusActivity_ViewBinding(PaymentGatewayStatusActivity target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.imgSuccess, "field 'imgSuccess'", ImageView.class);
    target.imgFail = Utils.findRequiredViewAsType(source, R.id.imgFail, "field 'imgFail'", ImageView.class);
    target.tvCompleteMessage = Utils.findRequiredViewAsType(source, R.id.tvCompleteMessage, "field 'tvCompleteMessage'", TextView.class);
    target.tvIncompleteMessage = Utils.findRequiredViewAsType(source, R.id.tvIncompleteMessage, "field 'tvIncompleteMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentGatewayStatusActivity target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.imgSuccess = null;
    target.imgFail = null;
    target.tvCompleteMessage = null;
    target.tvIncompleteMessage = null;
  }
}
