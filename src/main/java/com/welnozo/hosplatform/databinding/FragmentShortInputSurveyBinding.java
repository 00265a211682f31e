/*
 * Exposes the views of fragment_short_input_survey as public final fields and offers static
 * factories that either inflate the layout or bind a view tree already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and pass to
 * inflateInternal or ViewDataBinding.bind, each keyed by R.layout.fragment_short_input_survey.
 * Fields are assigned once in the constructor, so a subclass must resolve every view before
 * calling it.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of fragment_short_input_survey, one final field per id.
 * FragmentShortInputSurveyBindingImpl supplies them from its slot table.
 */
public abstract class FragmentShortInputSurveyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dropdownLayout;

    @NonNull
    public final EditText edtDropdownResult;

    @NonNull
    public final EditText edtText;

    /**
     * A nested binding for the included layout_survey_propose rather than a View; its own views
     * are reached through its fields.
     */
    @NonNull
    public final LayoutSurveyProposeBinding includePropose;

    @NonNull
    public final Spinner spnItems;

    @NonNull
    public final LinearLayout textLayout;

    /**
     * Parameters run in alphabetical order of field name, not in layout order, so a subclass must
     * match each view to its parameter by position.
     */
    protected FragmentShortInputSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout dropdownLayout, EditText edtDropdownResult, EditText edtText,
            LayoutSurveyProposeBinding includePropose, Spinner spnItems, LinearLayout textLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropdownLayout = dropdownLayout;
        this.edtDropdownResult = edtDropdownResult;
        this.edtText = edtText;
        this.includePropose = includePropose;
        this.spnItems = spnItems;
        this.textLayout = textLayout;
    }

    /**
     * Returns the binding of the inflated layout; the root view is reached through getRoot().
     */
    @NonNull
    public static FragmentShortInputSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated: takes the component as a plain Object.
     */
    @Deprecated
    @NonNull
    public static FragmentShortInputSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentShortInputSurveyBinding>inflateInternal(inflater, R.layout.fragment_short_input_survey, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent container, so none supplies layout params and nothing is attached.
     */
    @NonNull
    public static FragmentShortInputSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShortInputSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentShortInputSurveyBinding>inflateInternal(inflater, R.layout.fragment_short_input_survey, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentShortInputSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object, as the deprecated inflate overloads do.
     */
    @Deprecated
    public static FragmentShortInputSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_short_input_survey layout. The result is cast to this type.
        return (FragmentShortInputSurveyBinding)bind(component, view, R.layout.fragment_short_input_survey);
    }
}
