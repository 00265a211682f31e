/*
 * Exposes the list, the swipe-to-refresh container and the status text of fragment_list_survey as
 * typed fields. Static methods get an instance by inflating the layout or binding an existing
 * root. The overloads that take no component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that do. Those give the layout id to ViewDataBinding, which builds the
 * concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnozo.hosplatform.R;

/**
 * Views of fragment_list_survey, one final field per id. FragmentListSurveyBindingImpl supplies
 * them from its slot table.
 */
public abstract class FragmentListSurveyBinding extends ViewDataBinding {

    /**
     * Each of the three views is assigned once in the constructor from the subclass's slot table.
     */
    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvStatus;

    /**
     * Parameters follow field order, list then refresh container then status text, not the order
     * the views were mapped.
     */
    protected FragmentListSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvItems, SwipeRefreshLayout swipeRefresh, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
        this.swipeRefresh = swipeRefresh;
        this.tvStatus = tvStatus;
    }

    /**
     * With attachToRoot false, root only lends layout params; with true, the view is also added to
     * it.
     */
    @NonNull
    public static FragmentListSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentListSurveyBinding>inflateInternal(inflater, R.layout.fragment_list_survey, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the result is detached and lacks parent layout params.
     */
    @NonNull
    public static FragmentListSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentListSurveyBinding>inflateInternal(inflater, R.layout.fragment_list_survey, null, false, component);
    }

    /**
     * Wraps an existing root view using the default component.
     */
    public static FragmentListSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_list_survey layout. The result is cast to this type.
        return (FragmentListSurveyBinding)bind(component, view, R.layout.fragment_list_survey);
    }
}
