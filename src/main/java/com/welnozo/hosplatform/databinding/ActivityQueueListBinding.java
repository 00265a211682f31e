/*
 * Gives code typed access to the five views of the activity_queue_list layout: the root, a button,
 * the back image, a list and a text. Every static inflate overload ends in inflateInternal with
 * R.layout.activity_queue_list, and every bind overload ends in the inherited bind with the same
 * resource. A subclass supplies the views to the protected constructor, which stores each one in a
 * final field.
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

/**
 * Holds typed references to the views with ids in activity_queue_list: the back image, the queue
 * list, the reminding time text and the refresh button.
 */
public abstract class ActivityQueueListBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from slot 0 of the subclass's view array.
   */
  @NonNull
  public final RelativeLayout activityQueueList;

  @NonNull
  public final Button btnRequestQList;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvQueue;

  @NonNull
  public final TextView tvTimeReminding;

  /**
   * Parameters are in alphabetical order of field name, so rvQueue comes fourth whatever its slot.
   * A subclass that swapped two arguments of the same type would fill the wrong field.
   */
  protected ActivityQueueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityQueueList, Button btnRequestQList, ImageView imgBack,
      RecyclerView rvQueue, TextView tvTimeReminding) {
    // 0 local fields means nothing observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityQueueList = activityQueueList;
    this.btnRequestQList = btnRequestQList;
    this.imgBack = imgBack;
    this.rvQueue = rvQueue;
    this.tvTimeReminding = tvTimeReminding;
  }

  @NonNull
  public static ActivityQueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is added to only when attachToRoot is true; otherwise it just supplies layout
    // parameters.
    return ViewDataBinding.<ActivityQueueListBinding>inflateInternal(inflater, R.layout.activity_queue_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is returned detached.
    return ViewDataBinding.<ActivityQueueListBinding>inflateInternal(inflater, R.layout.activity_queue_list, null, false, component);
  }

  public static ActivityQueueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueueListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the binding for view under this layout id; the cast needs view to
    // come from activity_queue_list.
    return (ActivityQueueListBinding)bind(component, view, R.layout.activity_queue_list);
  }
}
