/*
 * Exposes the nineteen views of the custom_noti_queue layout as final fields and offers the static
 * inflate and bind entry points for that layout. Each entry point passes
 * R.layout.custom_noti_queue to ViewDataBinding and casts the binding it returns to this abstract
 * type. CustomNotiQueueBindingImpl is one subclass. It fills these fields by passing views from
 * its slot array in this constructor's parameter order.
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

public abstract class CustomNotiQueueBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final RelativeLayout customNotiQueue;

    @NonNull
    public final ImageView imgNew;

    @NonNull
    public final TextView lblCurrentQueueNo;

    @NonNull
    public final TextView lblQueueNo;

    @NonNull
    public final TextView lblWaiting;

    @NonNull
    public final LinearLayout llBottomQueue;

    @NonNull
    public final LinearLayout llBottomQueueFail;

    @NonNull
    public final LinearLayout llQueueLocation;

    @NonNull
    public final RelativeLayout rlNotificationItem;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final SwipeRevealLayout swpNoti;

    @NonNull
    public final TextView tvCurrentQueueNo;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvQueueFail;

    @NonNull
    public final TextView tvQueueNo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWaiting;

    protected CustomNotiQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDelete, RelativeLayout customNotiQueue, ImageView imgNew,
        TextView lblCurrentQueueNo, TextView lblQueueNo, TextView lblWaiting,
        LinearLayout llBottomQueue, LinearLayout llBottomQueueFail, LinearLayout llQueueLocation,
        RelativeLayout rlNotificationItem, RelativeLayout rlTop, SwipeRevealLayout swpNoti,
        TextView tvCurrentQueueNo, TextView tvLocation, TextView tvQueueFail, TextView tvQueueNo,
        TextView tvTime, TextView tvTitle, TextView tvWaiting) {
        // Eleven parameters are TextViews. A swapped pair still compiles but puts each view in the
        // other's field, so callers must keep this exact order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.customNotiQueue = customNotiQueue;
        this.imgNew = imgNew;
        this.lblCurrentQueueNo = lblCurrentQueueNo;
        this.lblQueueNo = lblQueueNo;
        this.lblWaiting = lblWaiting;
        this.llBottomQueue = llBottomQueue;
        this.llBottomQueueFail = llBottomQueueFail;
        this.llQueueLocation = llQueueLocation;
        this.rlNotificationItem = rlNotificationItem;
        this.rlTop = rlTop;
        this.swpNoti = swpNoti;
        this.tvCurrentQueueNo = tvCurrentQueueNo;
        this.tvLocation = tvLocation;
        this.tvQueueFail = tvQueueFail;
        this.tvQueueNo = tvQueueNo;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvWaiting = tvWaiting;
    }

    @NonNull
    public static CustomNotiQueueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set on DataBindingUtil. attachToRoot decides
        // whether the new view is added to root or root only lends LayoutParams.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomNotiQueueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null. inflateInternal inflates custom_noti_queue and casts the
        // resulting binding to this class.
        return ViewDataBinding.<CustomNotiQueueBinding>inflateInternal(inflater, R.layout.custom_noti_queue, root, attachToRoot, component);
    }

    @NonNull
    public static CustomNotiQueueBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the new root view has no LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomNotiQueueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CustomNotiQueueBinding>inflateInternal(inflater, R.layout.custom_noti_queue, null, false, component);
    }

    public static CustomNotiQueueBinding bind(@NonNull View view) {
        // For a view already inflated from custom_noti_queue; bind looks up the binding for that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomNotiQueueBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomNotiQueueBinding)bind(component, view, R.layout.custom_noti_queue);
    }
}
