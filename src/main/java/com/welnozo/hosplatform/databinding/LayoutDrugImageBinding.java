/*
 * Binds the RelativeLayout root of layout_drug_image to its single ImageView, ivDrug. inflate
 * inflates the layout and calls bind, which looks up iv_drug and throws with that id's resource
 * name when the view is absent.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class LayoutDrugImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDrug;

  private LayoutDrugImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDrug) {
    this.rootView = rootView;
    this.ivDrug = ivDrug;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrugImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrugImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching happens afterwards by addView.
    View root = inflater.inflate(R.layout.layout_drug_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrugImageBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has one exit by break, so the error after it can only name
    // iv_drug.
    missingId: {
      id = R.id.iv_drug;
      ImageView ivDrug = rootView.findViewById(id);
      if (ivDrug == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutDrugImageBinding((RelativeLayout) rootView, ivDrug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
