/*
 * Gives typed access to the image and four text views of the list_item_drug_history_body layout,
 * whose root is a LinearLayout. Both inflate overloads create the view hierarchy and then pass the
 * root to bind. bind looks up each child by id once, so row code can use the public final fields
 * instead of repeated lookups. Only the private constructor sets those fields, and bind calls it
 * only after every lookup has succeeded, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class ListItemDrugHistoryBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrugImage;

  @NonNull
  public final TextView tvCommonEn;

  @NonNull
  public final TextView tvCommonTh;

  @NonNull
  public final TextView tvDrugAmount;

  @NonNull
  public final TextView tvDrugName;

  private ListItemDrugHistoryBodyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDrugImage, @NonNull TextView tvCommonEn, @NonNull TextView tvCommonTh,
      @NonNull TextView tvDrugAmount, @NonNull TextView tvDrugName) {
    this.rootView = rootView;
    this.ivDrugImage = ivDrugImage;
    this.tvCommonEn = tvCommonEn;
    this.tvCommonTh = tvCommonTh;
    this.tvDrugAmount = tvDrugAmount;
    this.tvDrugName = tvDrugName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDrugHistoryBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDrugHistoryBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it. Attaching separately,
    // instead of passing true to inflate, keeps the inflated root as the value handed to bind. A
    // true attach flag with a null parent reaches parent.addView on null.
    View root = inflater.inflate(R.layout.list_item_drug_history_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDrugHistoryBodyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The ids are checked in a fixed order, and id always holds the id just looked up. When the
      // labelled block is left by break, id therefore names the first absent view.
      id = R.id.iv_drug_image;
      ImageView ivDrugImage = rootView.findViewById(id);
      if (ivDrugImage == null) {
        break missingId;
      }

      id = R.id.tv_common_en;
      TextView tvCommonEn = rootView.findViewById(id);
      if (tvCommonEn == null) {
        break missingId;
      }

      id = R.id.tv_common_th;
      TextView tvCommonTh = rootView.findViewById(id);
      if (tvCommonTh == null) {
        break missingId;
      }

      id = R.id.tv_drug_amount;
      TextView tvDrugAmount = rootView.findViewById(id);
      if (tvDrugAmount == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      TextView tvDrugName = rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      // The root itself is cast, so binding a view whose root is not a LinearLayout throws
      // ClassCastException even when every child is found.
      return new ListItemDrugHistoryBodyBinding((LinearLayout) rootView, ivDrugImage, tvCommonEn,
          tvCommonTh, tvDrugAmount, tvDrugName);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // This line runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
