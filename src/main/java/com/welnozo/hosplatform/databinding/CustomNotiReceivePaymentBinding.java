/*
 * Declares the view fields and static factories for the custom_noti_receive_payment layout. Its
 * seventeen fields, their types and the constructor's parameter order match
 * CustomNotiPaymentBinding's, but the two classes are unrelated types. Every factory here names
 * R.layout.custom_noti_receive_payment. Factories either inflate the layout or wrap an existing
 * view with bind, and each passes the layout id to ViewDataBinding, which returns the concrete
 * binding cast to this type.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.custom.view.SwipeRevealLayout;

public abstract class CustomNotiReceivePaymentBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final LinearLayout cell;

    @NonNull
    public final RelativeLayout customNotiPayment;

    @NonNull
    public final ImageView imgNew;

    @NonNull
    public final LinearLayout llBottomPayment;

    @NonNull
    public final LinearLayout llBottomPaymentFail;

    @NonNull
    public final RelativeLayout rlNotificationItem;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final SwipeRevealLayout swpNoti;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvPaymentFail;

    @NonNull
    public final TextView tvReceiptDetail;

    @NonNull
    public final TextView tvRightDesc;

    @NonNull
    public final TextView tvShowReceipt;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    protected CustomNotiReceivePaymentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnDelete, LinearLayout cell,
        RelativeLayout customNotiPayment, ImageView imgNew, LinearLayout llBottomPayment,
        LinearLayout llBottomPaymentFail, RelativeLayout rlNotificationItem,
        RelativeLayout rlTop, SwipeRevealLayout swpNoti, TextView tvAmount,
        TextView tvPaymentFail, TextView tvReceiptDetail, TextView tvRightDesc,
        TextView tvShowReceipt, TextView tvStatus, TextView tvTime, TextView tvTitle) {
        // The base class receives _localFieldCount to size its observed-field table. Each view is
        // then kept in a final field for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.cell = cell;
        this.customNotiPayment = customNotiPayment;
        this.imgNew = imgNew;
        this.llBottomPayment = llBottomPayment;
        this.llBottomPaymentFail = llBottomPaymentFail;
        this.rlNotificationItem = rlNotificationItem;
        this.rlTop = rlTop;
        this.swpNoti = swpNoti;
        this.tvAmount = tvAmount;
        this.tvPaymentFail = tvPaymentFail;
        this.tvReceiptDetail = tvReceiptDetail;
        this.tvRightDesc = tvRightDesc;
        this.tvShowReceipt = tvShowReceipt;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CustomNotiReceivePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set on DataBindingUtil. If attachToRoot is true, the inflated view is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomNotiReceivePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and casts the binding it builds to this class;
        // component may be null.
        return ViewDataBinding.<CustomNotiReceivePaymentBinding>inflateInternal(inflater, R.layout.custom_noti_receive_payment, root, attachToRoot, component);
    }

    @NonNull
    public static CustomNotiReceivePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root view carries no LayoutParams until it is placed
        // in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomNotiReceivePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CustomNotiReceivePaymentBinding>inflateInternal(inflater, R.layout.custom_noti_receive_payment, null, false, component);
    }

    public static CustomNotiReceivePaymentBinding bind(@NonNull View view) {
        // Takes a view already inflated from custom_noti_receive_payment, not custom_noti_payment,
        // because the layout id below selects the binding class that is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomNotiReceivePaymentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CustomNotiReceivePaymentBinding)bind(component, view, R.layout.custom_noti_receive_payment);
    }
}
