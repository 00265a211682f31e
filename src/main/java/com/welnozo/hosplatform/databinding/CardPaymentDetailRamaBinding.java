/*
 * Wraps the card_payment_detail_rama layout, a LinearLayout holding three TextViews, as a binding
 * object. inflate builds the tree and delegates to bind. bind resolves the three children before
 * constructing the instance, so construction happens only after every lookup has succeeded.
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

public final class CardPaymentDetailRamaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillAmount1;

  @NonNull
  public final TextView tvBillAmount2;

  @NonNull
  public final TextView tvBillName;

  private CardPaymentDetailRamaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillAmount1, @NonNull TextView tvBillAmount2,
      @NonNull TextView tvBillName) {
    this.rootView = rootView;
    this.tvBillAmount1 = tvBillAmount1;
    this.tvBillAmount2 = tvBillAmount2;
    this.tvBillName = tvBillName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPaymentDetailRamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentDetailRamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call; the manual addView below is what honours
    // attachToParent, and it assumes that parent is non-null.
    View root = inflater.inflate(R.layout.card_payment_detail_rama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPaymentDetailRamaBinding bind(@NonNull View rootView) {
    int id;
    // On a null result the labelled break skips the constructor and jumps to the throw with id
    // still set to the failed lookup. For example, id is R.id.tv_bill_amount2 when only the first
    // amount view exists.
    missingId: {
      id = R.id.tv_bill_amount1;
      TextView tvBillAmount1 = rootView.findViewById(id);
      if (tvBillAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_bill_amount2;
      TextView tvBillAmount2 = rootView.findViewById(id);
      if (tvBillAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_bill_name;
      TextView tvBillName = rootView.findViewById(id);
      if (tvBillName == null) {
        break missingId;
      }

      return new CardPaymentDetailRamaBinding((LinearLayout) rootView, tvBillAmount1, tvBillAmount2,
          tvBillName);
    }
    // The resource name, not the raw integer, goes into the message so that the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
