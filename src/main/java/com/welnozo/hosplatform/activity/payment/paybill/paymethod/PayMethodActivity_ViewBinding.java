/*
 * Fills the activity's three view fields by looking up each id under a root view and checking its
 * type, and clears them again on unbind.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class PayMethodActivity_ViewBinding implements Unbinder {
    private PayMethodActivity target;

    public PayMethodActivity_ViewBinding(PayMethodActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PayMethodActivity_ViewBinding(PayMethodActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rvPayMethod = Utils.findRequiredViewAsType(source, R.id.rv_pay_method, "field 'rvPayMethod'", RecyclerView.class);
        target.tvNoMethod = Utils.findRequiredViewAsType(source, R.id.tvNoMethod, "field 'tvNoMethod'", TextView.class);
    }

    @Override
    public void unbind() {
        PayMethodActivity target = this.target;
        // A second unbind throws, because target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rvPayMethod = null;
        target.tvNoMethod = null;
    }
}
