/*
 * Gives typed access to the location icon, the thumbnail container and the two text lines of the
 * list_item_search layout, whose root is a RelativeLayout. The inflate overloads create the layout
 * and pass its root to bind. bind resolves four children by id in a fixed order and returns a
 * binding only when all four are found. Otherwise it throws with the resource name of the first
 * missing one.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class ListItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idImgLoc;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView txtPoiDesc;

  @NonNull
  public final TextView txtPoiName;

  private ListItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idImgLoc,
      @NonNull LinearLayout thumbnail, @NonNull TextView txtPoiDesc, @NonNull TextView txtPoiName) {
    this.rootView = rootView;
    this.idImgLoc = idImgLoc;
    this.thumbnail = thumbnail;
    this.txtPoiDesc = txtPoiDesc;
    this.txtPoiName = txtPoiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params,
    // and the optional addView keeps root as the returned view.
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is updated before each lookup, so a break always leaves it holding the id whose lookup
      // returned null.
      id = R.id.id_img_loc;
      ImageView idImgLoc = rootView.findViewById(id);
      if (idImgLoc == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // findViewById is generic, so the result is cast to LinearLayout on assignment. A view with
      // this id of another type throws ClassCastException instead of taking the null path.
      LinearLayout thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.txt_poi_desc;
      TextView txtPoiDesc = rootView.findViewById(id);
      if (txtPoiDesc == null) {
        break missingId;
      }

      id = R.id.txt_poi_name;
      TextView txtPoiName = rootView.findViewById(id);
      if (txtPoiName == null) {
        break missingId;
      }

      // Only the root is cast to RelativeLayout, so a different root type fails here even after
      // all children were found.
      return new ListItemSearchBinding((RelativeLayout) rootView, idImgLoc, thumbnail, txtPoiDesc,
          txtPoiName);
    }
    // The numeric id is turned into its resource name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
