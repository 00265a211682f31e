/*
 * Binds the buttom_sheet_layout menu and exposes its add, delete and edit text items as typed
 * fields. inflate passes its root to bind, which checks the items in the order add, delete, edit
 * and throws for the first one that is absent. The private constructor is reachable only from
 * bind, so a returned instance holds only non-null references. The root LinearLayout is also
 * exposed as fragmentHistoryMenuBottom.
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

public final class ButtomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView; no separate lookup is made for it.
   */
  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  @NonNull
  public final TextView menuBottomSheetAdd;

  @NonNull
  public final TextView menuBottomSheetDelete;

  @NonNull
  public final TextView menuBottomSheetEdit;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * present.
   */
  private ButtomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentHistoryMenuBottom, @NonNull TextView menuBottomSheetAdd,
      @NonNull TextView menuBottomSheetDelete, @NonNull TextView menuBottomSheetEdit) {
    this.rootView = rootView;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
    this.menuBottomSheetAdd = menuBottomSheetAdd;
    this.menuBottomSheetDelete = menuBottomSheetDelete;
    this.menuBottomSheetEdit = menuBottomSheetEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; addView below does the attaching, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.buttom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtomSheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The cast happens before the lookups, so a wrong root type shows up as ClassCastException
      // rather than as a missing-ID message.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      id = R.id.menu_bottom_sheet_add;
      TextView menuBottomSheetAdd = rootView.findViewById(id);
      if (menuBottomSheetAdd == null) {
        break missingId;
      }

      id = R.id.menu_bottom_sheet_delete;
      TextView menuBottomSheetDelete = rootView.findViewById(id);
      if (menuBottomSheetDelete == null) {
        break missingId;
      }

      id = R.id.menu_bottom_sheet_edit;
      TextView menuBottomSheetEdit = rootView.findViewById(id);
      if (menuBottomSheetEdit == null) {
        break missingId;
      }

      return new ButtomSheetLayoutBinding((LinearLayout) rootView, fragmentHistoryMenuBottom,
          menuBottomSheetAdd, menuBottomSheetDelete, menuBottomSheetEdit);
    }
    // Reached only through break, when id holds the last ID tried; if menu_bottom_sheet_add is
    // absent, the message ends with id/menu_bottom_sheet_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
