/*
 * Wraps the bottom_sheet_poi layout so callers can reach its name label, two address lines and
 * button without repeated lookups. Both inflate overloads end in bind. bind resolves every child
 * view once and either returns a binding with all fields set or throws, naming the first ID it
 * could not find. The root view is also exposed as the bottomSheetPoi field, so both references
 * point at the same LinearLayout.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class BottomSheetPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout bottomSheetPoi;

  @NonNull
  public final Button idButtonDir;

  @NonNull
  public final TextView idPoiAddr1;

  @NonNull
  public final TextView idPoiAddr2;

  @NonNull
  public final TextView idPoiName;

  private BottomSheetPoiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetPoi, @NonNull Button idButtonDir,
      @NonNull TextView idPoiAddr1, @NonNull TextView idPoiAddr2, @NonNull TextView idPoiName) {
    this.rootView = rootView;
    this.bottomSheetPoi = bottomSheetPoi;
    this.idButtonDir = idButtonDir;
    this.idPoiAddr1 = idPoiAddr1;
    this.idPoiAddr2 = idPoiAddr2;
    this.idPoiName = idPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent is passed only so layout params can be
    // generated, and addView below attaches when asked. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPoiBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any ID is checked.
      LinearLayout bottomSheetPoi = (LinearLayout) rootView;

      id = R.id.id_button_dir;
      Button idButtonDir = rootView.findViewById(id);
      if (idButtonDir == null) {
        break missingId;
      }

      id = R.id.id_poi_addr1;
      TextView idPoiAddr1 = rootView.findViewById(id);
      if (idPoiAddr1 == null) {
        break missingId;
      }

      id = R.id.id_poi_addr2;
      TextView idPoiAddr2 = rootView.findViewById(id);
      if (idPoiAddr2 == null) {
        break missingId;
      }

      id = R.id.id_poi_name;
      TextView idPoiName = rootView.findViewById(id);
      if (idPoiName == null) {
        break missingId;
      }

      return new BottomSheetPoiBinding((LinearLayout) rootView, bottomSheetPoi, idButtonDir,
          idPoiAddr1, idPoiAddr2, idPoiName);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.welnozo.hosplatform:id/id_poi_addr2 when the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
