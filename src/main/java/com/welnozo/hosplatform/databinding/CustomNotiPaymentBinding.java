/*
 * Holds typed references to the views of the custom_noti_payment layout, plus the static ways to
 * obtain them. A caller either inflates the layout through one of the four inflate overloads or
 * wraps an existing view with bind. Every path ends in ViewDataBinding with
 * R.layout.custom_noti_payment, which returns the concrete binding cast to this type. The fields
 * are final and set once in the protected constructor. CustomNotiReceivePaymentBinding declares
 * the same seventeen fields for a different layout.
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

public abstract class CustomNotiPaymentBinding extends ViewDataBinding {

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

    protected CustomNotiPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDelete, LinearLayout cell, RelativeLayout customNotiPayment, ImageView imgNew,
        LinearLayout llBottomPayment, LinearLayout llBottomPaymentFail,
        RelativeLayout rlNotificationItem, RelativeLayout rlTop, SwipeRevealLayout swpNoti,
        TextView tvAmount, TextView tvPaymentFail, TextView tvReceiptDetail,
        TextView tvRightDesc, TextView tvShowReceipt, TextView tvStatus, TextView tvTime,
        TextView tvTitle) {
        // Nine parameters share the TextView type, so passing two of them in swapped order still
        // compiles but stores each view in the other's field.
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
    public static CustomNotiPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the default component. With attachToRoot false, root is used only for
        // LayoutParams and the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomNotiPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates custom_noti_payment with the given component, which may be null.
        return ViewDataBinding.<CustomNotiPaymentBinding>inflateInternal(inflater, R.layout.custom_noti_payment, root, attachToRoot, component);
    }

    @NonNull
    public static CustomNotiPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no LayoutParams until it is placed in a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomNotiPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CustomNotiPaymentBinding>inflateInternal(inflater, R.layout.custom_noti_payment, null, false, component);
    }

    public static CustomNotiPaymentBinding bind(@NonNull View view) {
        // Expects a view inflated from custom_noti_payment and builds the binding for that layout
        // around it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomNotiPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomNotiPaymentBinding)bind(component, view, R.layout.custom_noti_payment);
    }
}
