/*
 * Exposes the edt_other EditText, the radio button and the separator view of
 * item_survey_radio_choice as public final fields. It also provides static factories that inflate
 * that layout or bind an existing root. Inflation goes through inflateInternal with
 * R.layout.item_survey_radio_choice, and binding goes through the base bind with the same id
 * before casting. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of item_survey_radio_choice, one final field per id. ItemSurveyRadioChoiceBindingImpl
 * supplies them from its slot table.
 */
public abstract class ItemSurveyRadioChoiceBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtOther;

    @NonNull
    public final RadioButton radio;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View separatorView;

    /**
     * The parameter order is edtOther, radio, separatorView. The concrete class must pass its
     * slots in this order rather than its table order.
     */
    protected ItemSurveyRadioChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edtOther, RadioButton radio, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtOther = edtOther;
        this.radio = radio;
        this.separatorView = separatorView;
    }

    @NonNull
    public static ItemSurveyRadioChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters. With it true, the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSurveyRadioChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSurveyRadioChoiceBinding>inflateInternal(inflater, R.layout.item_survey_radio_choice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSurveyRadioChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSurveyRadioChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view that has no container
        // layout parameters.
        return ViewDataBinding.<ItemSurveyRadioChoiceBinding>inflateInternal(inflater, R.layout.item_survey_radio_choice, null, false, component);
    }

    public static ItemSurveyRadioChoiceBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSurveyRadioChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_survey_radio_choice layout. The result is cast to this type.
        return (ItemSurveyRadioChoiceBinding)bind(component, view, R.layout.item_survey_radio_choice);
    }
}
