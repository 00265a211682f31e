/*
 * Exposes each view of the custom_noti_void_payment layout as a typed public field, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component fetches DataBindingUtil's default component and delegates to
 * its deprecated counterpart. That counterpart calls into ViewDataBinding with
 * R.layout.custom_noti_void_payment. The constructor is protected, so instances come from a
 * subclass such as CustomNotiVoidPaymentBindingImpl, which fills the fields by passing views in
 * this constructor's parameter order.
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

/**
 * Views of custom_noti_void_payment, one final field per id. CustomNotiVoidPaymentBindingImpl
 * supplies them from its slot table.
 */
public abstract class CustomNotiVoidPaymentBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned once in the constructor, so the view references never
     * change for the life of the binding.
     */
    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final LinearLayout cell;

    /**
     * CustomNotiVoidPaymentBindingImpl passes slot 0 here, which is the layout root itself, so
     * this field doubles as the root view.
     */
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

    /**
     * The view with id swpNoti must be this project's SwipeRevealLayout, because the Impl casts
     * slot 1 to that type and would throw ClassCastException otherwise.
     */
    @NonNull
    public final SwipeRevealLayout swpNoti;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountFail;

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

    /**
     * Parameters run in alphabetical order of field name, not layout order. Most are TextView, so
     * passing two of them in swapped positions still compiles but binds the wrong views.
     */
    protected CustomNotiVoidPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnDelete, LinearLayout cell, RelativeLayout customNotiPayment,
            ImageView imgNew, LinearLayout llBottomPayment, LinearLayout llBottomPaymentFail,
            RelativeLayout rlNotificationItem, RelativeLayout rlTop, SwipeRevealLayout swpNoti,
            TextView tvAmount, TextView tvAmountFail, TextView tvPaymentFail,
            TextView tvReceiptDetail, TextView tvRightDesc, TextView tvShowReceipt,
            TextView tvStatus, TextView tvTime, TextView tvTitle) {
        // _localFieldCount is 0 from the Impl, so the base class tracks no observable fields for
        // this layout.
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
        this.tvAmountFail = tvAmountFail;
        this.tvPaymentFail = tvPaymentFail;
        this.tvReceiptDetail = tvReceiptDetail;
        this.tvRightDesc = tvRightDesc;
        this.tvShowReceipt = tvShowReceipt;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CustomNotiVoidPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated: takes the component as a plain Object.
     */
    @Deprecated
    @NonNull
    public static CustomNotiVoidPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<CustomNotiVoidPaymentBinding>inflateInternal(inflater, R.layout.custom_noti_void_payment, root, attachToRoot, component);
    }

    /**
     * Without a parent, the root's layout params are not resolved against any container.
     */
    @NonNull
    public static CustomNotiVoidPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomNotiVoidPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree that the caller must add to
        // a parent.
        return ViewDataBinding.<CustomNotiVoidPaymentBinding>inflateInternal(inflater, R.layout.custom_noti_void_payment, null, false, component);
    }

    /**
     * Use this for a view inflated elsewhere; no new inflation happens.
     */
    public static CustomNotiVoidPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomNotiVoidPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a custom_noti_void_payment layout. The result is cast to this type.
        return (CustomNotiVoidPaymentBinding)bind(component, view, R.layout.custom_noti_void_payment);
    }
}
