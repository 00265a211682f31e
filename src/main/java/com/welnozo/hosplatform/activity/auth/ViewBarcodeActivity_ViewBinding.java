/*
 * Connects ViewBarcodeActivity's three view fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity's decor view; the two-argument one looks each
 * view up by id and type, failing if a view is missing or has another type. unbind nulls the
 * fields and may run only once.
 */
package com.welnozo.hosplatform.activity.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class ViewBarcodeActivity_ViewBinding implements Unbinder {
  private ViewBarcodeActivity target;

  public ViewBarcodeActivity_ViewBinding(ViewBarcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewBarcodeActivity_ViewBinding(ViewBarcodeActivity target, View source) {
    this.target = target;

    target.imgBarcode = Utils.findRequiredViewAsType(source, R.id.imgBarcode, "field 'imgBarcode'", ImageView.class);
    target.tvHnNo = Utils.findRequiredViewAsType(source, R.id.tvHnNo, "field 'tvHnNo'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewBarcodeActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBarcode = null;
    target.tvHnNo = null;
    target.imgClose = null;
  }
}
