/*
 * Holds typed, non-null references to the survey screen's views and supplies static factories that
 * produce the binding. Inflate overloads without a component read
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, which inflate
 * R.layout.activity_survey through inflateInternal. bind wraps a view of that layout that has
 * already been inflated.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public abstract class ActivitySurveyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activitySurvey;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView imgBack;
    /**
     * middleSeparator and topSeparator are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    @NonNull
    public final View middleSeparator;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final View topSeparator;
    @NonNull
    public final TextView tvBack;
    /**
     * Assigns each view in parameter order, so a subclass must pass views in exactly this order.
     * Swapping two RelativeLayout or View arguments would still compile, but the fields would
     * point at the wrong views.
     */
    protected ActivitySurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout activitySurvey
        , RelativeLayout footerLayout
        , FrameLayout fragmentContainer
        , ImageView imgBack
        , View middleSeparator
        , RelativeLayout rlHeader
        , View topSeparator
        , TextView tvBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySurvey = activitySurvey;
        this.footerLayout = footerLayout;
        this.fragmentContainer = fragmentContainer;
        this.imgBack = imgBack;
        this.middleSeparator = middleSeparator;
        this.rlHeader = rlHeader;
        this.topSeparator = topSeparator;
        this.tvBack = tvBack;
    }
    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned binding's root is
        // not attached to any hierarchy.
        return ViewDataBinding.<ActivitySurveyBinding>inflateInternal(inflater, R.layout.activity_survey, null, false, component);
    }
    public static ActivitySurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view under activity_survey; the cast fails if the
        // result is not an ActivitySurveyBinding.
        return (ActivitySurveyBinding)bind(component, view, R.layout.activity_survey);
    }
}
