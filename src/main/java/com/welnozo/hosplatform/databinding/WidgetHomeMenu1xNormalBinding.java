/*
 * Gives typed access to the background image, blurred image, menu card and name text of the
 * widget_home_menu_1x_normal layout through the data binding library. The public overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the component-taking versions. Those
 * call inflateInternal or ViewDataBinding.bind with the layout id, and the library picks the
 * concrete subclass for it. The fields are set only through the protected constructor.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jgabrielfreitas.core.BlurImageView;
import com.welnozo.hosplatform.R;

public abstract class WidgetHomeMenu1xNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final BlurImageView imgBlurTrans1;

  @NonNull
  public final CardView rlMenu;

  @NonNull
  public final TextView tvName;

  /**
   * The protected constructor passes the component, root and local field count to ViewDataBinding
   * and stores the four views unchanged.
   */
  protected WidgetHomeMenu1xNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBackground, BlurImageView imgBlurTrans1, CardView rlMenu,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.imgBlurTrans1 = imgBlurTrans1;
    this.rlMenu = rlMenu;
    this.tvName = tvName;
  }

  @NonNull
  public static WidgetHomeMenu1xNormalBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both the parent and the attach flag are forwarded, so when the flag is true inflateInternal
    // attaches the root to the given parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeMenu1xNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds, and the result is typed
    // as this abstract class.
    return ViewDataBinding.<WidgetHomeMenu1xNormalBinding>inflateInternal(inflater, R.layout.widget_home_menu_1x_normal, parent, attachToParent, component);
  }

  @NonNull
  public static WidgetHomeMenu1xNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeMenu1xNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached and gets no layout params
    // from a container.
    return ViewDataBinding.<WidgetHomeMenu1xNormalBinding>inflateInternal(inflater, R.layout.widget_home_menu_1x_normal, null, false, component);
  }

  @NonNull
  public static WidgetHomeMenu1xNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeMenu1xNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to a WidgetHomeMenu1xNormalBinding
    // subclass.
    return (WidgetHomeMenu1xNormalBinding)bind(component, view, R.layout.widget_home_menu_1x_normal);
  }
}
