/*
 * Exposes the two ImageViews, the LinearLayout and the title TextView of
 * item_survey_emoticon_choice as public final fields. It also provides static factories that
 * inflate that layout or bind an already inflated root. Every inflate overload ends in
 * inflateInternal with R.layout.item_survey_emoticon_choice. Every bind overload ends in the base
 * bind with that id and casts the result. Component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Views of item_survey_emoticon_choice, one final field per id.
 * ItemSurveyEmoticonChoiceBindingImpl supplies them from its slot table.
 */
public abstract class ItemSurveyEmoticonChoiceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgEmoticon;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvTitle;

    /**
     * Both ImageView parameters share a type, so passing imgCheck and imgEmoticon in swapped order
     * still compiles but mixes up the fields.
     */
    protected ItemSurveyEmoticonChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCheck, ImageView imgEmoticon, LinearLayout llItem, TextView tvTitle) {
        // _localFieldCount sets how many observed fields the base tracks. The concrete class
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.imgEmoticon = imgEmoticon;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSurveyEmoticonChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. With it true, the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSurveyEmoticonChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSurveyEmoticonChoiceBinding>inflateInternal(inflater, R.layout.item_survey_emoticon_choice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSurveyEmoticonChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSurveyEmoticonChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned view has no layout parameters from a container.
        return ViewDataBinding.<ItemSurveyEmoticonChoiceBinding>inflateInternal(inflater, R.layout.item_survey_emoticon_choice, null, false, component);
    }

    public static ItemSurveyEmoticonChoiceBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSurveyEmoticonChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_survey_emoticon_choice layout. The result is cast to this type.
        return (ItemSurveyEmoticonChoiceBinding)bind(component, view, R.layout.item_survey_emoticon_choice);
    }
}
