/*
 * Gives code typed access to the three views of the activity_queue_info layout: the root, the back
 * image and a text. Instances come only from the static inflate and bind methods, which all pass
 * R.layout.activity_queue_info to the superclass helpers. A concrete subclass finds the views and
 * passes them to the protected constructor, which stores each one in a final field.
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
 * Holds typed references to the views with ids in activity_queue_info: the back image and the
 * information text.
 */
public abstract class ActivityQueueInfoBinding extends ViewDataBinding {
  /**
   * Root of the layout, filled from slot 0 by the subclass.
   */
  @NonNull
  public final RelativeLayout activityQueueInfo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvMoreInfo;

  /**
   * Views are passed in alphabetical order of field name; the subclass must match this order.
   */
  protected ActivityQueueInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityQueueInfo, ImageView imgBack, TextView tvMoreInfo) {
    // A field count of 0 means no observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityQueueInfo = activityQueueInfo;
    this.imgBack = imgBack;
    this.tvMoreInfo = tvMoreInfo;
  }

  @NonNull
  public static ActivityQueueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityQueueInfoBinding>inflateInternal(inflater, R.layout.activity_queue_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ActivityQueueInfoBinding>inflateInternal(inflater, R.layout.activity_queue_info, null, false, component);
  }

  public static ActivityQueueInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueueInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_queue_info.
    return (ActivityQueueInfoBinding)bind(component, view, R.layout.activity_queue_info);
  }
}
