/*
 * Binds card_pay_bill_inner, a bill row with a title, a second title, a date, a price, a no-data
 * label, an arrow image and three LinearLayout cells. Callers get it through inflate or bind. bind
 * searches the root for all nine views in declaration order and throws with the first absent one,
 * so a returned binding never holds a null field. The root is a RelativeLayout.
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

public final class CardPayBillInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final LinearLayout cell2;

  @NonNull
  public final LinearLayout cell3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Ten parameters, many of the same type; the call in bind must keep this order, because swapping
   * cell2 and cell3, or tvTitle and tvTitle2, still compiles.
   */
  private CardPayBillInnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout cell, @NonNull LinearLayout cell2, @NonNull LinearLayout cell3,
      @NonNull TextView tvDate, @NonNull TextView tvNoData, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cell = cell;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.tvDate = tvDate;
    this.tvNoData = tvNoData;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPayBillInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached card with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPayBillInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only; the attach flag is applied through addView, so bind
    // always gets the card root.
    View root = inflater.inflate(R.layout.card_pay_bill_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPayBillInnerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.arrow;
      // The search covers rootView and all its descendants, so an ID nested at any depth is found.
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = rootView.findViewById(id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.cell2;
      LinearLayout cell2 = rootView.findViewById(id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.cell3;
      LinearLayout cell3 = rootView.findViewById(id);
      if (cell3 == null) {
        break missingId;
      }

      // tv_date and tv_title are ID names that other layouts here also use; lookups stay within
      // this rootView, so they do not clash.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only now; a different root type passes every
      // lookup and then throws ClassCastException.
      return new CardPayBillInnerBinding((RelativeLayout) rootView, arrow, cell, cell2, cell3,
          tvDate, tvNoData, tvPrice, tvTitle, tvTitle2);
    }
    // Trace: if cell3 is absent, the first three lookups succeed, id is R.id.cell3 at the break,
    // and the message ends with id/cell3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
