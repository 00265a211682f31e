/*
 * Holds the root RelativeLayout and ten child views of activity_confirm_method, using view binding
 * with no binding variables. Both inflate overloads end in inflate(inflater, parent,
 * attachToParent). That method inflates without attaching, adds the root to the parent only when
 * asked, and passes the root to bind. bind looks up each required id in a fixed order and builds
 * the instance only if every lookup succeeds. The first null lookup stops the search and is
 * reported as a NullPointerException naming that id's resource, and getRoot returns the root cast
 * in bind.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnozo.hosplatform.R;

public final class ActivityConfirmMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lblQueueNo;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHnNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvSumPrice;

  private ActivityConfirmMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imgBack, @NonNull TextView lblQueueNo,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvDate, @NonNull TextView tvHnNo,
      @NonNull TextView tvName, @NonNull TextView tvPayMethod, @NonNull TextView tvRef,
      @NonNull TextView tvSumPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgBack = imgBack;
    this.lblQueueNo = lblQueueNo;
    this.rlHeader = rlHeader;
    this.tvDate = tvDate;
    this.tvHnNo = tvHnNo;
    this.tvName = tvName;
    this.tvPayMethod = tvPayMethod;
    this.tvRef = tvRef;
    this.tvSumPrice = tvSumPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root; with
    // true, LayoutInflater would return the parent and bind would search the parent instead.
    View root = inflater.inflate(R.layout.activity_confirm_method, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmMethodBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so the code after the labeled block can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lblQueueNo;
      TextView lblQueueNo = rootView.findViewById(id);
      if (lblQueueNo == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hn_no;
      TextView tvHnNo = rootView.findViewById(id);
      if (tvHnNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_ref;
      TextView tvRef = rootView.findViewById(id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      TextView tvSumPrice = rootView.findViewById(id);
      if (tvSumPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityConfirmMethodBinding((RelativeLayout) rootView, btnConfirm, imgBack,
          lblQueueNo, rlHeader, tvDate, tvHnNo, tvName, tvPayMethod, tvRef, tvSumPrice);
    }
    // getResourceName gives the full name, for example "com.welnozo.hosplatform:id/tv_date" when
    // tv_date is the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than returning null, so a caller never receives a binding with
    // an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
