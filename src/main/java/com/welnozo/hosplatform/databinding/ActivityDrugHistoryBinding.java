/*
 * Binds the drug-history layout to typed fields: a back image, a header row, a title, a tab strip
 * and a sliding pager. inflate creates the layout and passes its root to bind. bind finds the five
 * children by id and throws a NullPointerException naming the first one missing. Instances are
 * created only through bind, so every field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welnozo.hosplatform.R;

public final class ActivityDrugHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TabLayout tlLayout;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ViewPager viewPagerSlide;

  private ActivityDrugHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlHeader, @NonNull TabLayout tlLayout, @NonNull TextView tvHeader,
      @NonNull ViewPager viewPagerSlide) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rlHeader = rlHeader;
    this.tlLayout = tlLayout;
    this.tvHeader = tvHeader;
    this.viewPagerSlide = viewPagerSlide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root that has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the return value is the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_drug_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, reports its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the lookup that failed; for
    // example, it names tl_layout when the tab strip is absent.
    missingId: {
      id = R.id.imgBack;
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

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.view_pager_slide;
      ViewPager viewPagerSlide = rootView.findViewById(id);
      if (viewPagerSlide == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; if it is not, this throws ClassCastException rather
      // than the missing-view error.
      return new ActivityDrugHistoryBinding((RelativeLayout) rootView, imgBack, rlHeader, tlLayout,
          tvHeader, viewPagerSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
