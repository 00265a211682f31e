/*
 * Looks up the fragment's six bound views in the inflated layout and assigns them to its fields,
 * then clears them again on unbind. PayBillFragment binds in onCreateView and unbinds in
 * onDestroyView, so the fields are valid only between those two calls.
 */
package com.welnozo.hosplatform.activity.payment.paybill;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class PayBillFragment_ViewBinding implements Unbinder {
  private PayBillFragment target;

  public PayBillFragment_ViewBinding(PayBillFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, naming the
    // field in the message.
    target.rvPayBill = Utils.findRequiredViewAsType(source, R.id.rv_pay_bill, "field 'rvPayBill'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.btnPayment = Utils.findRequiredViewAsType(source, R.id.btn_payment, "field 'btnPayment'", Button.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.llTotal, "field 'llTotal'", LinearLayout.class);
    target.tvNoPayment = Utils.findRequiredViewAsType(source, R.id.tvNoPayment, "field 'tvNoPayment'", TextView.class);
  }

  @Override
  public void unbind() {
    PayBillFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPayBill = null;
    target.tvTotal = null;
    target.llBottom = null;
    target.btnPayment = null;
    target.llTotal = null;
    target.tvNoPayment = null;
  }
}
