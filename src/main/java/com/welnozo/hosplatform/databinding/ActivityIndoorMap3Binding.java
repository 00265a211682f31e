/*
 * Gives typed access to the views of the activity_indoor_map3 layout, so callers skip repeated
 * lookups and casts. The inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up eighteen child views by id and passes them, with the root, to the private
 * constructor. It stops with a NullPointerException naming the first id it cannot find, so every
 * returned binding holds all of its views. The references are final and do not change after
 * construction.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welnozo.hosplatform.R;

public final class ActivityIndoorMap3Binding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot. bind casts the given view to
   * CoordinatorLayout, so binding a view of any other type throws ClassCastException.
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
  public final ImageView idImgHide2;

  @NonNull
  public final LinearLayout idLvFloor;

  @NonNull
  public final EditText idPoiDestination;

  @NonNull
  public final EditText idPoiStart;

  @NonNull
  public final ScrollView idSvFloor;

  @NonNull
  public final ImageView imgHeaderBack;

  @NonNull
  public final ListView listSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlIndoorHeader;

  @NonNull
  public final SearchView search;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText textsearch;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view. It
   * only stores its arguments.
   */
  private ActivityIndoorMap3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnLocType, @NonNull FloatingActionButton btnMyLocation,
      @NonNull Button buttonMapView, @NonNull CardView cardview, @NonNull ImageView idImgHide,
      @NonNull ImageView idImgHide2, @NonNull LinearLayout idLvFloor,
      @NonNull EditText idPoiDestination, @NonNull EditText idPoiStart,
      @NonNull ScrollView idSvFloor, @NonNull ImageView imgHeaderBack, @NonNull ListView listSearch,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlIndoorHeader,
      @NonNull SearchView search, @NonNull RelativeLayout searchLayout,
      @NonNull EditText textsearch, @NonNull TextView tvTitleHeader) {
    this.rootView = rootView;
    this.btnLocType = btnLocType;
    this.btnMyLocation = btnMyLocation;
    this.buttonMapView = buttonMapView;
    this.cardview = cardview;
    this.idImgHide = idImgHide;
    this.idImgHide2 = idImgHide2;
    this.idLvFloor = idLvFloor;
    this.idPoiDestination = idPoiDestination;
    this.idPoiStart = idPoiStart;
    this.idSvFloor = idSvFloor;
    this.imgHeaderBack = imgHeaderBack;
    this.listSearch = listSearch;
    this.recyclerview = recyclerview;
    this.rlIndoorHeader = rlIndoorHeader;
    this.search = search;
    this.searchLayout = searchLayout;
    this.textsearch = textsearch;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityIndoorMap3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoorMap3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root instead
    // of the parent. A parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_indoor_map3, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent throws
    // NullPointerException at addView, so callers must give a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change the lookups, because findViewById searches from this root
    // downward.
    return bind(root);
  }

  @NonNull
  public static ActivityIndoorMap3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup leave with a single break. The break jumps past the
    // constructor call to the error path while id still holds the failing identifier. For example,
    // if btnLocType is found but btnMyLocation is not, the block exits at the second check with id
    // equal to R.id.btnMyLocation.
    missingId: {
      id = R.id.btnLocType;
      FloatingActionButton btnLocType = rootView.findViewById(id);
      if (btnLocType == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      FloatingActionButton btnMyLocation = rootView.findViewById(id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.button_mapView;
      Button buttonMapView = rootView.findViewById(id);
      if (buttonMapView == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.id_img_hide;
      ImageView idImgHide = rootView.findViewById(id);
      if (idImgHide == null) {
        break missingId;
      }

      id = R.id.id_img_hide2;
      ImageView idImgHide2 = rootView.findViewById(id);
      if (idImgHide2 == null) {
        break missingId;
      }

      id = R.id.id_lv_floor;
      LinearLayout idLvFloor = rootView.findViewById(id);
      if (idLvFloor == null) {
        break missingId;
      }

      id = R.id.id_poi_destination;
      EditText idPoiDestination = rootView.findViewById(id);
      if (idPoiDestination == null) {
        break missingId;
      }

      id = R.id.id_poi_start;
      EditText idPoiStart = rootView.findViewById(id);
      if (idPoiStart == null) {
        break missingId;
      }

      id = R.id.id_sv_floor;
      ScrollView idSvFloor = rootView.findViewById(id);
      if (idSvFloor == null) {
        break missingId;
      }

      id = R.id.imgHeaderBack;
      ImageView imgHeaderBack = rootView.findViewById(id);
      if (imgHeaderBack == null) {
        break missingId;
      }

      id = R.id.listSearch;
      ListView listSearch = rootView.findViewById(id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_indoor_header;
      RelativeLayout rlIndoorHeader = rootView.findViewById(id);
      if (rlIndoorHeader == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textsearch;
      EditText textsearch = rootView.findViewById(id);
      if (textsearch == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      TextView tvTitleHeader = rootView.findViewById(id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views. The cast fixes the root's
      // type for getRoot.
      return new ActivityIndoorMap3Binding((CoordinatorLayout) rootView, btnLocType, btnMyLocation,
          buttonMapView, cardview, idImgHide, idImgHide2, idLvFloor, idPoiDestination, idPoiStart,
          idSvFloor, imgHeaderBack, listSearch, recyclerview, rlIndoorHeader, search, searchLayout,
          textsearch, tvTitleHeader);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
