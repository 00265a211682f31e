/*
 * Binds the card_appointment_header layout: a date label, a header row and a nested RecyclerView
 * for inner entries. bind searches the given root for all three and returns a binding only when
 * each one is found. The inflate overloads create the root first and then hand it to bind.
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

public final class CardAppointmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Nested list; this binding only exposes the reference and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvInnerAppointment;

  @NonNull
  public final TextView tvDate;

  private CardAppointmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHead, @NonNull RecyclerView rvInnerAppointment,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.rvInnerAppointment = rvInnerAppointment;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAppointmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching, so bind
    // always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.card_appointment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAppointmentHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ll_head;
      // findViewById checks the root itself and its descendants and returns the first match in
      // depth-first order.
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rv_inner_appointment;
      RecyclerView rvInnerAppointment = rootView.findViewById(id);
      if (rvInnerAppointment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast waits until here, so a root that is not a LinearLayout passes all lookups
      // and then fails with ClassCastException.
      return new CardAppointmentHeaderBinding((LinearLayout) rootView, llHead, rvInnerAppointment,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
