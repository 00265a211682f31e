/*
 * Exposes the checkbox, the edt_other EditText and the separator view of
 * item_survey_checker_choice as public final fields. It also provides static factories to inflate
 * that layout or bind an existing root. inflate overloads go through inflateInternal with
 * R.layout.item_survey_checker_choice, and bind overloads go through the base bind with the same
 * id. The component-free overloads delegate to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent().
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of item_survey_checker_choice, one final field per id. ItemSurveyCheckerChoiceBindingImpl
 * supplies them from its slot table.
 */
public abstract class ItemSurveyCheckerChoiceBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final EditText edtOther;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View separatorView;

    /**
     * The parameters follow field order. The concrete class supplies slots 1, 2 and 3 in that same
     * order.
     */
    protected ItemSurveyCheckerChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox, EditText edtOther, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.edtOther = edtOther;
        this.separatorView = separatorView;
    }

    @NonNull
    public static ItemSurveyCheckerChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With it false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSurveyCheckerChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSurveyCheckerChoiceBinding>inflateInternal(inflater, R.layout.item_survey_checker_choice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSurveyCheckerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSurveyCheckerChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the result is a detached view without
        // container layout parameters.
        return ViewDataBinding.<ItemSurveyCheckerChoiceBinding>inflateInternal(inflater, R.layout.item_survey_checker_choice, null, false, component);
    }

    public static ItemSurveyCheckerChoiceBinding bind(@NonNull View view) {
        // Same as the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSurveyCheckerChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_survey_checker_choice layout. The result is cast to this type.
        return (ItemSurveyCheckerChoiceBinding)bind(component, view, R.layout.item_survey_checker_choice);
    }
}
