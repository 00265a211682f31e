/*
 * Binds PayReceiptActivity's four annotated view fields to the views found by id under a root
 * view, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as that root.
 */
package com.welnozo.hosplatform.activity.payment.payhistory.payreceipt;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.welnozo.hosplatform.R;

public class PayReceiptActivity_ViewBinding implements Unbinder {
  private PayReceiptActivity target;

  public PayReceiptActivity_ViewBinding(PayReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayReceiptActivity_ViewBinding(PayReceiptActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has a
    // different type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.viewPagerReceipt = Utils.findRequiredViewAsType(source, R.id.view_pager_receipt, "field 'viewPagerReceipt'", ViewPager.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
  }

  @Override
  public void unbind() {
    PayReceiptActivity target = this.target;
    // A second unbind throws, because target is set to null below before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.imgBack = null;
    target.viewPagerReceipt = null;
    target.viewPagerIndicator = null;
  }
}
