/*
 * Binds card_appointment_inner, an appointment card with an image, a title, a date-time, a
 * location, a room and a status view. inflate builds the view tree, and bind looks up all nine
 * children in a fixed order. It stops at the first absent child and throws with that child's
 * resource name. The room and status rows are exposed as their LinearLayout containers alongside
 * their text views.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class CardAppointmentInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields hold references to the live views under getRoot(); changing them changes what is
   * displayed.
   */
  @NonNull
  public final ImageView imgAppointment;

  @NonNull
  public final TextView lblRoom;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call in bind; several arguments are TextViews, so a swapped pair
   * still compiles but binds the wrong view.
   */
  private CardAppointmentInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppointment, @NonNull TextView lblRoom, @NonNull LinearLayout llRoom,
      @NonNull LinearLayout llStatus, @NonNull TextView tvDateTime, @NonNull TextView tvLocation,
      @NonNull TextView tvRoom, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAppointment = imgAppointment;
    this.lblRoom = lblRoom;
    this.llRoom = llRoom;
    this.llStatus = llStatus;
    this.tvDateTime = tvDateTime;
    this.tvLocation = tvLocation;
    this.tvRoom = tvRoom;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAppointmentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAppointmentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the card itself rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.card_appointment_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAppointmentInnerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.imgAppointment;
      // The generic findViewById casts to ImageView on assignment; a view with this ID of another
      // type throws ClassCastException.
      ImageView imgAppointment = rootView.findViewById(id);
      if (imgAppointment == null) {
        break missingId;
      }

      id = R.id.lblRoom;
      TextView lblRoom = rootView.findViewById(id);
      if (lblRoom == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are missing: if both lblRoom and
      // llRoom are absent, the message names lblRoom.
      id = R.id.llRoom;
      LinearLayout llRoom = rootView.findViewById(id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardAppointmentInnerBinding((LinearLayout) rootView, imgAppointment, lblRoom,
          llRoom, llStatus, tvDateTime, tvLocation, tvRoom, tvStatus, tvTitle);
    }
    // id still holds the value from the failed lookup, e.g. R.id.tvStatus if the eighth search
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
