/*
 * Connects PayConfirmActivity's @BindView fields to views from its layout and clears them again.
 * The one-argument constructor searches the window's decor view, and each lookup fails at once if
 * the id is missing or the view has the wrong type. unbind can run only once, because the target
 * is nulled first and a second call throws.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payconfirm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class PayConfirmActivity_ViewBinding implements Unbinder {
    private PayConfirmActivity target;

    public PayConfirmActivity_ViewBinding(PayConfirmActivity target) {
        // Uses the decor view as the root, so setContentView must have run before this binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    public PayConfirmActivity_ViewBinding(PayConfirmActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvRef = Utils.findRequiredViewAsType(source, R.id.tv_ref, "field 'tvRef'", TextView.class);
        target.tvHnNo = Utils.findRequiredViewAsType(source, R.id.tv_hn_no, "field 'tvHnNo'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
        target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    }

    @Override
    public void unbind() {
        PayConfirmActivity target = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.btnConfirm = null;
        target.tvDate = null;
        target.tvRef = null;
        target.tvHnNo = null;
        target.tvName = null;
        target.tvSumPrice = null;
        target.tvPayMethod = null;
    }
}
