/*
 * Holds typed, non-null references to the six identified views of the activity_referrals layout,
 * including a RecyclerView, a Button and an empty-message TextView, and offers static factories
 * that inflate that layout or wrap an existing view. Each factory passes
 * R.layout.activity_referrals to a ViewDataBinding helper, which builds the concrete binding for
 * that id. The overloads without a component forward with DataBindingUtil's default component. No
 * binding variables are declared, so callers work with the views through the fields.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;

public abstract class ActivityReferralsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityReferrals;

  @NonNull
  public final Button btnReferral;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Only the view reference is held here; any adapter or layout manager is set by the code using
   * this binding.
   */
  @NonNull
  public final RecyclerView rvReferral;

  @NonNull
  public final TextView tvEmptyReferralMessage;

  /**
   * A concrete subclass must pass the views in this order; the two RelativeLayout parameters could
   * be swapped without a compile error.
   */
  protected ActivityReferralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityReferrals, Button btnReferral, ImageView imgBack,
      RelativeLayout rlHeader, RecyclerView rvReferral, TextView tvEmptyReferralMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityReferrals = activityReferrals;
    this.btnReferral = btnReferral;
    this.imgBack = imgBack;
    this.rlHeader = rlHeader;
    this.rvReferral = rvReferral;
    this.tvEmptyReferralMessage = tvEmptyReferralMessage;
  }

  @NonNull
  public static ActivityReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding class registered for R.layout.activity_referrals; the
    // type argument fixes the return type.
    return ViewDataBinding.<ActivityReferralsBinding>inflateInternal(inflater, R.layout.activity_referrals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the container the caller adds the view to
    // supplies its layout parameters.
    return ViewDataBinding.<ActivityReferralsBinding>inflateInternal(inflater, R.layout.activity_referrals, null, false, component);
  }

  public static ActivityReferralsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_referrals.
    return (ActivityReferralsBinding)bind(component, view, R.layout.activity_referrals);
  }
}
