/*
 * Binds the activity_indoor_map layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds seven child views by id and hands them, with the root cast to
 * RelativeLayout, to the private constructor. A missing view stops bind with a
 * NullPointerException naming that id, so each field of a returned binding refers to a view found
 * in the tree.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welnozo.hosplatform.R;

public final class ActivityIndoorMapBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot. The cast in bind throws ClassCastException if the view
   * passed in is not a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnMyLocation;

  @NonNull
  public final FloatingActionButton buttonCat;

  @NonNull
  public final Button buttonMapView;

  @NonNull
  public final LinearLayout idLinear;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView search;

  /**
   * Private, so only bind creates instances, and only after all seven lookups succeed.
   */
  private ActivityIndoorMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnMyLocation, @NonNull FloatingActionButton buttonCat,
      @NonNull Button buttonMapView, @NonNull LinearLayout idLinear, @NonNull ListView listview,
      @NonNull RecyclerView recyclerview, @NonNull SearchView search) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.buttonCat = buttonCat;
    this.buttonMapView = buttonMapView;
    this.idLinear = idLinear;
    this.listview = listview;
    this.recyclerview = recyclerview;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndoorMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the layout's own root. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_indoor_map, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndoorMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the view being sought. For example, a
    // missing listview leaves id equal to R.id.listview, and the exception message names it.
    missingId: {
      id = R.id.btnMyLocation;
      FloatingActionButton btnMyLocation = rootView.findViewById(id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.button_cat;
      FloatingActionButton buttonCat = rootView.findViewById(id);
      if (buttonCat == null) {
        break missingId;
      }

      id = R.id.button_mapView;
      Button buttonMapView = rootView.findViewById(id);
      if (buttonMapView == null) {
        break missingId;
      }

      id = R.id.id_linear;
      LinearLayout idLinear = rootView.findViewById(id);
      if (idLinear == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      return new ActivityIndoorMapBinding((RelativeLayout) rootView, btnMyLocation, buttonCat,
          buttonMapView, idLinear, listview, recyclerview, search);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
