/*
 * Holds the eight views of the item_queue layout as public final fields and provides static
 * factories that inflate the layout or bind an already inflated view. Each inflate overload ends
 * in inflateInternal with R.layout.item_queue. Each bind overload ends in the base bind with the
 * same layout id, and the result is cast to this type. Overloads without a component argument fill
 * it in from DataBindingUtil.getDefaultComponent().
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of item_queue, one final field per id. ItemQueueBindingImpl supplies them from its slot
 * table.
 */
public abstract class ItemQueueBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvQueue;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvCurrentQueue;

    @NonNull
    public final TextView tvQueueName;

    @NonNull
    public final TextView tvQueueNo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWaitingAmount;

    @NonNull
    public final TextView tvWaitingTime;

    /**
     * Six TextView parameters share one type. A subclass that swaps two of them still compiles,
     * but it binds the wrong view to a field.
     */
    protected ItemQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvQueue, LinearLayout llItem, TextView tvCurrentQueue, TextView tvQueueName,
            TextView tvQueueNo, TextView tvTime, TextView tvWaitingAmount, TextView tvWaitingTime) {
        // _localFieldCount is the number of observed fields the base tracks. The concrete classes
        // pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvQueue = cvQueue;
        this.llItem = llItem;
        this.tvCurrentQueue = tvCurrentQueue;
        this.tvQueueName = tvQueueName;
        this.tvQueueNo = tvQueueNo;
        this.tvTime = tvTime;
        this.tvWaitingAmount = tvWaitingAmount;
        this.tvWaitingTime = tvWaitingTime;
    }

    @NonNull
    public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With it false, root can
        // still supply layout parameters without becoming the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQueueBinding>inflateInternal(inflater, R.layout.item_queue, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and false, so the returned root is detached and gets no
        // layout parameters from a container.
        return ViewDataBinding.<ItemQueueBinding>inflateInternal(inflater, R.layout.item_queue, null, false, component);
    }

    public static ItemQueueBinding bind(@NonNull View view) {
        // Equivalent to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQueueBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_queue layout. The result is cast to this type.
        return (ItemQueueBinding)bind(component, view, R.layout.item_queue);
    }
}
