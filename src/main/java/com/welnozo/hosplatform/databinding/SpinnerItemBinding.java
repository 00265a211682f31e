/*
 * Gives typed access to the item text view of the spinner_item layout through the data binding
 * library. Every public overload forwards to one taking a binding component, and the overloads
 * without one pass DataBindingUtil.getDefaultComponent(). The component-taking inflate methods
 * call inflateInternal, and the component-taking bind calls ViewDataBinding.bind with the
 * spinner_item layout id. From that id the library resolves which concrete subclass to create.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public abstract class SpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * Only subclasses call this constructor. The local field count goes to ViewDataBinding, which
   * tracks that many observable fields.
   */
  protected SpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with a parent keeps the attach flag as given, because inflateInternal performs the
    // attach itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SpinnerItemBinding>inflateInternal(inflater, R.layout.spinner_item, parent, attachToParent, component);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag yield a detached root with no layout params from a
    // container.
    return ViewDataBinding.<SpinnerItemBinding>inflateInternal(inflater, R.layout.spinner_item, null, false, component);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping spinner_item to a SpinnerItemBinding subclass.
    return (SpinnerItemBinding)bind(component, view, R.layout.spinner_item);
  }
}
