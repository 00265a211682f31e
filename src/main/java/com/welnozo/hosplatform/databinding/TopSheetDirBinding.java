/*
 * Wraps the top_sheet_dir layout, whose root LinearLayout is also the view exposed as topSheetDir.
 * Both inflate overloads pass the inflated root to bind. bind does no id lookups: it casts the
 * root and stores it in both the private root field and the public field.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class TopSheetDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topSheetDir;

  private TopSheetDirBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topSheetDir) {
    this.rootView = rootView;
    this.topSheetDir = topSheetDir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSheetDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSheetDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_sheet_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSheetDirBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument a named NullPointerException before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the topSheetDir view, so getRoot and topSheetDir return the same object.
    LinearLayout topSheetDir = (LinearLayout) rootView;

    return new TopSheetDirBinding((LinearLayout) rootView, topSheetDir);
  }
}
