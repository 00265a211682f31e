/*
 * Exposes the title and detail text views of fragment_feedback_survey as typed fields and gives
 * static ways to get an instance. An instance comes from inflating the layout or from binding an
 * existing root. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and call the overloads that take one. Those pass the
 * layout id to ViewDataBinding, which builds the concrete binding.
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
 * Views of fragment_feedback_survey, one final field per id. FragmentFeedbackSurveyBindingImpl
 * supplies them from its slot table.
 */
public abstract class FragmentFeedbackSurveyBinding extends ViewDataBinding {

    /**
     * Fixed at construction from the view the subclass found in its slot table.
     */
    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTitle;

    /**
     * The base records the root and the observed-field count, then both text views are stored,
     * detail first as the parameters list them.
     */
    protected FragmentFeedbackSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDetail, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    /**
     * root gives the new view its layout params; attachToRoot true also adds the view to root.
     */
    @NonNull
    public static FragmentFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeedbackSurveyBinding>inflateInternal(inflater, R.layout.fragment_feedback_survey, root, attachToRoot, component);
    }

    /**
     * Uses no parent, so the view comes back detached with no parent layout params.
     */
    @NonNull
    public static FragmentFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFeedbackSurveyBinding>inflateInternal(inflater, R.layout.fragment_feedback_survey, null, false, component);
    }

    /**
     * Binds an existing root view with the default component.
     */
    public static FragmentFeedbackSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_feedback_survey layout. The result is cast to this type.
        return (FragmentFeedbackSurveyBinding)bind(component, view, R.layout.fragment_feedback_survey);
    }
}
