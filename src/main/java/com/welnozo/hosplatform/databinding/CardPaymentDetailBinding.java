/*
 * Gives typed access to the four TextViews of the card_payment_detail layout under a LinearLayout
 * root. Both inflate overloads end in bind, which can also be used alone on a view tree inflated
 * elsewhere. bind requires all four ids to be present and throws NullPointerException naming the
 * first one that is absent.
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

public final class CardPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvNoDraw;

  @NonNull
  public final TextView tvTitle;

  private CardPaymentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDraw,
      @NonNull TextView tvException, @NonNull TextView tvNoDraw, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDraw = tvDraw;
    this.tvException = tvException;
    this.tvNoDraw = tvNoDraw;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, leaving the caller to
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPaymentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_draw, tv_exception, tv_no_draw, tv_title. Only the first missing
    // id in this order is reported, so fixing it may expose another missing view on the next run.
    missingId: {
      id = R.id.tv_draw;
      TextView tvDraw = rootView.findViewById(id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = rootView.findViewById(id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_no_draw;
      TextView tvNoDraw = rootView.findViewById(id);
      if (tvNoDraw == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for this
      // cast to work.
      return new CardPaymentDetailBinding((LinearLayout) rootView, tvDraw, tvException, tvNoDraw,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
