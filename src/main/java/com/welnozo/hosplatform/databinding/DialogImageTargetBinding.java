/*
 * Declares the typed view handles for the dialog_image_target layout and the static entry points
 * that produce them. Each inflate overload either supplies the default data binding component and
 * delegates, or calls inflateInternal with the layout id; bind wraps an already inflated view the
 * same way. Whichever entry point is used, the concrete subclass fills tvCamera, tvCancel and
 * tvGallery once in its constructor, and the fields are final afterwards.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of dialog_image_target, one final field per id. DialogImageTargetBindingImpl supplies them
 * from its slot table.
 */
public abstract class DialogImageTargetBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvGallery;

    /**
     * Parameters follow field name order (tvCamera, tvCancel, tvGallery), which the subclass must
     * match when it picks slots from its binding array.
     */
    protected DialogImageTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCamera, TextView tvCancel, TextView tvGallery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
        this.tvGallery = tvGallery;
    }

    @NonNull
    public static DialogImageTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogImageTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogImageTargetBinding>inflateInternal(inflater, R.layout.dialog_image_target, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and does not attach, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static DialogImageTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogImageTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogImageTargetBinding>inflateInternal(inflater, R.layout.dialog_image_target, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static DialogImageTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogImageTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_image_target layout. The result is cast to this type.
        return (DialogImageTargetBinding)bind(component, view, R.layout.dialog_image_target);
    }
}
