/*
 * Looks up the sixteen views of PaymentDetailActivity by resource id and writes them into its
 * package-visible fields, then sets them all to null on unbind. The activity calls
 * ButterKnife.bind right after setContentView, and ButterKnife reaches this class by its name, so
 * the fields are filled before onCreate goes on to set click listeners.
 */
package com.welnozo.hosplatform.activity.payment.paybill.payslip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

/**
 * The activity whose fields are filled; it becomes null after unbind, which also marks the binding
 * as cleared.
 */
public class PaymentDetailActivity_ViewBinding implements Unbinder {
    private PaymentDetailActivity target;

    /**
     * Convenience constructor that roots the lookup at the activity window's decor view, so every
     * id in the content layout can be reached.
     */
    public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an exception naming the field if the id is missing under source or has
     * another view type, so a layout change that drops or retypes one of these views fails at bind
     * time rather than as a later NullPointerException.
     */
    public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target, View source) {
        this.target = target;

        // img_back and btn_payment are the two views the activity later registers its own onClick
        // handler on.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.btnPayment = Utils.findRequiredViewAsType(source, R.id.btn_payment, "field 'btnPayment'", Button.class);
        target.rvSlipDetail = Utils.findRequiredViewAsType(source, R.id.rv_slip_detail, "field 'rvSlipDetail'", RecyclerView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.lblQueueNo = Utils.findRequiredViewAsType(source, R.id.lblQueueNo, "field 'lblQueueNo'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvHnNo = Utils.findRequiredViewAsType(source, R.id.tv_hn_no, "field 'tvHnNo'", TextView.class);
        target.tvRef = Utils.findRequiredViewAsType(source, R.id.tv_ref, "field 'tvRef'", TextView.class);
        target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
        target.tvDraw = Utils.findRequiredViewAsType(source, R.id.tv_draw, "field 'tvDraw'", TextView.class);
        target.tvUndraw = Utils.findRequiredViewAsType(source, R.id.tv_undraw, "field 'tvUndraw'", TextView.class);
        target.tvExcept = Utils.findRequiredViewAsType(source, R.id.tv_except, "field 'tvExcept'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvRemarkPayDetail = Utils.findRequiredViewAsType(source, R.id.tvRemarkPayDetail, "field 'tvRemarkPayDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a repeated unbind trips the check above instead
        // of nulling fields twice.
        this.target = null;

        // Dropping each reference lets the views be collected with the layout; any code touching
        // these fields afterwards gets null.
        target.imgBack = null;
        target.btnPayment = null;
        target.rvSlipDetail = null;
        target.scroll = null;
        target.lblQueueNo = null;
        target.tvName = null;
        target.tvHnNo = null;
        target.tvRef = null;
        target.tvClaim = null;
        target.tvDraw = null;
        target.tvUndraw = null;
        target.tvExcept = null;
        target.tvTotal = null;
        target.tvTotalAmount = null;
        target.tvRemark = null;
        target.tvRemarkPayDetail = null;
    }
}
