/*
 * Gives code typed access to the views of the activity_profile_contact layout. Every inflate
 * overload ends in inflateInternal with that layout resource, and every bind overload ends in the
 * inherited bind with the same resource. Each call returns an instance of this type whose three
 * view fields are set once in the constructor and, being final, never change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welnozo.hosplatform.R;

/**
 * Holds typed references to the views with ids in activity_profile_contact: the back image and the
 * contact list.
 */
public abstract class ActivityProfileContactBinding extends ViewDataBinding {
  /**
   * Root view of the layout, taken from the first entry of the view array that a subclass passes
   * in.
   */
  @NonNull
  public final RelativeLayout activityProfileContact;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView listView1Contact;

  /**
   * Called only by subclasses, which pass the views already found in the inflated tree. The
   * parameters after the count are in alphabetical order of field name.
   */
  protected ActivityProfileContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityProfileContact, ImageView imgBack, RecyclerView listView1Contact) {
    // The superclass keeps the component and root; _localFieldCount sizes its tracking of observed
    // objects, and 0 means none.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityProfileContact = activityProfileContact;
    this.imgBack = imgBack;
    this.listView1Contact = listView1Contact;
  }

  @NonNull
  public static ActivityProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which stays null unless the app has set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it; the binding's root is always the inflated layout.
    return ViewDataBinding.<ActivityProfileContactBinding>inflateInternal(inflater, R.layout.activity_profile_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and is
    // left detached.
    return ViewDataBinding.<ActivityProfileContactBinding>inflateInternal(inflater, R.layout.activity_profile_contact, null, false, component);
  }

  public static ActivityProfileContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up or creates the binding for view under this layout's id; the cast
    // assumes the view was inflated from activity_profile_contact.
    return (ActivityProfileContactBinding)bind(component, view, R.layout.activity_profile_contact);
  }
}
