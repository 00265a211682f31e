/*
 * Declares the typed view fields for the website layout and the static ways to obtain them:
 * inflate builds R.layout.activity_website, and bind wraps a root that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. The final fields are set once in the constructor, which
 * ActivityWebsiteBindingImpl calls with views cast from its slot array.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Holds typed references to the views with ids in activity_website: the back image, the title and
 * the web view.
 */
public abstract class ActivityWebsiteBinding extends ViewDataBinding {
  /**
   * Root of the layout, filled from slot 0 by ActivityWebsiteBindingImpl.
   */
  @NonNull
  public final RelativeLayout activityWebsite;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Filled from slot 3 by ActivityWebsiteBindingImpl.
   */
  @NonNull
  public final WebView webView;

  /**
   * Each reference is stored once here and cannot be reassigned afterwards.
   */
  protected ActivityWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityWebsite, ImageView imgBack, TextView tvTitleName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebsite = activityWebsite;
    this.imgBack = imgBack;
    this.tvTitleName = tvTitleName;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new views to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebsiteBinding>inflateInternal(inflater, R.layout.activity_website, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityWebsiteBinding>inflateInternal(inflater, R.layout.activity_website, null, false, component);
  }

  public static ActivityWebsiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_website layout, since the lookup
    // goes by that layout id.
    return (ActivityWebsiteBinding)bind(component, view, R.layout.activity_website);
  }
}
