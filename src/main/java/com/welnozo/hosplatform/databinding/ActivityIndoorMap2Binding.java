/*
 * Gives typed access to eleven views of activity_indoor_map2 under a CoordinatorLayout root, with
 * no variables or rebind cycle. inflate always inflates without attaching, adds the root to the
 * parent if asked, and then calls bind. bind looks up each view by id in a fixed order and builds
 * the instance only when all eleven are found. The first missing view stops the search and throws
 * NullPointerException naming that id, so a built binding never holds a null field.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welnozo.hosplatform.R;

public final class ActivityIndoorMap2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnLocType;

  @NonNull
  public final FloatingActionButton btnMyLocation;

  @NonNull
  public final Button buttonMapView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView idImgHide;

  @NonNull
  public final LinearLayout idLinear;

  @NonNull
  public final AutoCompleteTextView idPoiDestination;

  @NonNull
  public final AutoCompleteTextView idPoiStart;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView search;

  /**
   * Private, so bind is the only way to create an instance, and every view passed here has already
   * been checked for null.
   */
  private ActivityIndoorMap2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnLocType, @NonNull FloatingActionButton btnMyLocation,
      @NonNull Button buttonMapView, @NonNull CardView cardview, @NonNull ImageView idImgHide,
      @NonNull LinearLayout idLinear, @NonNull AutoCompleteTextView idPoiDestination,
      @NonNull AutoCompleteTextView idPoiStart, @NonNull ListView listview,
      @NonNull RecyclerView recyclerview, @NonNull SearchView search) {
    this.rootView = rootView;
    this.btnLocType = btnLocType;
    this.btnMyLocation = btnMyLocation;
    this.buttonMapView = buttonMapView;
    this.cardview = cardview;
    this.idImgHide = idImgHide;
    this.idLinear = idLinear;
    this.idPoiDestination = idPoiDestination;
    this.idPoiStart = idPoiStart;
    this.listview = listview;
    this.recyclerview = recyclerview;
    this.search = search;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndoorMap2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoorMap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the result is the layout's own root; with true, LayoutInflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_indoor_map2, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing true for attachToParent requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndoorMap2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the labeled block can name the view
    // that was not found.
    int id;
    // Each break missingId skips the return and falls through to the throw.
    missingId: {
      id = R.id.btnLocType;
      // findViewById returns the first match anywhere in rootView's subtree, not only among direct
      // children.
      FloatingActionButton btnLocType = rootView.findViewById(R.id.btnLocType);
      if (btnLocType == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      FloatingActionButton btnMyLocation = rootView.findViewById(R.id.btnMyLocation);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.button_mapView;
      // The resource id is button_mapView.
      Button buttonMapView = rootView.findViewById(R.id.button_mapView);
      if (buttonMapView == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(R.id.cardview);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.id_img_hide;
      ImageView idImgHide = rootView.findViewById(R.id.id_img_hide);
      if (idImgHide == null) {
        break missingId;
      }

      id = R.id.id_linear;
      LinearLayout idLinear = rootView.findViewById(R.id.id_linear);
      if (idLinear == null) {
        break missingId;
      }

      id = R.id.id_poi_destination;
      AutoCompleteTextView idPoiDestination = rootView.findViewById(R.id.id_poi_destination);
      if (idPoiDestination == null) {
        break missingId;
      }

      id = R.id.id_poi_start;
      AutoCompleteTextView idPoiStart = rootView.findViewById(R.id.id_poi_start);
      if (idPoiStart == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(R.id.listview);
      if (listview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search;
      // The generic findViewById casts to androidx.appcompat's SearchView, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      SearchView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      // The cast of rootView runs only after all eleven lookups succeed; a root that is not a
      // CoordinatorLayout then throws ClassCastException.
      return new ActivityIndoorMap2Binding((CoordinatorLayout) rootView, btnLocType, btnMyLocation,
          buttonMapView, cardview, idImgHide, idLinear, idPoiDestination, idPoiStart, listview,
          recyclerview, search);
    }
    // getResourceName returns the full package:type/entry name, so a missing search view gives a
    // name ending in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
