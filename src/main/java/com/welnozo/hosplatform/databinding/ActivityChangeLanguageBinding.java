/*
 * Typed access to the views of the activity_change_language layout: a relative root, a header with
 * a back image, and one row each for English and Thai, each row with its own check image. inflate
 * builds a new view tree and bind wraps one that is already inflated; each short overload passes
 * DataBindingUtil's default component to a component-taking one, and only those name the layout
 * resource.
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

public abstract class ActivityChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityChangeLanguage;

  @NonNull
  public final ImageView imgBack;

  /**
   * imgCheckEnglish and imgCheckThai are separate views, so marking one language as chosen means
   * updating both.
   */
  @NonNull
  public final ImageView imgCheckEnglish;

  @NonNull
  public final ImageView imgCheckThai;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlThai;

  /**
   * Only a subclass calls this; the seven views arrive in field order and are stored unchanged.
   */
  protected ActivityChangeLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityChangeLanguage, ImageView imgBack,
      ImageView imgCheckEnglish, ImageView imgCheckThai, RelativeLayout rlEnglish,
      RelativeLayout rlHeader, RelativeLayout rlThai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityChangeLanguage = activityChangeLanguage;
    this.imgBack = imgBack;
    this.imgCheckEnglish = imgCheckEnglish;
    this.imgCheckThai = imgCheckThai;
    this.rlEnglish = rlEnglish;
    this.rlHeader = rlHeader;
    this.rlThai = rlThai;
  }

  /**
   * attachToRoot true adds the new tree to root; with a null root the tree stands alone.
   */
  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_language, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent and does not attach it, as the component overload passes null
   * and false.
   */
  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_language, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_change_language, so the returned fields point into
   * that existing tree.
   */
  public static ActivityChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeLanguageBinding)bind(component, view, R.layout.activity_change_language);
  }
}
