/*
 * Holds typed, non-null references to the four identified views of the activity_referral_info
 * layout, and offers static factories that inflate that layout or wrap an already inflated view.
 * Each factory passes R.layout.activity_referral_info to a ViewDataBinding helper, which creates
 * the concrete subclass; that subclass fills the final fields through the constructor. The
 * overloads without a component forward with DataBindingUtil's default component. No binding
 * variables are declared, so callers use the fields directly.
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

public abstract class ActivityReferralInfoBinding extends ViewDataBinding {
  /**
   * Root view of the layout, filled from slot 0 of the subclass's mapped array.
   */
  @NonNull
  public final RelativeLayout activityReferralInfo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvMoreInfo;

  /**
   * The subclass must pass the views in this parameter order; the two RelativeLayout parameters
   * could be swapped without a compile error.
   */
  protected ActivityReferralInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityReferralInfo, ImageView imgBack, RelativeLayout rlHeader,
      TextView tvMoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityReferralInfo = activityReferralInfo;
    this.imgBack = imgBack;
    this.rlHeader = rlHeader;
    this.tvMoreInfo = tvMoreInfo;
  }

  @NonNull
  public static ActivityReferralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityReferralInfoBinding>inflateInternal(inflater, R.layout.activity_referral_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the container the caller adds the view to supplies its layout
    // parameters.
    return ViewDataBinding.<ActivityReferralInfoBinding>inflateInternal(inflater, R.layout.activity_referral_info, null, false, component);
  }

  public static ActivityReferralInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_referral_info.
    return (ActivityReferralInfoBinding)bind(component, view, R.layout.activity_referral_info);
  }
}
