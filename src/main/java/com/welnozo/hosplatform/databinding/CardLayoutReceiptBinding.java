/*
 * Binds card_layout_receipt, a ConstraintLayout root holding a GestureImageView for the receipt
 * and a ProgressBar. bind resolves both children and returns a binding only when each exists;
 * otherwise it throws with the first missing resource name. The inflate variants create the root
 * and hand it to bind.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.welnozo.hosplatform.R;

public final class CardLayoutReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * View class from the com.alexvasilkov.gestures library; the layout's view with this ID must be
   * of that class, or the cast on lookup fails.
   */
  @NonNull
  public final GestureImageView imgReceipt;

  @NonNull
  public final ProgressBar progress;

  private CardLayoutReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureImageView imgReceipt, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imgReceipt = imgReceipt;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the card itself; the layout is attached
    // separately below.
    View root = inflater.inflate(R.layout.card_layout_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.img_receipt;
      GestureImageView imgReceipt = rootView.findViewById(id);
      if (imgReceipt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast after both lookups pass.
      return new CardLayoutReceiptBinding((ConstraintLayout) rootView, imgReceipt, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
