/*
 * Declares typed fields for the mobile-edit layout: a LinearLayout root, a header with a back
 * image and a title, four text entry fields, two text-input layouts, and a save button. The static
 * inflate overloads create activity_edit_mobile through ViewDataBinding.inflateInternal, and bind
 * attaches to a view already inflated from that layout. Both supply DataBindingUtil's default
 * component when none is given. The ViewDataBinding base handles rebinding; this type only holds
 * the views.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welnozo.hosplatform.R;

public abstract class ActivityEditMobileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityEditMobile;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtHomeTel;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final EditText edtWorkTel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextInputLayout textInputLayoutHnNo;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  @NonNull
  public final TextView tvHeader;

  /**
   * All eleven views arrive in this parameter order and are stored once, so any subclass must list
   * them the same way.
   */
  protected ActivityEditMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityEditMobile, Button btnSave, EditText edtHomeTel, EditText edtMobile,
      EditText edtTel, EditText edtWorkTel, ImageView imgBack, RelativeLayout rlHeader,
      TextInputLayout textInputLayoutHnNo, TextInputLayout textInputLayoutMobile,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEditMobile = activityEditMobile;
    this.btnSave = btnSave;
    this.edtHomeTel = edtHomeTel;
    this.edtMobile = edtMobile;
    this.edtTel = edtTel;
    this.edtWorkTel = edtWorkTel;
    this.imgBack = imgBack;
    this.rlHeader = rlHeader;
    this.textInputLayoutHnNo = textInputLayoutHnNo;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ActivityEditMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; the default component fills the last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the non-deprecated overloads route here with DataBindingUtil's default
    // component.
    return ViewDataBinding.<ActivityEditMobileBinding>inflateInternal(inflater, R.layout.activity_edit_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below with a null parent, so the view is neither attached nor
    // given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMobileBinding>inflateInternal(inflater, R.layout.activity_edit_mobile, null, false, component);
  }

  public static ActivityEditMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_mobile, so that the lookup by
    // layout id yields this type.
    return (ActivityEditMobileBinding)bind(component, view, R.layout.activity_edit_mobile);
  }
}
