/*
 * Binds card_checkin_dialog, whose root LinearLayout holds two container LinearLayouts exposed as
 * linearRadioGroup and llCheckbox. bind finds both under the given root and throws with the first
 * absent ID. The inflate variants produce the root and pass it to bind.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class CardCheckinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not RadioGroup, so RadioGroup methods are not available through this
   * field.
   */
  @NonNull
  public final LinearLayout linearRadioGroup;

  @NonNull
  public final LinearLayout llCheckbox;

  private CardCheckinDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRadioGroup, @NonNull LinearLayout llCheckbox) {
    this.rootView = rootView;
    this.linearRadioGroup = linearRadioGroup;
    this.llCheckbox = llCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCheckinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the card. addView handles
    // attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_checkin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCheckinDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.linear_RadioGroup;
      LinearLayout linearRadioGroup = rootView.findViewById(id);
      if (linearRadioGroup == null) {
        break missingId;
      }

      id = R.id.llCheckbox;
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      // Returned only after both lookups succeed; the root cast can still throw ClassCastException
      // if the root is not a LinearLayout.
      return new CardCheckinDialogBinding((LinearLayout) rootView, linearRadioGroup, llCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
