/*
 * Holds the views of the activity_setting layout as public final fields and provides static
 * factories that inflate or bind that layout. The fields include RelativeLayout rows, ImageView
 * icons, TextView labels and values, and two SwitchCompat toggles. Two fields use third-party view
 * types: a CircleImageView and a BlurImageView. Every inflate overload ends in inflateInternal and
 * every bind overload in ViewDataBinding.bind, both with R.layout.activity_setting. Overloads
 * without a component use DataBindingUtil's default. A concrete subclass supplies all the views
 * through the protected constructor, whose parameter order must match the field list.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jgabrielfreitas.core.BlurImageView;
import com.welnozo.hosplatform.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activitySetting;

  /**
   * The field declarations run alphabetically, matching the constructor's parameter list, which
   * makes the pairing easy to check by eye.
   */
  @NonNull
  public final ImageView icContact;

  @NonNull
  public final ImageView icNextAddress;

  @NonNull
  public final ImageView icNextChangePassword;

  @NonNull
  public final ImageView icNextChangePin;

  @NonNull
  public final ImageView icNextDeleteAccount;

  @NonNull
  public final ImageView icNextEditPatientProfile;

  @NonNull
  public final ImageView icNextLang;

  @NonNull
  public final ImageView icNextMobile;

  /**
   * CircleImageView comes from the de.hdodenhof library and is an ImageView subtype, so callers
   * can treat it as an ImageView.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  /**
   * BlurImageView comes from the com.jgabrielfreitas library rather than the platform, so this
   * class cannot load without that library on the classpath.
   */
  @NonNull
  public final BlurImageView imgBackground;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblChangePassword;

  @NonNull
  public final TextView lblChangePin;

  @NonNull
  public final TextView lblContact;

  @NonNull
  public final TextView lblDeleteAccount;

  @NonNull
  public final TextView lblEditPatientProfile;

  @NonNull
  public final TextView lblGender;

  @NonNull
  public final TextView lblLanguage;

  @NonNull
  public final TextView lblLogout;

  @NonNull
  public final TextView lblMobileNo;

  @NonNull
  public final TextView lblNotification;

  @NonNull
  public final TextView lblPinCode;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBirthAge;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlChangePin;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final RelativeLayout rlEditPatientProfile;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlMobileNo;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlPinCode;

  /**
   * Both toggles are AppCompat SwitchCompat views, not android.widget.Switch.
   */
  @NonNull
  public final SwitchCompat swcNoti;

  @NonNull
  public final SwitchCompat swcPin;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthAge;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvChangeAvatar;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvFullNameEN;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHnNo;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvVersion;

  /**
   * The parameters are in alphabetical order by field name, and each is stored in the field of the
   * same name. Most of them share the types TextView, RelativeLayout or ImageView, so a subclass
   * that passes views out of order still compiles. It must keep its slot-to-parameter mapping
   * aligned with this list.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySetting, ImageView icContact, ImageView icNextAddress,
      ImageView icNextChangePassword, ImageView icNextChangePin, ImageView icNextDeleteAccount,
      ImageView icNextEditPatientProfile, ImageView icNextLang, ImageView icNextMobile,
      CircleImageView imgAvatar, ImageView imgBack, BlurImageView imgBackground,
      TextView lblAddress, TextView lblChangePassword, TextView lblChangePin, TextView lblContact,
      TextView lblDeleteAccount, TextView lblEditPatientProfile, TextView lblGender,
      TextView lblLanguage, TextView lblLogout, TextView lblMobileNo, TextView lblNotification,
      TextView lblPinCode, RelativeLayout rlAddress, RelativeLayout rlBirthAge,
      RelativeLayout rlChangePassword, RelativeLayout rlChangePin, RelativeLayout rlContact,
      RelativeLayout rlDeleteAccount, RelativeLayout rlEditPatientProfile, RelativeLayout rlHeader,
      RelativeLayout rlLanguage, RelativeLayout rlLogout, RelativeLayout rlMobileNo,
      RelativeLayout rlNotification, RelativeLayout rlPinCode, SwitchCompat swcNoti,
      SwitchCompat swcPin, TextView tvAddress, TextView tvBirthAge, TextView tvBirthDate,
      TextView tvChangeAvatar, TextView tvFullName, TextView tvFullNameEN, TextView tvGender,
      TextView tvHeader, TextView tvHnNo, TextView tvLang, TextView tvMobile, TextView tvVersion) {
    // The base class receives only the component, root and local field count; the views are kept
    // in this class's own fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySetting = activitySetting;
    this.icContact = icContact;
    this.icNextAddress = icNextAddress;
    this.icNextChangePassword = icNextChangePassword;
    this.icNextChangePin = icNextChangePin;
    this.icNextDeleteAccount = icNextDeleteAccount;
    this.icNextEditPatientProfile = icNextEditPatientProfile;
    this.icNextLang = icNextLang;
    this.icNextMobile = icNextMobile;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.lblAddress = lblAddress;
    this.lblChangePassword = lblChangePassword;
    this.lblChangePin = lblChangePin;
    this.lblContact = lblContact;
    this.lblDeleteAccount = lblDeleteAccount;
    this.lblEditPatientProfile = lblEditPatientProfile;
    this.lblGender = lblGender;
    this.lblLanguage = lblLanguage;
    this.lblLogout = lblLogout;
    this.lblMobileNo = lblMobileNo;
    this.lblNotification = lblNotification;
    this.lblPinCode = lblPinCode;
    this.rlAddress = rlAddress;
    this.rlBirthAge = rlBirthAge;
    this.rlChangePassword = rlChangePassword;
    this.rlChangePin = rlChangePin;
    this.rlContact = rlContact;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlEditPatientProfile = rlEditPatientProfile;
    this.rlHeader = rlHeader;
    this.rlLanguage = rlLanguage;
    this.rlLogout = rlLogout;
    this.rlMobileNo = rlMobileNo;
    this.rlNotification = rlNotification;
    this.rlPinCode = rlPinCode;
    this.swcNoti = swcNoti;
    this.swcPin = swcPin;
    this.tvAddress = tvAddress;
    this.tvBirthAge = tvBirthAge;
    this.tvBirthDate = tvBirthDate;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvFullName = tvFullName;
    this.tvFullNameEN = tvFullNameEN;
    this.tvGender = tvGender;
    this.tvHeader = tvHeader;
    this.tvHnNo = tvHnNo;
    this.tvLang = tvLang;
    this.tvMobile = tvMobile;
    // After this last assignment every field is set, and none can be reassigned because all are
    // final.
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept a component typed as Object and pass it on to inflateInternal
   * as given.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting into root when attachToRoot is true; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a view tree that is not attached to any parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast to
    // this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
