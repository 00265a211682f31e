/*
 * Holds direct references to the views of the card_pay_history_item layout, so callers can reach
 * each child without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and hands the new root to bind, or from bind on a root that is already inflated. bind
 * resolves all eight child views in a fixed order and stops at the first missing id, so every
 * public field of a constructed instance is non-null.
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

public final class CardPayHistoryItemBinding implements ViewBinding {
  /**
   * The inflated root is private and reached only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiptNo;

  @NonNull
  public final TextView tvShowReceipt;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every argument has
   * been found.
   */
  private CardPayHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cell,
      @NonNull LinearLayout llReject, @NonNull TextView tvDateTime, @NonNull TextView tvMethod,
      @NonNull TextView tvPrice, @NonNull TextView tvReceiptNo, @NonNull TextView tvShowReceipt,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cell = cell;
    this.llReject = llReject;
    this.tvDateTime = tvDateTime;
    this.tvMethod = tvMethod;
    this.tvPrice = tvPrice;
    this.tvReceiptNo = tvReceiptNo;
    this.tvShowReceipt = tvShowReceipt;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from and the
    // root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPayHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so the parent only supplies layout params
    // during inflation. When attachToParent is true the parent must be non-null, because the code
    // goes on to call parent.addView.
    View root = inflater.inflate(R.layout.card_pay_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPayHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this labelled block leaves id naming the
    // first missing view. For example, if cell is found but llReject is not, the break happens at
    // llReject and the later views are never searched.
    missingId: {
      id = R.id.cell;
      LinearLayout cell = rootView.findViewById(id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.llReject;
      LinearLayout llReject = rootView.findViewById(id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receipt_no;
      TextView tvReceiptNo = rootView.findViewById(id);
      if (tvReceiptNo == null) {
        break missingId;
      }

      id = R.id.tv_show_receipt;
      TextView tvShowReceipt = rootView.findViewById(id);
      if (tvShowReceipt == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all the lookups have succeeded.
      return new CardPayHistoryItemBinding((LinearLayout) rootView, cell, llReject, tvDateTime,
          tvMethod, tvPrice, tvReceiptNo, tvShowReceipt, tvStatus);
    }
    // getResourceName gives the package:type/entry form, so a missing tvDateTime is reported by
    // that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
