/*
 * Gives typed access to the building and point name text views of the map_marker_info_window
 * layout, which has a LinearLayout root. The inflate overloads inflate that layout and hand the
 * root to bind. bind looks up the two TextViews and either returns a binding whose fields are both
 * non-null or throws a NullPointerException naming the missing id.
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

public final class MapMarkerInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBuildingName;

  @NonNull
  public final TextView txtPoiName;

  private MapMarkerInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBuildingName, @NonNull TextView txtPoiName) {
    this.rootView = rootView;
    this.txtBuildingName = txtBuildingName;
    this.txtPoiName = txtPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attaching stays a separate step, so bind always
    // sees the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.map_marker_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerInfoWindowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The building name is looked up first, so if both views are absent only txt_building_name
      // is reported.
      id = R.id.txt_building_name;
      TextView txtBuildingName = rootView.findViewById(id);
      if (txtBuildingName == null) {
        break missingId;
      }

      id = R.id.txt_poi_name;
      TextView txtPoiName = rootView.findViewById(id);
      if (txtPoiName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException at this point.
      return new MapMarkerInfoWindowBinding((LinearLayout) rootView, txtBuildingName, txtPoiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
