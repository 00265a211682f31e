/*
 * Exposes the one button of fragment_complete_survey as a typed field and gives static ways to get
 * an instance, either by inflating the layout or by binding an existing view. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the ones that take it. Those
 * hand the layout id to the ViewDataBinding helpers that build the concrete binding.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of fragment_complete_survey, one final field per id. FragmentCompleteSurveyBindingImpl
 * supplies them from its slot table.
 */
public abstract class FragmentCompleteSurveyBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass resolved.
     */
    @NonNull
    public final Button btnComplete;

    /**
     * Hands the root and the count of observed fields to ViewDataBinding before storing the
     * button.
     */
    protected FragmentCompleteSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
    }

    /**
     * root supplies layout params for the new view; with attachToRoot true, the view is also added
     * to root.
     */
    @NonNull
    public static FragmentCompleteSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompleteSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCompleteSurveyBinding>inflateInternal(inflater, R.layout.fragment_complete_survey, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the result is detached and gets no parent layout params.
     */
    @NonNull
    public static FragmentCompleteSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompleteSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCompleteSurveyBinding>inflateInternal(inflater, R.layout.fragment_complete_survey, null, false, component);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static FragmentCompleteSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompleteSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_complete_survey layout. The result is cast to this type.
        return (FragmentCompleteSurveyBinding)bind(component, view, R.layout.fragment_complete_survey);
    }
}
