/*
 * Exposes the survey list item's views as public final fields: the item RelativeLayout and three
 * TextViews for title, description and status. The subclass pulls them from the inflated tree and
 * passes them in through the constructor in the name order shown. The static inflate overloads all
 * end in inflateInternal with R.layout.item_list_survey, and those without a component use
 * DataBindingUtil's default. bind wraps a root view that already exists.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of item_list_survey, one final field per id. ItemListSurveyBindingImpl supplies them from
 * its slot table.
 */
public abstract class ItemListSurveyBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass must pass the views in this parameter order, whatever slot each comes from.
     */
    protected ItemListSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlItem, TextView tvDescription, TextView tvStatus, TextView tvTitle) {
        // The count is the number of observable local fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlItem = rlItem;
        this.tvDescription = tvDescription;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemListSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the returned root view is
        // not added to it.
        return ViewDataBinding.<ItemListSurveyBinding>inflateInternal(inflater, R.layout.item_list_survey, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and defers to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root view gets no parent layout params.
        return ViewDataBinding.<ItemListSurveyBinding>inflateInternal(inflater, R.layout.item_list_survey, null, false, component);
    }

    public static ItemListSurveyBinding bind(@NonNull View view) {
        // Fills in the default component and defers to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_list_survey layout. The result is cast to this type.
        return (ItemListSurveyBinding)bind(component, view, R.layout.item_list_survey);
    }
}
