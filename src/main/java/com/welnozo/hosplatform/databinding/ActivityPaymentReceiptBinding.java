/*
 * Binds the activity_payment_receipt layout. It exposes a back image and header, a ViewPager with
 * a ViewPagerIndicator, and a WebView, all under a ConstraintLayout root. Both inflate overloads
 * route through bind. bind resolves the five children in order and either builds the binding or
 * throws with the name of the first id not found, so no field is ever null.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.welnozo.hosplatform.R;

public final class ActivityPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final ViewPager viewPagerReceipt;

  @NonNull
  public final WebView webview;

  /**
   * Private so that every instance passes through the null checks in bind.
   */
  private ActivityPaymentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout rlHeader,
      @NonNull ViewPagerIndicator viewPagerIndicator, @NonNull ViewPager viewPagerReceipt,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rlHeader = rlHeader;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewPagerReceipt = viewPagerReceipt;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the LayoutParams. Attaching is done explicitly, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentReceiptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // The indicator type comes from the viewpagerindicator library. findViewById's generic
      // return makes a wrong view type fail with ClassCastException on assignment.
      id = R.id.view_pager_indicator;
      ViewPagerIndicator viewPagerIndicator = rootView.findViewById(id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_receipt;
      ViewPager viewPagerReceipt = rootView.findViewById(id);
      if (viewPagerReceipt == null) {
        break missingId;
      }

      // webview is checked last, so the error names it only when every earlier id was found.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPaymentReceiptBinding((ConstraintLayout) rootView, imgBack, rlHeader,
          viewPagerIndicator, viewPagerReceipt, webview);
    }
    // Throws Resources.NotFoundException instead if the failed id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
