/*
 * Declares typed fields for the radio survey layout, a nested binding for the included propose
 * section and a RecyclerView, plus the static ways to get an instance. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_radio_survey, and the overloads without a component
 * fill in DataBindingUtil's default. bind wraps a root view that is already inflated. The subclass
 * constructor supplies both field values, and they are final after that.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;

/**
 * Views of fragment_radio_survey, one final field per id. FragmentRadioSurveyBindingImpl supplies
 * them from its slot table.
 */
public abstract class FragmentRadioSurveyBinding extends ViewDataBinding {

    /**
     * This holds a child binding, not a view, and its views are reached through it. The parent
     * binding drives its rebinds.
     */
    @NonNull
    public final LayoutSurveyProposeBinding includePropose;

    @NonNull
    public final RecyclerView rvItems;

    /**
     * The local field count tells ViewDataBinding how many observable fields to track, and the
     * subclass passes 0.
     */
    protected FragmentRadioSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutSurveyProposeBinding includePropose, RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includePropose = includePropose;
        this.rvItems = rvItems;
    }

    @NonNull
    public static FragmentRadioSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRadioSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<FragmentRadioSurveyBinding>inflateInternal(inflater, R.layout.fragment_radio_survey, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRadioSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRadioSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root gets no parent layout params and is attached nowhere.
        return ViewDataBinding.<FragmentRadioSurveyBinding>inflateInternal(inflater, R.layout.fragment_radio_survey, null, false, component);
    }

    public static FragmentRadioSurveyBinding bind(@NonNull View view) {
        // Fills in the default component and defers to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRadioSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_radio_survey layout. The result is cast to this type.
        return (FragmentRadioSurveyBinding)bind(component, view, R.layout.fragment_radio_survey);
    }
}
