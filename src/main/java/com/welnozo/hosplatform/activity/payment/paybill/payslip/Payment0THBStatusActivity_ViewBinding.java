/*
 * Binds the three views of Payment0THBStatusActivity into its fields by resource id and clears
 * them again on unbind.
 */
package com.welnozo.hosplatform.activity.payment.paybill.payslip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class Payment0THBStatusActivity_ViewBinding implements Unbinder {
    private Payment0THBStatusActivity target;

    public Payment0THBStatusActivity_ViewBinding(Payment0THBStatusActivity target) {
        // Roots the lookup at the window's decor view, so every id in the content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public Payment0THBStatusActivity_ViewBinding(Payment0THBStatusActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view has another
        // class, naming the field in the message.
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
        target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.imgSuccess, "field 'imgSuccess'", ImageView.class);
        target.tvCompleteMessage = Utils.findRequiredViewAsType(source, R.id.tvCompleteMessage, "field 'tvCompleteMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        Payment0THBStatusActivity target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnOk = null;
        target.imgSuccess = null;
        target.tvCompleteMessage = null;
    }
}
