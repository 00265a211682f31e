/*
 * Binds PaymentQRActivity's back icon, QR image, save button, save row, remark, Thai and English
 * biller names, amount and amount unit views by resource ID into its fields, and clears them on
 * unbind. Every lookup is required, so each ID must exist in the layout with a matching view type,
 * or binding fails.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payqr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class PaymentQRActivity_ViewBinding implements Unbinder {
  private PaymentQRActivity target;

  /**
   * Uses the activity window's decor view as the root, so it must run after setContentView, as
   * ButterKnife.bind does in onCreate.
   */
  public PaymentQRActivity_ViewBinding(PaymentQRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentQRActivity_ViewBinding(PaymentQRActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.btnSaveQr = Utils.findRequiredViewAsType(source, R.id.btn_save_qr, "field 'btnSaveQr'", Button.class);
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvNameTh = Utils.findRequiredViewAsType(source, R.id.tv_name_th, "field 'tvNameTh'", TextView.class);
    target.tvNameEng = Utils.findRequiredViewAsType(source, R.id.tv_name_eng, "field 'tvNameEng'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountType = Utils.findRequiredViewAsType(source, R.id.tv_amount_type, "field 'tvAmountType'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentQRActivity target = this.target;
    // The target is nulled before the fields are, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, the activity's fields no longer point at the old views.
    target.imgBack = null;
    target.ivQrCode = null;
    target.btnSaveQr = null;
    target.llSave = null;
    target.tvRemark = null;
    target.tvNameTh = null;
    target.tvNameEng = null;
    target.tvAmount = null;
    target.tvAmountType = null;
  }
}
