/*
 * Binds the card_pay_method layout, whose root is a ConstraintLayout, to typed fields for its logo
 * ImageView, a FrameLayout container and two TextViews. inflate creates the view tree and passes
 * its root to bind. bind looks up the four children in declaration order and throws on the first
 * one it cannot find, so a returned binding never holds a null view.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class CardPayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMethodLogo;

  @NonNull
  public final FrameLayout llBtnQr;

  @NonNull
  public final TextView tvMethodDesc;

  @NonNull
  public final TextView tvMethodTitle;

  private CardPayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMethodLogo, @NonNull FrameLayout llBtnQr, @NonNull TextView tvMethodDesc,
      @NonNull TextView tvMethodTitle) {
    this.rootView = rootView;
    this.imgMethodLogo = imgMethodLogo;
    this.llBtnQr = llBtnQr;
    this.tvMethodDesc = tvMethodDesc;
    this.tvMethodTitle = tvMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout params. Attachment, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPayMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so when a lookup returns null the break carries
    // that id to the error path. For example, a layout that lacks ll_btn_qr fails there even
    // though img_method_logo was found.
    missingId: {
      id = R.id.img_method_logo;
      ImageView imgMethodLogo = rootView.findViewById(id);
      if (imgMethodLogo == null) {
        break missingId;
      }

      id = R.id.ll_btn_qr;
      FrameLayout llBtnQr = rootView.findViewById(id);
      if (llBtnQr == null) {
        break missingId;
      }

      id = R.id.tv_method_desc;
      TextView tvMethodDesc = rootView.findViewById(id);
      if (tvMethodDesc == null) {
        break missingId;
      }

      id = R.id.tv_method_title;
      TextView tvMethodTitle = rootView.findViewById(id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-id error.
      return new CardPayMethodBinding((ConstraintLayout) rootView, imgMethodLogo, llBtnQr,
          tvMethodDesc, tvMethodTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the absent view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
