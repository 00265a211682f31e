/*
 * Holds typed references to the eight views of the item_home_menu_queue layout, with static
 * factories that inflate it or wrap an existing view. Overloads that lack a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts. Those pass
 * R.layout.item_home_menu_queue to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * protected constructor receives every view from a subclass that looked them up by id, and keeps
 * them in final fields for callers to read.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of item_home_menu_queue, one final field per id. ItemHomeMenuQueueBindingImpl supplies
 * them from its slot table.
 */
public abstract class ItemHomeMenuQueueBinding extends ViewDataBinding {

    /**
     * The subclass casts slot 1 of its table to ImageView for this field. The view type in the
     * layout and this field's type must agree, or construction throws.
     */
    @NonNull
    public final ImageView imgQueueBackground;

    @NonNull
    public final LinearLayout llHaveQueue;

    @NonNull
    public final LinearLayout llNoQueue;

    @NonNull
    public final TextView tvQueueExpectedTime;

    @NonNull
    public final TextView tvQueueMessage;

    @NonNull
    public final TextView tvQueueName;

    @NonNull
    public final TextView tvQueueNo;

    @NonNull
    public final TextView tvQueueWaitingTime;

    /**
     * Parameters are ordered alphabetically by field name. With five TextViews in a row, a
     * subclass that mixes up positions still compiles but binds, say, tvQueueNo to the wrong view.
     */
    protected ItemHomeMenuQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgQueueBackground, LinearLayout llHaveQueue, LinearLayout llNoQueue,
            TextView tvQueueExpectedTime, TextView tvQueueMessage, TextView tvQueueName,
            TextView tvQueueNo, TextView tvQueueWaitingTime) {
        // The shown subclasses pass 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgQueueBackground = imgQueueBackground;
        this.llHaveQueue = llHaveQueue;
        this.llNoQueue = llNoQueue;
        this.tvQueueExpectedTime = tvQueueExpectedTime;
        this.tvQueueMessage = tvQueueMessage;
        this.tvQueueName = tvQueueName;
        this.tvQueueNo = tvQueueNo;
        this.tvQueueWaitingTime = tvQueueWaitingTime;
    }

    @NonNull
    public static ItemHomeMenuQueueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated: takes the component as a plain Object.
     */
    @Deprecated
    @NonNull
    public static ItemHomeMenuQueueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<ItemHomeMenuQueueBinding>inflateInternal(inflater, R.layout.item_home_menu_queue, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the resulting root is detached and the caller must add it to a
     * container.
     */
    @NonNull
    public static ItemHomeMenuQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeMenuQueueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeMenuQueueBinding>inflateInternal(inflater, R.layout.item_home_menu_queue, null, false, component);
    }

    /**
     * Use this when the view tree already exists, because nothing new is inflated.
     */
    public static ItemHomeMenuQueueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMenuQueueBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_home_menu_queue layout. The result is cast to this type.
        return (ItemHomeMenuQueueBinding)bind(component, view, R.layout.item_home_menu_queue);
    }
}
