/*
 * Connects ProfileCardFragment's view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each id inside the source view and assigns the result
 * to the matching field. unbind drops the fragment reference and sets the same fields back to
 * null, so it can succeed only once for each binding object.
 */
package com.welnozo.hosplatform.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnozo.hosplatform.R;

public class ProfileCardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ProfileCardFragment target;

  @UiThread
  public ProfileCardFragment_ViewBinding(ProfileCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view is not of the given class; the quoted field text names the field in that message.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.tvHnNo = Utils.findRequiredViewAsType(source, R.id.tvHnNo, "field 'tvHnNo'", TextView.class);
    target.tvFullNameTH = Utils.findRequiredViewAsType(source, R.id.tvFullNameTH, "field 'tvFullNameTH'", TextView.class);
    target.tvFullNameEN = Utils.findRequiredViewAsType(source, R.id.tvFullNameEN, "field 'tvFullNameEN'", TextView.class);
    target.tvBirthDay = Utils.findRequiredViewAsType(source, R.id.tvBirthDay, "field 'tvBirthDay'", TextView.class);
    target.lblGender = Utils.findRequiredViewAsType(source, R.id.lblGender, "field 'lblGender'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.rlGenderAge = Utils.findRequiredViewAsType(source, R.id.rlGenderAge, "field 'rlGenderAge'", RelativeLayout.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileCardFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be garbage collected while the fragment object
    // itself is kept.
    target.imgHeader = null;
    target.imgProfile = null;
    target.tvHnNo = null;
    target.tvFullNameTH = null;
    target.tvFullNameEN = null;
    target.tvBirthDay = null;
    target.lblGender = null;
    target.tvGender = null;
    target.tvAge = null;
    target.tvTel = null;
    target.rlGenderAge = null;
    target.rlCard = null;
  }
}
