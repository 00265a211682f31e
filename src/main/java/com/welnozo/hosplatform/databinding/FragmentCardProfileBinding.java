/*
 * Exposes the twelve id'd views of fragment_card_profile as typed final fields, together with
 * static factories that inflate the layout or bind to an already inflated root. Overloads without
 * a component pass DataBindingUtil's default component to their deprecated counterparts, which
 * call ViewDataBinding with R.layout.fragment_card_profile. FragmentCardProfileBindingImpl and
 * FragmentCardProfileBindingSw720dpImpl both call the protected constructor with the same
 * slot-to-parameter mapping. Which of the two a factory returns is decided outside this class.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of fragment_card_profile, one final field per id. FragmentCardProfileBindingImpl supplies
 * them from its slot table.
 */
public abstract class FragmentCardProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final TextView lblGender;

    /**
     * Filled from slot 1, whose layout id is rl_card rather than the field's camelCase name.
     */
    @NonNull
    public final RelativeLayout rlCard;

    @NonNull
    public final RelativeLayout rlGenderAge;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvBirthDay;

    @NonNull
    public final TextView tvFullNameEN;

    @NonNull
    public final TextView tvFullNameTH;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvHnNo;

    @NonNull
    public final TextView tvTel;

    /**
     * Parameters follow alphabetical field order. Most are TextView, so a swapped position in a
     * subclass's call compiles silently and shows data in the wrong view.
     */
    protected FragmentCardProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgHeader, ImageView imgProfile, TextView lblGender, RelativeLayout rlCard,
            RelativeLayout rlGenderAge, TextView tvAge, TextView tvBirthDay, TextView tvFullNameEN,
            TextView tvFullNameTH, TextView tvGender, TextView tvHnNo, TextView tvTel) {
        // Subclasses pass 0 here, so the base class tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = imgHeader;
        this.imgProfile = imgProfile;
        this.lblGender = lblGender;
        this.rlCard = rlCard;
        this.rlGenderAge = rlGenderAge;
        this.tvAge = tvAge;
        this.tvBirthDay = tvBirthDay;
        this.tvFullNameEN = tvFullNameEN;
        this.tvFullNameTH = tvFullNameTH;
        this.tvGender = tvGender;
        this.tvHnNo = tvHnNo;
        this.tvTel = tvTel;
    }

    @NonNull
    public static FragmentCardProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated: takes the component as a plain Object.
     */
    @Deprecated
    @NonNull
    public static FragmentCardProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentCardProfileBinding>inflateInternal(inflater, R.layout.fragment_card_profile, root, attachToRoot, component);
    }

    /**
     * Returns a root without a parent, so the caller decides where it is attached.
     */
    @NonNull
    public static FragmentCardProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCardProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root with false gives back an unattached tree.
        return ViewDataBinding.<FragmentCardProfileBinding>inflateInternal(inflater, R.layout.fragment_card_profile, null, false, component);
    }

    /**
     * The view must already be the inflated root of fragment_card_profile.
     */
    public static FragmentCardProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_card_profile layout. The result is cast to this type.
        return (FragmentCardProfileBinding)bind(component, view, R.layout.fragment_card_profile);
    }
}
