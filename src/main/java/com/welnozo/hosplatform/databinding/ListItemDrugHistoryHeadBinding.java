/*
 * Gives typed access to the date text and the nested RecyclerView of the
 * list_item_drug_history_head layout, which has a LinearLayout root. Both inflate overloads create
 * the layout and route it into bind. bind resolves the two children by id and either builds the
 * binding or throws with the resource name of the first missing child. The nested list is only
 * referenced here, so setting up its adapter and layout manager is left to the caller.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class ListItemDrugHistoryHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDrugHistoryInner;

  @NonNull
  public final TextView tvDate;

  private ListItemDrugHistoryHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDrugHistoryInner, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvDrugHistoryInner = rvDrugHistoryInner;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDrugHistoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDrugHistoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The root is attached by hand afterwards, so
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_drug_history_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDrugHistoryHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The list is checked first, so if both views are absent the error names
      // rv_drug_history_inner and never reaches tv_date.
      id = R.id.rv_drug_history_inner;
      RecyclerView rvDrugHistoryInner = rootView.findViewById(id);
      if (rvDrugHistoryInner == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast applies to the root, so a non-LinearLayout root fails here with
      // ClassCastException after both lookups have succeeded.
      return new ListItemDrugHistoryHeadBinding((LinearLayout) rootView, rvDrugHistoryInner,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
