/*
 * Connects the fragment's two view fields to views in its inflated layout. It also clears them
 * again on unbind. A required view that is missing or of the wrong type fails while binding.
 */
package com.welnozo.hosplatform.activity.payment.payhistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class PayHistoryFragment_ViewBinding implements Unbinder {
    private PayHistoryFragment target;

    public PayHistoryFragment_ViewBinding(PayHistoryFragment target, View source) {
        this.target = target;

        // Looks the view up by id and casts it. The string names the field in the error if the
        // lookup fails.
        target.rvPayHistory = Utils.findRequiredViewAsType(source, R.id.rv_pay_history, "field 'rvPayHistory'", RecyclerView.class);
        target.tvNoHistory = Utils.findRequiredViewAsType(source,R.id.tvNoHistory,"field 'tvNoHistory'",TextView.class);
    }

    @Override
    public void unbind() {
        PayHistoryFragment target = this.target;
        // Unbinding a second time throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields is what makes the fragment's rvPayHistory check see null after the
        // view is destroyed.
        target.rvPayHistory = null;
        target.tvNoHistory = null;
    }
}
