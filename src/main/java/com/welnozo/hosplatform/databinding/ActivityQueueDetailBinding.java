/*
 * Gives code typed access to the seventeen views of the activity_queue_detail layout: the root, a
 * button, two images, three layouts and ten texts. Instances come only from the static inflate and
 * bind methods, which all refer to R.layout.activity_queue_detail. A concrete subclass resolves
 * the views and passes them to the protected constructor, which stores each one in a final field.
 * Because the resource name is shared, screen-size variants of the layout return this same
 * abstract type, with a different subclass behind it.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Holds typed references to the views with ids in activity_queue_detail: the queue slip with its
 * numbers, location and times, the information image and the refresh button.
 */
public abstract class ActivityQueueDetailBinding extends ViewDataBinding {
  /**
   * Root of the layout, filled from slot 0 by each subclass.
   */
  @NonNull
  public final RelativeLayout activityQueueDetail;

  @NonNull
  public final Button btnRequestQDetail;

  /**
   * Container view of the layout; it is exposed as a LinearLayout, so the view with this id must
   * be one in every variant of the layout.
   */
  @NonNull
  public final LinearLayout containerSlip;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgQueueInfo;

  @NonNull
  public final LinearLayout llQueueLocation;

  @NonNull
  public final RelativeLayout rlMarker;

  @NonNull
  public final TextView tvCurrentQueueNo;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvQueueNo;

  @NonNull
  public final TextView tvSlipMessage;

  @NonNull
  public final TextView tvTimeRegister;

  @NonNull
  public final TextView tvTitleHome1;

  @NonNull
  public final TextView tvTitleQueue;

  @NonNull
  public final TextView tvWaiting;

  /**
   * The seventeen view parameters are in alphabetical order of field name. Subclasses must keep to
   * this order, since most parameters are TextViews and a swapped argument would still compile but
   * fill the wrong field.
   */
  protected ActivityQueueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityQueueDetail, Button btnRequestQDetail, LinearLayout containerSlip,
      ImageView imgBack, ImageView imgQueueInfo, LinearLayout llQueueLocation,
      RelativeLayout rlMarker, TextView tvCurrentQueueNo, TextView tvDoctorName,
      TextView tvLastUpdate, TextView tvLocation, TextView tvQueueNo, TextView tvSlipMessage,
      TextView tvTimeRegister, TextView tvTitleHome1, TextView tvTitleQueue, TextView tvWaiting) {
    // Passing 0 here means no observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityQueueDetail = activityQueueDetail;
    this.btnRequestQDetail = btnRequestQDetail;
    this.containerSlip = containerSlip;
    this.imgBack = imgBack;
    this.imgQueueInfo = imgQueueInfo;
    this.llQueueLocation = llQueueLocation;
    this.rlMarker = rlMarker;
    this.tvCurrentQueueNo = tvCurrentQueueNo;
    this.tvDoctorName = tvDoctorName;
    this.tvLastUpdate = tvLastUpdate;
    this.tvLocation = tvLocation;
    this.tvQueueNo = tvQueueNo;
    this.tvSlipMessage = tvSlipMessage;
    this.tvTimeRegister = tvTimeRegister;
    this.tvTitleHome1 = tvTitleHome1;
    this.tvTitleQueue = tvTitleQueue;
    this.tvWaiting = tvWaiting;
  }

  @NonNull
  public static ActivityQueueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id alone selects the layout file, so the device configuration decides which
    // variant is inflated and which subclass is returned.
    return ViewDataBinding.<ActivityQueueDetailBinding>inflateInternal(inflater, R.layout.activity_queue_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the view comes back detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityQueueDetailBinding>inflateInternal(inflater, R.layout.activity_queue_detail, null, false, component);
  }

  public static ActivityQueueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from one of the activity_queue_detail variants.
    return (ActivityQueueDetailBinding)bind(component, view, R.layout.activity_queue_detail);
  }
}
