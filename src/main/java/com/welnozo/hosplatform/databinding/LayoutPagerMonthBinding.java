/*
 * Binds the LinearLayout root of layout_pager_month to one DateRangeMonthView,
 * cvEventCalendarView. Both inflate overloads reach bind, which finds that view by id and throws
 * with its resource name if it is missing.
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
import com.welnozo.hosplatform.custom.view.calendar.customviews.DateRangeMonthView;

public final class LayoutPagerMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById in bind returns this through a generic cast, so a view with this id of another
   * type fails with ClassCastException.
   */
  @NonNull
  public final DateRangeMonthView cvEventCalendarView;

  private LayoutPagerMonthBinding(@NonNull LinearLayout rootView,
      @NonNull DateRangeMonthView cvEventCalendarView) {
    this.rootView = rootView;
    this.cvEventCalendarView = cvEventCalendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. Attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pager_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvEventCalendarView;
      DateRangeMonthView cvEventCalendarView = rootView.findViewById(id);
      if (cvEventCalendarView == null) {
        break missingId;
      }

      return new LayoutPagerMonthBinding((LinearLayout) rootView, cvEventCalendarView);
    }
    // This runs only when the single lookup broke out of the block, so id here is
    // cvEventCalendarView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
