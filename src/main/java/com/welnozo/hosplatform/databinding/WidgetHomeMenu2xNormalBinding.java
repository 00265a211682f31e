/*
 * Gives typed access to the background image, card and name text of the two-wide home menu tile,
 * and creates bindings for it. Each inflate overload and the one-argument bind look up
 * DataBindingUtil's default component and pass it to the overload that takes one. Those overloads
 * hand this layout's resource id to ViewDataBinding.inflateInternal or bind. The plain subclass
 * and the sw720dp subclass both fill the same three fields, so code holding this type works with
 * either.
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

import com.welnozo.hosplatform.R;

/**
 * Views of widget_home_menu_2x_normal, one final field per id. WidgetHomeMenu2xNormalBindingImpl
 * supplies them from its slot table.
 */
public abstract class WidgetHomeMenu2xNormalBinding extends ViewDataBinding {

    /**
     * Like the other fields, this is set once by the constructor and never replaced.
     */
    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final CardView rlMenu;

    @NonNull
    public final TextView tvName;

    /**
     * Subclasses pass views they have already found, in this parameter order: image, card, then
     * text.
     */
    protected WidgetHomeMenu2xNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBackground, CardView rlMenu, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackground = imgBackground;
        this.rlMenu = rlMenu;
        this.tvName = tvName;
    }

    @NonNull
    public static WidgetHomeMenu2xNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetHomeMenu2xNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tile is added to root. When it is false, root
        // only supplies its layout parameters.
        return ViewDataBinding.<WidgetHomeMenu2xNormalBinding>inflateInternal(inflater, R.layout.widget_home_menu_2x_normal, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetHomeMenu2xNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. The caller adds the tile to a view group later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetHomeMenu2xNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root's layout parameters come from whatever group the caller
        // later adds it to.
        return ViewDataBinding.<WidgetHomeMenu2xNormalBinding>inflateInternal(inflater, R.layout.widget_home_menu_2x_normal, null, false, component);
    }

    public static WidgetHomeMenu2xNormalBinding bind(@NonNull View view) {
        // Binds to an already inflated tile tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetHomeMenu2xNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a widget_home_menu_2x_normal layout. The result is cast to this type.
        return (WidgetHomeMenu2xNormalBinding)bind(component, view, R.layout.widget_home_menu_2x_normal);
    }
}
