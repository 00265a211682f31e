/*
 * Declares the typed view fields for the custom_noti_checkin_fail layout and the static entry
 * points that create a binding for it. The inflate overloads inflate that layout fresh, while bind
 * wraps a view already inflated from it. Both paths hand the layout id to ViewDataBinding, which
 * builds the matching binding and casts it to this type. The overloads without a component use the
 * one set on DataBindingUtil.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.custom.view.SwipeRevealLayout;

public abstract class CustomNotiCheckinFailBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView checkinFailBody;

    @NonNull
    public final RelativeLayout customNotiQueue;

    @NonNull
    public final ImageView imgNew;

    @NonNull
    public final RelativeLayout llBottomQueue;

    @NonNull
    public final RelativeLayout rlNotificationItem;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final SwipeRevealLayout swpNoti;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    protected CustomNotiCheckinFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDelete, TextView checkinFailBody, RelativeLayout customNotiQueue,
        ImageView imgNew, RelativeLayout llBottomQueue, RelativeLayout rlNotificationItem,
        RelativeLayout rlTop, SwipeRevealLayout swpNoti, TextView tvTime, TextView tvTitle) {
        // _localFieldCount goes to the base class to size its table of observed fields. The views
        // are then stored as given and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.checkinFailBody = checkinFailBody;
        this.customNotiQueue = customNotiQueue;
        this.imgNew = imgNew;
        this.llBottomQueue = llBottomQueue;
        this.rlNotificationItem = rlNotificationItem;
        this.rlTop = rlTop;
        this.swpNoti = swpNoti;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CustomNotiCheckinFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only supplies LayoutParams.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomNotiCheckinFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomNotiCheckinFailBinding>inflateInternal(inflater, R.layout.custom_noti_checkin_fail, root, attachToRoot, component);
    }

    @NonNull
    public static CustomNotiCheckinFailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root view gets no LayoutParams until it is added to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomNotiCheckinFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CustomNotiCheckinFailBinding>inflateInternal(inflater, R.layout.custom_noti_checkin_fail, null, false, component);
    }

    public static CustomNotiCheckinFailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from custom_noti_checkin_fail; the layout id decides which
        // binding class is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomNotiCheckinFailBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomNotiCheckinFailBinding)bind(component, view, R.layout.custom_noti_checkin_fail);
    }
}
