/*
 * Declares final fields for the eight views of the patient-profile layout and static ways to get a
 * binding. inflate loads R.layout.activity_patient_profile through inflateInternal, and bind
 * returns the binding for a view already inflated from that layout. Each overload without a
 * component delegates to the one that takes DataBindingUtil's default component. The concrete
 * subclass decides which views fill the fields.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public abstract class ActivityPatientProfileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout activityPatientProfile;
    @NonNull
    public final android.widget.ImageView imgBack;
    /**
     * A third-party blur view type. The subclass casts its slot to this class, so the layout must
     * use it at that id.
     */
    @NonNull
    public final com.jgabrielfreitas.core.BlurImageView imgBackground;
    @NonNull
    public final android.widget.ImageView imgSetting;
    @NonNull
    public final com.pixelcan.inkpageindicator.InkPageIndicator indicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pagerFragment;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final com.astuetz.PagerSlidingTabStrip tabs;

    /**
     * localFieldCount sets how many observable fields the base class tracks. The views arrive
     * already found and are only stored.
     */
    protected ActivityPatientProfileBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.RelativeLayout activityPatientProfile
        , android.widget.ImageView imgBack
        , com.jgabrielfreitas.core.BlurImageView imgBackground
        , android.widget.ImageView imgSetting
        , com.pixelcan.inkpageindicator.InkPageIndicator indicator
        , androidx.viewpager.widget.ViewPager pagerFragment
        , android.widget.RelativeLayout rlHeader
        , com.astuetz.PagerSlidingTabStrip tabs
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activityPatientProfile = activityPatientProfile;
        this.imgBack = imgBack;
        this.imgBackground = imgBackground;
        this.imgSetting = imgSetting;
        this.indicator = indicator;
        this.pagerFragment = pagerFragment;
        this.rlHeader = rlHeader;
        this.tabs = tabs;
    }
    @NonNull
    public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot keeps LayoutInflater's meaning. The returned binding is the one registered
        // for this layout id.
        return ViewDataBinding.<ActivityPatientProfileBinding>inflateInternal(inflater, R.layout.activity_patient_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root is created detached and gets no layout params from a
        // container.
        return ViewDataBinding.<ActivityPatientProfileBinding>inflateInternal(inflater, R.layout.activity_patient_profile, null, false, component);
    }
    @NonNull
    public static ActivityPatientProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatientProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_patient_profile, since bind looks
        // up the binding by that layout id.
        return (ActivityPatientProfileBinding)bind(component, view, R.layout.activity_patient_profile);
    }
}
