/*
 * Connects ProfileQrFragment's view fields to the views of an inflated layout and disconnects them
 * again. The constructor looks up each id in the source view and assigns the matching field.
 * unbind clears the fragment reference and every field it filled, and can succeed only once per
 * binding.
 */
package com.welnozo.hosplatform.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class ProfileQrFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind sets it to null, which marks the binding as cleared.
   */
  private ProfileQrFragment target;

  @UiThread
  public ProfileQrFragment_ViewBinding(ProfileQrFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, if the id is absent or the view has
    // another class.
    target.imgQR = Utils.findRequiredViewAsType(source, R.id.imgQR, "field 'imgQR'", ImageView.class);
    target.imgBarcode = Utils.findRequiredViewAsType(source, R.id.imgBarcode, "field 'imgBarcode'", ImageView.class);
    target.tvHnNo = Utils.findRequiredViewAsType(source, R.id.tvHnNo, "field 'tvHnNo'", TextView.class);
    target.tvQrTimer = Utils.findRequiredViewAsType(source, R.id.tvQrTimer, "field 'tvQrTimer'", TextView.class);
    target.lblQrTimer = Utils.findRequiredViewAsType(source, R.id.lblQrTimer, "field 'lblQrTimer'", TextView.class);
    target.btnScanQR = Utils.findRequiredViewAsType(source, R.id.btnScanQR, "field 'btnScanQR'", Button.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileQrFragment target = this.target;
    // Repeated unbind fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be garbage collected while the fragment object is
    // kept.
    target.imgQR = null;
    target.imgBarcode = null;
    target.tvHnNo = null;
    target.tvQrTimer = null;
    target.lblQrTimer = null;
    target.btnScanQR = null;
    target.rlCard = null;
    target.tvFullName = null;
  }
}
