/*
 * Gives typed access to the clinic, doctor and order text views of the list_item_last_drug layout,
 * which has a LinearLayout root. Inflation and direct binding both end in bind. bind finds the
 * three TextViews by id in a fixed order and stops at the first one it cannot find. Either a
 * complete binding with every field non-null is returned, or a NullPointerException names the
 * missing id.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class ListItemLastDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClinic;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvOrder;

  private ListItemLastDrugBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClinic,
      @NonNull TextView tvDoctor, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.tvClinic = tvClinic;
    this.tvDoctor = tvDoctor;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLastDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLastDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so that root stays the
    // inflated view and never becomes the parent.
    View root = inflater.inflate(R.layout.list_item_last_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLastDrugBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup order is clinic, then doctor, then order. With two ids missing, the message
      // reports whichever of them comes first in that order.
      id = R.id.tv_clinic;
      TextView tvClinic = rootView.findViewById(id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout here, so a layout with a different root type fails
      // with ClassCastException.
      return new ListItemLastDrugBinding((LinearLayout) rootView, tvClinic, tvDoctor, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
