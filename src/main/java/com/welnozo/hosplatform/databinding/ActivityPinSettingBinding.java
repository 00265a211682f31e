/*
 * Abstract data binding for activity_pin_setting with 26 view fields, filled once by the protected
 * constructor. Two concrete implementations call that constructor, one for the default layout and
 * one for layout-sw720dp; both pass the same argument order, so fields mean the same whichever
 * implementation is created. The inflate overloads create a tree through
 * ViewDataBinding.inflateInternal, and bind wraps one that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins.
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
 * Holds typed references to the views with ids in activity_pin_setting: the keypad, the six PIN
 * bullets, the skip and forgot links and the completion panel.
 */
public abstract class ActivityPinSettingBinding extends ViewDataBinding {
  /**
   * Root view; both implementations fill it from slot 0, the inflated root.
   */
  @NonNull
  public final RelativeLayout activityPinSetting;

  /**
   * Digit keys are TextViews. btn0 comes from slot 21, which follows the forgot link at slot 20 in
   * the id tables rather than preceding btn1 at slot 11.
   */
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  /**
   * The delete key is an ImageView, unlike the digit keys.
   */
  @NonNull
  public final ImageView btnDeletePin;

  @NonNull
  public final TextView btnForgetPin;

  /**
   * This is the only Button among the fields; both implementations fill it from slot 25, the last
   * one.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView btnSkipPin;

  /**
   * icPin1 to icPin6 come from slots 5 to 10 in order; llBulletPin, from slot 4, is their
   * container in the id table.
   */
  @NonNull
  public final ImageView icPin1;

  @NonNull
  public final ImageView icPin2;

  @NonNull
  public final ImageView icPin3;

  @NonNull
  public final ImageView icPin4;

  @NonNull
  public final ImageView icPin5;

  @NonNull
  public final ImageView icPin6;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBulletPin;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitlePin;

  /**
   * Both implementations pass these 26 views by position. Adding, removing or reordering a
   * parameter requires the same change in both of their super calls, or views land in the wrong
   * fields or fail their casts.
   */
  protected ActivityPinSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPinSetting, TextView btn0, TextView btn1, TextView btn2,
      TextView btn3, TextView btn4, TextView btn5, TextView btn6, TextView btn7, TextView btn8,
      TextView btn9, ImageView btnDeletePin, TextView btnForgetPin, Button btnOk,
      TextView btnSkipPin, ImageView icPin1, ImageView icPin2, ImageView icPin3, ImageView icPin4,
      ImageView icPin5, ImageView icPin6, ImageView imgBack, LinearLayout llBulletPin,
      RelativeLayout rlComplete, TextView tvHeader, TextView tvTitlePin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPinSetting = activityPinSetting;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnDeletePin = btnDeletePin;
    this.btnForgetPin = btnForgetPin;
    this.btnOk = btnOk;
    this.btnSkipPin = btnSkipPin;
    this.icPin1 = icPin1;
    this.icPin2 = icPin2;
    this.icPin3 = icPin3;
    this.icPin4 = icPin4;
    this.icPin5 = icPin5;
    this.icPin6 = icPin6;
    this.imgBack = imgBack;
    this.llBulletPin = llBulletPin;
    this.rlComplete = rlComplete;
    this.tvHeader = tvHeader;
    this.tvTitlePin = tvTitlePin;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root only provides
   * the layout params.
   */
  @NonNull
  public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout activity_pin_setting with the given component and returns the implementation
    // for the variant actually inflated.
    return ViewDataBinding.<ActivityPinSettingBinding>inflateInternal(inflater, R.layout.activity_pin_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPinSettingBinding>inflateInternal(inflater, R.layout.activity_pin_setting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from activity_pin_setting, so no new tree is created.
   */
  public static ActivityPinSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the lookup.
    return (ActivityPinSettingBinding)bind(component, view, R.layout.activity_pin_setting);
  }
}
