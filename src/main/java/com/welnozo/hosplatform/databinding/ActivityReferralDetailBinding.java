/*
 * Holds typed, non-null references to the identified views of the activity_referral_detail layout,
 * and offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Every factory ends in a ViewDataBinding helper called with
 * R.layout.activity_referral_detail, which creates the concrete subclass. That subclass's
 * constructor fills each final field once, in the parameter order declared here. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overload that
 * takes one, so both paths produce the same kind of object. The class declares no binding
 * variables, so callers read and change the views directly through the fields.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public abstract class ActivityReferralDetailBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass fills it from slot 0 of the mapped view array, the slot
   * kept for the inflated root rather than one listed in the id table.
   */
  @NonNull
  public final RelativeLayout activityReferralsDetail;

  /**
   * These two fields and edtDateTo are the only EditText references here.
   */
  @NonNull
  public final EditText edtDateFrom;

  @NonNull
  public final EditText edtDateTo;

  /**
   * The image fields run img1, img10, img2 … img9, so img10 comes second; the constructor
   * parameters keep this same order, and the subclass must pass its array slots in exactly this
   * sequence.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView imgBack;

  /**
   * Most lbl*, rl* and tv* fields share a suffix, as with lblBirthday, rlBirthday and tvBirthday,
   * and the subclass's id table gives each such group consecutive slots, 31 to 33 for Birthday.
   */
  @NonNull
  public final TextView lblAttachImage;

  @NonNull
  public final TextView lblBirthday;

  @NonNull
  public final TextView lblCitizenId;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblFirstName;

  @NonNull
  public final TextView lblFrom;

  @NonNull
  public final TextView lblHnNo;

  @NonNull
  public final TextView lblLastName;

  @NonNull
  public final TextView lblMedical;

  @NonNull
  public final TextView lblMobileNo;

  @NonNull
  public final TextView lblReferralRemark;

  @NonNull
  public final TextView lblTitleName;

  /**
   * In the subclass's id table, each of these rows is followed by its rlImg/img pairs: four images
   * for row 1, four for row 2 and two for row 3.
   */
  @NonNull
  public final LinearLayout llImageRow1;

  @NonNull
  public final LinearLayout llImageRow2;

  @NonNull
  public final LinearLayout llImageRow3;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlCitizenId;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFirstName;

  @NonNull
  public final RelativeLayout rlFrom;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlHnNo;

  @NonNull
  public final RelativeLayout rlImg1;

  @NonNull
  public final RelativeLayout rlImg10;

  @NonNull
  public final RelativeLayout rlImg2;

  @NonNull
  public final RelativeLayout rlImg3;

  @NonNull
  public final RelativeLayout rlImg4;

  @NonNull
  public final RelativeLayout rlImg5;

  @NonNull
  public final RelativeLayout rlImg6;

  @NonNull
  public final RelativeLayout rlImg7;

  @NonNull
  public final RelativeLayout rlImg8;

  @NonNull
  public final RelativeLayout rlImg9;

  @NonNull
  public final RelativeLayout rlLastName;

  @NonNull
  public final RelativeLayout rlMedical;

  @NonNull
  public final RelativeLayout rlMobileNo;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlTitleName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCitizenId;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHnNo;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvMedical;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvOtherDetail;

  @NonNull
  public final TextView tvReferralRemark;

  /**
   * tvReferralStatus has no lbl or rl counterpart; in the id table it sits at slot 9, right after
   * the HnNo group.
   */
  @NonNull
  public final TextView tvReferralStatus;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Takes every view already cast to its type. Java checks only the types, so two same-typed
   * arguments passed in swapped order would compile and point the fields at the wrong views; keep
   * this order in step with the subclass whenever a view is added or removed.
   */
  protected ActivityReferralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityReferralsDetail, EditText edtDateFrom, EditText edtDateTo,
      ImageView img1, ImageView img10, ImageView img2, ImageView img3, ImageView img4,
      ImageView img5, ImageView img6, ImageView img7, ImageView img8, ImageView img9,
      ImageView imgBack, TextView lblAttachImage, TextView lblBirthday, TextView lblCitizenId,
      TextView lblDetail, TextView lblEmail, TextView lblFirstName, TextView lblFrom,
      TextView lblHnNo, TextView lblLastName, TextView lblMedical, TextView lblMobileNo,
      TextView lblReferralRemark, TextView lblTitleName, LinearLayout llImageRow1,
      LinearLayout llImageRow2, LinearLayout llImageRow3, RelativeLayout rlBirthday,
      RelativeLayout rlCitizenId, RelativeLayout rlDetail, RelativeLayout rlEmail,
      RelativeLayout rlFirstName, RelativeLayout rlFrom, RelativeLayout rlHeader,
      RelativeLayout rlHnNo, RelativeLayout rlImg1, RelativeLayout rlImg10, RelativeLayout rlImg2,
      RelativeLayout rlImg3, RelativeLayout rlImg4, RelativeLayout rlImg5, RelativeLayout rlImg6,
      RelativeLayout rlImg7, RelativeLayout rlImg8, RelativeLayout rlImg9, RelativeLayout rlLastName,
      RelativeLayout rlMedical, RelativeLayout rlMobileNo, RelativeLayout rlRemark,
      RelativeLayout rlTitleName, TextView tvBirthday, TextView tvCitizenId, TextView tvEmail,
      TextView tvFirstName, TextView tvFrom, TextView tvHnNo, TextView tvLastName,
      TextView tvMedical, TextView tvMobileNo, TextView tvOtherDetail, TextView tvReferralRemark,
      TextView tvReferralStatus, TextView tvTitleName) {
    // _localFieldCount sizes the base class's table of observed fields; for this layout the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are plain assignments with no null check, so the @NonNull promise depends on
    // every id being found in the inflated layout.
    this.activityReferralsDetail = activityReferralsDetail;
    this.edtDateFrom = edtDateFrom;
    this.edtDateTo = edtDateTo;
    this.img1 = img1;
    this.img10 = img10;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.imgBack = imgBack;
    this.lblAttachImage = lblAttachImage;
    this.lblBirthday = lblBirthday;
    this.lblCitizenId = lblCitizenId;
    this.lblDetail = lblDetail;
    this.lblEmail = lblEmail;
    this.lblFirstName = lblFirstName;
    this.lblFrom = lblFrom;
    this.lblHnNo = lblHnNo;
    this.lblLastName = lblLastName;
    this.lblMedical = lblMedical;
    this.lblMobileNo = lblMobileNo;
    this.lblReferralRemark = lblReferralRemark;
    this.lblTitleName = lblTitleName;
    this.llImageRow1 = llImageRow1;
    this.llImageRow2 = llImageRow2;
    this.llImageRow3 = llImageRow3;
    this.rlBirthday = rlBirthday;
    this.rlCitizenId = rlCitizenId;
    this.rlDetail = rlDetail;
    this.rlEmail = rlEmail;
    this.rlFirstName = rlFirstName;
    this.rlFrom = rlFrom;
    this.rlHeader = rlHeader;
    this.rlHnNo = rlHnNo;
    this.rlImg1 = rlImg1;
    this.rlImg10 = rlImg10;
    this.rlImg2 = rlImg2;
    this.rlImg3 = rlImg3;
    this.rlImg4 = rlImg4;
    this.rlImg5 = rlImg5;
    this.rlImg6 = rlImg6;
    this.rlImg7 = rlImg7;
    this.rlImg8 = rlImg8;
    this.rlImg9 = rlImg9;
    this.rlLastName = rlLastName;
    this.rlMedical = rlMedical;
    this.rlMobileNo = rlMobileNo;
    this.rlRemark = rlRemark;
    this.rlTitleName = rlTitleName;
    this.tvBirthday = tvBirthday;
    this.tvCitizenId = tvCitizenId;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvFrom = tvFrom;
    this.tvHnNo = tvHnNo;
    this.tvLastName = tvLastName;
    this.tvMedical = tvMedical;
    this.tvMobileNo = tvMobileNo;
    this.tvOtherDetail = tvOtherDetail;
    this.tvReferralRemark = tvReferralRemark;
    this.tvReferralStatus = tvReferralStatus;
    this.tvTitleName = tvTitleName;
  }

  /**
   * With attachToRoot true the new root is added to root; otherwise root only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id through DataBindingUtil, which picks the binding class
    // registered for that id; the explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityReferralDetailBinding>inflateInternal(inflater, R.layout.activity_referral_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and forwards through the default component.
   */
  @NonNull
  public static ActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater builds no layout parameters from the root element's
    // layout_ attributes, so the container the caller adds the view to must supply them.
    return ViewDataBinding.<ActivityReferralDetailBinding>inflateInternal(inflater, R.layout.activity_referral_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityReferralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind helper returns a general ViewDataBinding; the cast holds only when the
    // view comes from activity_referral_detail.
    return (ActivityReferralDetailBinding)bind(component, view, R.layout.activity_referral_detail);
  }
}
