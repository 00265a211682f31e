/*
 * Holds typed references to the seven views of the activity_notification layout. Static factories
 * either inflate that layout or attach to a view tree that is already inflated, and each returns a
 * concrete subclass instance. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, and the shorter forms supply
 * DataBindingUtil's default component. The protected constructor is the only place the final view
 * fields are assigned, so every subclass must pass its views in the parameter order declared
 * there.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jgabrielfreitas.core.BlurImageView;
import com.welnozo.hosplatform.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityNotificationAppointment;

  @NonNull
  public final BlurImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWhiteNoti;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvTitleLine;

  @NonNull
  public final TextView tvTitleNoti;

  /**
   * Parameters follow the field order of this class, not the order of views in the layout, so a
   * subclass has to match each view to its parameter by name.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityNotificationAppointment, BlurImageView imgBackground, ImageView imgClose,
      ImageView imgWhiteNoti, RecyclerView rvNotification, TextView tvTitleLine, TextView tvTitleNoti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityNotificationAppointment = activityNotificationAppointment;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgWhiteNoti = imgWhiteNoti;
    this.rvNotification = rvNotification;
    this.tvTitleLine = tvTitleLine;
    this.tvTitleNoti = tvTitleNoti;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so that the default component is used unless a caller
    // passes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched on every call, not cached here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout parameters are applied
    // until the caller places the returned root view.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    // Unlike inflate, this is not marked non-null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved against the activity_notification layout id, so the view passed in
    // must be the root of that layout.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
