/*
 * Connects PaymentActivity's four view fields to views found by ID under a root view, and clears
 * them again on unbind. Each lookup throws if the ID is absent or the view has another type, and
 * the description string names the field in that error.
 */
package com.welnozo.hosplatform.activity.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welnozo.hosplatform.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    target.tvSelectMultiple = Utils.findRequiredViewAsType(source, R.id.tvSelectMultiple, "field 'tvSelectMultiple'", TextView.class);
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tlLayout'", TabLayout.class);
    target.viewPagerSlide = Utils.findRequiredViewAsType(source, R.id.view_pager_slide, "field 'viewPagerSlide'", ViewPager.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws, because the first sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectMultiple = null;
    target.tlLayout = null;
    target.viewPagerSlide = null;
    target.imgBack = null;
  }
}
