/*
 * Declares the view fields for the address-edit layout on top of the data-binding runtime: a root
 * container, a header with a back image, an address field inside a text-input layout, and a save
 * button. The static inflate and bind methods supply DataBindingUtil's default component when the
 * caller gives none. They pass the layout id to ViewDataBinding, which creates the concrete
 * subclass registered for that layout. Each field is assigned once, in the constructor.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welnozo.hosplatform.R;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityEditAddress;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextInputLayout textInputLayoutAddress;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observed fields by it.
   * Subclasses must pass the views in the order of this parameter list.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityEditAddress, Button btnSave, EditText edtAddress, ImageView imgBack,
      RelativeLayout rlHeader, TextInputLayout textInputLayoutAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEditAddress = activityEditAddress;
    this.btnSave = btnSave;
    this.edtAddress = edtAddress;
    this.imgBack = imgBack;
    this.rlHeader = rlHeader;
    this.textInputLayoutAddress = textInputLayoutAddress;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil; that component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; it takes the component explicitly, and the overload above routes here
    // with the default one.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on activity_edit_address resolving to a subclass of this type; the view must
    // have been inflated from that layout.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
