/*
 * Abstract data binding for activity_photo. It exposes a root RelativeLayout, a back image, a
 * header, and a TouchImageView from the app's util package. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal or ViewDataBinding.bind with the activity_photo layout id, and the runtime
 * supplies the concrete subclass.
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

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.util.TouchImageView;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPhoto;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TouchImageView photoView;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Only subclasses construct this. The base class takes the component, root and field count, and
   * each view argument fills the field of the same position.
   */
  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPhoto, ImageView imgBack, TouchImageView photoView,
      RelativeLayout rlHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPhoto = activityPhoto;
    this.imgBack = imgBack;
    this.photoView = photoView;
    this.rlHeader = rlHeader;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the layout root's XML layout params are ignored and the view stays detached.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_photo; the layout id selects the
    // binding the runtime builds.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
