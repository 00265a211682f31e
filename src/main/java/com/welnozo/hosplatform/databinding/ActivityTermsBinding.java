/*
 * Declares the typed view fields for the terms layout and the static ways to obtain them: inflate
 * builds R.layout.activity_terms, and bind wraps a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. The fields are final and filled once by the constructor, which
 * ActivityTermsBindingImpl calls with views taken from its slot array.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Holds typed references to the views with ids in activity_terms: the terms text, the two images
 * that act as one check box and the accept button.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {
  /**
   * Root of the layout; ActivityTermsBindingImpl passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout activityTerms;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgUnCheck;

  @NonNull
  public final TextView tvTerm;

  /**
   * The view parameters are in field order, not slot order, so a subclass must place each view by
   * position here.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityTerms, Button btnAccept, ImageView imgCheck, ImageView imgUnCheck,
      TextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTerms = activityTerms;
    this.btnAccept = btnAccept;
    this.imgCheck = imgCheck;
    this.imgUnCheck = imgUnCheck;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a true attachToRoot adds the new views to root; when false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_terms layout, since the lookup goes
    // by that layout id.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
