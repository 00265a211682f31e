/*
 * Exposes three views of fragment_profile_drug_allergy as typed fields: a button, a ListView and a
 * RelativeLayout. Static methods give an instance by inflating the layout or by binding an
 * existing root. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and call the overloads that take one. Those pass R.layout.fragment_profile_drug_allergy to
 * ViewDataBinding, which returns the concrete binding.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of fragment_profile_drug_allergy, one final field per id.
 * FragmentProfileDrugAllergyBindingImpl supplies them from its slot table.
 */
public abstract class FragmentProfileDrugAllergyBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor, like the other two fields, from the view the subclass
     * resolved.
     */
    @NonNull
    public final Button btnDrugHistory;

    @NonNull
    public final ListView lvDrugAllergyList;

    /**
     * Held as a RelativeLayout container, not a single widget.
     */
    @NonNull
    public final RelativeLayout rlNoAllergy;

    /**
     * The base stores the root and the observed-field count; the views arrive in field order,
     * button, list, container.
     */
    protected FragmentProfileDrugAllergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnDrugHistory, ListView lvDrugAllergyList, RelativeLayout rlNoAllergy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDrugHistory = btnDrugHistory;
        this.lvDrugAllergyList = lvDrugAllergyList;
        this.rlNoAllergy = rlNoAllergy;
    }

    /**
     * root provides layout params for the new view; it is added to root only if attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentProfileDrugAllergyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileDrugAllergyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileDrugAllergyBinding>inflateInternal(inflater, R.layout.fragment_profile_drug_allergy, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the view is detached and has no parent layout params.
     */
    @NonNull
    public static FragmentProfileDrugAllergyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileDrugAllergyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileDrugAllergyBinding>inflateInternal(inflater, R.layout.fragment_profile_drug_allergy, null, false, component);
    }

    /**
     * Binds an already inflated root view with the default component.
     */
    public static FragmentProfileDrugAllergyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileDrugAllergyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_profile_drug_allergy layout. The result is cast to this type.
        return (FragmentProfileDrugAllergyBinding)bind(component, view, R.layout.fragment_profile_drug_allergy);
    }
}
