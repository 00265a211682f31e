/*
 * Declares the views of the activity_home layout that other code may reach. Fifteen final fields
 * cover the root RelativeLayout, header and title containers, a BlurImageView background, a
 * CircleImageView avatar, notification views and title texts. A subclass fills them in through the
 * protected constructor. The static inflate and bind overloads hand R.layout.activity_home to
 * ViewDataBinding, so callers hold this abstract type whichever of the two subclasses in this
 * package builds it.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jgabrielfreitas.core.BlurImageView;
import com.welnozo.hosplatform.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Root of the layout; both subclasses pass bindings[0] here.
   */
  @NonNull
  public final RelativeLayout activityHome;

  @NonNull
  public final LinearLayout containerNoti;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * Filled from slot 1, the first id in both subclasses' tables.
   */
  @NonNull
  public final BlurImageView imgBackground;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgNoti;

  @NonNull
  public final LinearLayout llHomeMenu;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Backed by the view with id rl_header_2.
   */
  @NonNull
  public final RelativeLayout rlHeader2;

  @NonNull
  public final TextView tvDebug;

  /**
   * Backed by the view with id tv_notification_count.
   */
  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvTitleHome1;

  @NonNull
  public final TextView tvTitleHome2;

  @NonNull
  public final TextView tvTitleHome3NameEN;

  /**
   * The parameters are ordered alphabetically by field name, not by slot. Subclasses therefore
   * cast the bindings array in a scattered order; for example, containerNoti is second here but
   * comes from bindings[10].
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityHome, LinearLayout containerNoti, CircleImageView imgAvatar,
      BlurImageView imgBackground, ImageView imgHeader, ImageView imgNoti, LinearLayout llHomeMenu,
      LinearLayout llTitle, RelativeLayout rlHeader, RelativeLayout rlHeader2, TextView tvDebug,
      TextView tvNotificationCount, TextView tvTitleHome1, TextView tvTitleHome2,
      TextView tvTitleHome3NameEN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHome = activityHome;
    this.containerNoti = containerNoti;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.imgHeader = imgHeader;
    this.imgNoti = imgNoti;
    this.llHomeMenu = llHomeMenu;
    this.llTitle = llTitle;
    this.rlHeader = rlHeader;
    this.rlHeader2 = rlHeader2;
    this.tvDebug = tvDebug;
    this.tvNotificationCount = tvNotificationCount;
    this.tvTitleHome1 = tvTitleHome1;
    this.tvTitleHome2 = tvTitleHome2;
    this.tvTitleHome3NameEN = tvTitleHome3NameEN;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
