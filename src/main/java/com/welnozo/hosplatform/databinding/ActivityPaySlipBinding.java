/*
 * Holds twenty views of the pay-slip screen, found under a ConstraintLayout root. inflate loads
 * R.layout.activity_pay_slip and hands the root to bind. bind looks the views up one by one in a
 * fixed order, stops at the first id it cannot find and throws naming it, and otherwise passes all
 * of them to the private constructor. Callers then read the public final fields, none of which is
 * null once an instance exists.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

/**
 * Every field is final and set only in the constructor, so an instance keeps the views found at
 * bind time.
 */
public final class ActivityPaySlipBinding implements ViewBinding {
    /**
     * Returned by getRoot as ConstraintLayout, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout all;

    @NonNull
    public final Button btnPayment;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView lblQueueNo;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RecyclerView rvSlipDetail;

    /**
     * A NestedScrollView from androidx.core. If the layout uses another class at R.id.scroll, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView tvClaim;

    @NonNull
    public final TextView tvDraw;

    @NonNull
    public final TextView tvExcept;

    @NonNull
    public final TextView tvHnNo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRef;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRemarkPayDetail;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvUndraw;

    /**
     * Parameters follow the field order, and bind passes them in that order, so adding a view
     * means changing both lists together.
     */
    private ActivityPaySlipBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout all,
            @NonNull Button btnPayment, @NonNull ImageView imgBack, @NonNull ImageView imgLogo,
            @NonNull TextView lblQueueNo, @NonNull LinearLayout llBottom,
            @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvSlipDetail,
            @NonNull NestedScrollView scroll, @NonNull TextView tvClaim, @NonNull TextView tvDraw,
            @NonNull TextView tvExcept, @NonNull TextView tvHnNo, @NonNull TextView tvName,
            @NonNull TextView tvRef, @NonNull TextView tvRemark,
            @NonNull TextView tvRemarkPayDetail, @NonNull TextView tvTotal,
            @NonNull TextView tvTotalAmount, @NonNull TextView tvUndraw) {
        this.rootView = rootView;
        this.all = all;
        this.btnPayment = btnPayment;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.lblQueueNo = lblQueueNo;
        this.llBottom = llBottom;
        this.rlHeader = rlHeader;
        this.rvSlipDetail = rvSlipDetail;
        this.scroll = scroll;
        this.tvClaim = tvClaim;
        this.tvDraw = tvDraw;
        this.tvExcept = tvExcept;
        this.tvHnNo = tvHnNo;
        this.tvName = tvName;
        this.tvRef = tvRef;
        this.tvRemark = tvRemark;
        this.tvRemarkPayDetail = tvRemarkPayDetail;
        this.tvTotal = tvTotal;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUndraw = tvUndraw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaySlipBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root is detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySlipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply layout params;
        // the add below happens only on request.
        View root = inflater.inflate(R.layout.activity_pay_slip, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // Going through bind means a layout missing any of the twenty views fails here, at inflate
        // time.
        return bind(root);
    }

    @NonNull
    public static ActivityPaySlipBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        // Control leaves the block only by a break, because its last statement returns. The code
        // after the block therefore runs only for a missing view.
        missingId: {
            // Ids are checked in this order, and the order decides which id is reported. If both
            // tv_ref and tv_total are missing, the break at tv_ref comes first and only tv_ref is
            // named.
            id = R.id.all;
            LinearLayout all = rootView.findViewById(id);
            if (all == null) {
                break missingId;
            }

            id = R.id.btn_payment;
            // findViewById searches rootView and all its descendants, and returns the first match
            // when an id is repeated.
            Button btnPayment = rootView.findViewById(id);
            if (btnPayment == null) {
                break missingId;
            }

            // Lookups use the layout's id names, such as img_back, not the field names.
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.lblQueueNo;
            TextView lblQueueNo = rootView.findViewById(id);
            if (lblQueueNo == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rv_slip_detail;
            // Only the widget is found here; this class sets no adapter or layout manager on it.
            RecyclerView rvSlipDetail = rootView.findViewById(id);
            if (rvSlipDetail == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tv_claim;
            TextView tvClaim = rootView.findViewById(id);
            if (tvClaim == null) {
                break missingId;
            }

            id = R.id.tv_draw;
            TextView tvDraw = rootView.findViewById(id);
            if (tvDraw == null) {
                break missingId;
            }

            id = R.id.tv_except;
            TextView tvExcept = rootView.findViewById(id);
            if (tvExcept == null) {
                break missingId;
            }

            id = R.id.tv_hn_no;
            TextView tvHnNo = rootView.findViewById(id);
            if (tvHnNo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ref;
            TextView tvRef = rootView.findViewById(id);
            if (tvRef == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvRemarkPayDetail;
            TextView tvRemarkPayDetail = rootView.findViewById(id);
            if (tvRemarkPayDetail == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = rootView.findViewById(id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_undraw;
            TextView tvUndraw = rootView.findViewById(id);
            if (tvUndraw == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout, even after
            // all lookups have succeeded.
            return new ActivityPaySlipBinding((ConstraintLayout) rootView, all, btnPayment, imgBack,
                    imgLogo, lblQueueNo, llBottom, rlHeader, rvSlipDetail, scroll, tvClaim, tvDraw,
                    tvExcept, tvHnNo, tvName, tvRef, tvRemark, tvRemarkPayDetail, tvTotal,
                    tvTotalAmount, tvUndraw);
        }
        // getResourceName returns the full package:type/name form of the id, and throws
        // Resources.NotFoundException for an id with no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, with the resource name appended to the
        // fixed message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
