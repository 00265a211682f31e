/*
 * Wraps the activity_payment layout, rooted in a ConstraintLayout, in a plain view binding holding
 * a back image, a header, a tab strip, a text view and a ViewPager. Every factory path ends in
 * bind. bind looks up each required child by id once and passes the references to the private
 * constructor, so a built binding never holds a null view. Callers either inflate the layout or
 * bind an already inflated root, then reach the views through the public fields or getRoot.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welnozo.hosplatform.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TabLayout tlLayout;

  @NonNull
  public final TextView tvSelectMultiple;

  @NonNull
  public final ViewPager viewPagerSlide;

  /**
   * Private, so instances come only from bind, which has already checked that each reference is
   * non-null.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlHeader, @NonNull TabLayout tlLayout,
      @NonNull TextView tvSelectMultiple, @NonNull ViewPager viewPagerSlide) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rlHeader = rlHeader;
    this.tlLayout = tlLayout;
    this.tvSelectMultiple = tvSelectMultiple;
    this.viewPagerSlide = viewPagerSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent still shapes
    // the LayoutParams, but the view is attached explicitly below. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when both img_back and rl_header are absent, the error
      // names img_back.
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

      id = R.id.tl_layout;
      TabLayout tlLayout = rootView.findViewById(id);
      if (tlLayout == null) {
        break missingId;
      }

      id = R.id.tvSelectMultiple;
      TextView tvSelectMultiple = rootView.findViewById(id);
      if (tvSelectMultiple == null) {
        break missingId;
      }

      id = R.id.view_pager_slide;
      ViewPager viewPagerSlide = rootView.findViewById(id);
      if (viewPagerSlide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, imgBack, rlHeader, tlLayout,
          tvSelectMultiple, viewPagerSlide);
    }
    // Here id still holds the id of the failed lookup, and getResourceName turns it into its full
    // resource name for the message. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
