/*
 * Gives typed access to the building name, floor name, search image and title views of the
 * point_listview_item layout, whose root is a CardView. Each inflate path ends in bind, which
 * resolves the four children by id in a fixed order. bind returns a binding only when every lookup
 * succeeds. If one fails, it leaves the labelled block and throws with the resource name of the
 * first missing id, so the public fields are never null on a returned binding.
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
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class PointListviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final TextView floorName;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView titleSearch;

  private PointListviewItemBinding(@NonNull CardView rootView, @NonNull TextView buildingName,
      @NonNull TextView floorName, @NonNull ImageView imgSearch, @NonNull TextView titleSearch) {
    this.rootView = rootView;
    this.buildingName = buildingName;
    this.floorName = floorName;
    this.imgSearch = imgSearch;
    this.titleSearch = titleSearch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach set to false so the inflated CardView itself, rather than the
    // parent, is what bind receives. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.point_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointListviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order building_name, floor_name, img_search, title_search decides which id is reported
      // when more than one is missing.
      id = R.id.building_name;
      TextView buildingName = rootView.findViewById(id);
      if (buildingName == null) {
        break missingId;
      }

      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.img_search;
      // The generic findViewById result is cast to ImageView on assignment, so a view of another
      // type under this id throws ClassCastException instead of the missing-view error.
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.title_search;
      TextView titleSearch = rootView.findViewById(id);
      if (titleSearch == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type fails here with
      // ClassCastException.
      return new PointListviewItemBinding((CardView) rootView, buildingName, floorName, imgSearch,
          titleSearch);
    }
    // The resource name is looked up only on the failure path, turning the stored id into readable
    // text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
