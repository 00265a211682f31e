/*
 * Holds the four views of the activity_reminder_setting layout, including a RecyclerView, as
 * public final fields and provides static factories that inflate or bind that layout. The inflate
 * overloads end in inflateInternal and the bind overloads in ViewDataBinding.bind, all with
 * R.layout.activity_reminder_setting. The overloads without a component fill in DataBindingUtil's
 * default. A concrete subclass supplies the views through the protected constructor.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;

public abstract class ActivityReminderSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityReminderSetting;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvReminderSelection;

  /**
   * Each field takes the argument at the same position. Both RelativeLayout parameters share a
   * type, so the compiler does not check their order.
   */
  protected ActivityReminderSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityReminderSetting, ImageView imgBack,
      RelativeLayout rlHeader, RecyclerView rvReminderSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityReminderSetting = activityReminderSetting;
    this.imgBack = imgBack;
    this.rlHeader = rlHeader;
    this.rvReminderSelection = rvReminderSelection;
  }

  @NonNull
  public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityReminderSettingBinding>inflateInternal(inflater, R.layout.activity_reminder_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReminderSettingBinding>inflateInternal(inflater, R.layout.activity_reminder_setting, null, false, component);
  }

  public static ActivityReminderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (ActivityReminderSettingBinding)bind(component, view, R.layout.activity_reminder_setting);
  }
}
