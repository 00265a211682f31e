/*
 * Exposes the views of fragment_emoticon_survey as typed fields, one of them the binding of an
 * included layout rather than a view. Static methods either inflate the layout or bind an existing
 * root. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and call the ones that take it. Those pass the layout id to the ViewDataBinding helpers that
 * build the concrete binding.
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
 * Views of fragment_emoticon_survey, one final field per id. FragmentEmoticonSurveyBindingImpl
 * supplies them from its slot table.
 */
public abstract class FragmentEmoticonSurveyBinding extends ViewDataBinding {

    /**
     * Holds the included layout's own binding, so its views are reached through its fields, not
     * through this class.
     */
    @NonNull
    public final LayoutSurveyProposeBinding includePropose;

    @NonNull
    public final RecyclerView rvItems;

    /**
     * The base constructor records the root and the observed-field count; the two references are
     * then fixed for the binding's life.
     */
    protected FragmentEmoticonSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutSurveyProposeBinding includePropose, RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includePropose = includePropose;
        this.rvItems = rvItems;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; otherwise root only supplies
     * layout params.
     */
    @NonNull
    public static FragmentEmoticonSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmoticonSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmoticonSurveyBinding>inflateInternal(inflater, R.layout.fragment_emoticon_survey, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the result detached and without parent layout params.
     */
    @NonNull
    public static FragmentEmoticonSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmoticonSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentEmoticonSurveyBinding>inflateInternal(inflater, R.layout.fragment_emoticon_survey, null, false, component);
    }

    /**
     * Binds an existing view with the default component.
     */
    public static FragmentEmoticonSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmoticonSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_emoticon_survey layout. The result is cast to this type.
        return (FragmentEmoticonSurveyBinding)bind(component, view, R.layout.fragment_emoticon_survey);
    }
}
