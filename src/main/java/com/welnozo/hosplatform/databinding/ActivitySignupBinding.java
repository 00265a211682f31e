/*
 * Declares typed view references for the sign-up layout and the factory methods that build them.
 * Concrete subclasses call the protected constructor with views already found in the hierarchy,
 * and it stores each one in a public final field. Callers get an instance through the inflate
 * overloads, which inflate R.layout.activity_signup, or through bind, which wraps a view already
 * inflated from that layout. The deprecated overloads take an explicit component. The others pass
 * DataBindingUtil.getDefaultComponent() to them, so every path ends in inflateInternal or the
 * three-argument bind.
 */
package com.welnozo.hosplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welnozo.hosplatform.R;

/**
 * Abstract, so every instance comes from a subclass that decides which views fill the fields.
 * Fields are final and set once in the constructor, so their views stay the same for the binding's
 * lifetime.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
    /**
     * The first view argument of the constructor; the other views are passed in alphabetical order
     * of their names.
     */
    @NonNull
    public final RelativeLayout activitySignup;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final Button btnResend;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText edtBirthDay;
    @NonNull
    public final EditText edtCitizenId;
    @NonNull
    public final EditText edtConfirmPassword;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtFirstName;
    @NonNull
    public final EditText edtHnNo;
    @NonNull
    public final EditText edtLastName;
    @NonNull
    public final EditText edtOtp;
    @NonNull
    public final EditText edtPassportId;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final EditText edtPhone;
    /**
     * Declared as TextView, not EditText, so only TextView methods are available on it through
     * this field.
     */
    @NonNull
    public final TextView edtUsername;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgCalendarBirth;
    @NonNull
    public final ImageView imgCheckCitizenId;
    @NonNull
    public final ImageView imgCheckPassportId;
    @NonNull
    public final ImageView imgSuccess;
    @NonNull
    public final TextView lblCitizenId;
    @NonNull
    public final TextView lblComplete;
    @NonNull
    public final TextView lblGotCode;
    @NonNull
    public final TextView lblHnNo;
    @NonNull
    public final TextView lblHowToNotMobileNo;
    @NonNull
    public final TextView lblHowToPassword;
    @NonNull
    public final TextView lblMobileNo;
    @NonNull
    public final TextView lblName;
    @NonNull
    public final TextView lblOtp;
    @NonNull
    public final TextView lblOtpWillSend;
    @NonNull
    public final TextView lblPassportId;
    @NonNull
    public final TextView lblReference;
    @NonNull
    public final TextView lblSecond;
    @NonNull
    public final TextView lblUsername;
    /**
     * One of several layout containers held alongside the input fields. Callers change their
     * visibility or content directly, since this binding has no variables.
     */
    @NonNull
    public final LinearLayout llSelection;
    @NonNull
    public final TextView msgConfirmPassword;
    @NonNull
    public final TextView msgEmail;
    @NonNull
    public final TextView msgPassword;
    @NonNull
    public final TextView msgUsername;
    /**
     * The four step containers rlStep1 to rlStep4 are independent fields. Any rule about which one
     * is visible lives in the code that uses this binding, not here.
     */
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RelativeLayout rlStep1;
    @NonNull
    public final RelativeLayout rlStep2;
    @NonNull
    public final RelativeLayout rlStep3;
    @NonNull
    public final RelativeLayout rlStep4;
    /**
     * These wrapper layouts are separate references from the EditText fields, such as edtBirthDay,
     * so hints or errors shown on a wrapper and the text in its field are reached through
     * different fields.
     */
    @NonNull
    public final TextInputLayout textInputLayoutBirth;
    @NonNull
    public final TextInputLayout textInputLayoutCitizen;
    @NonNull
    public final TextInputLayout textInputLayoutConfirmPassword;
    @NonNull
    public final TextInputLayout textInputLayoutEmail;
    @NonNull
    public final TextInputLayout textInputLayoutFirstName;
    @NonNull
    public final TextInputLayout textInputLayoutHnNo;
    @NonNull
    public final TextInputLayout textInputLayoutLastName;
    @NonNull
    public final TextInputLayout textInputLayoutOtp;
    @NonNull
    public final TextInputLayout textInputLayoutPassport;
    @NonNull
    public final TextInputLayout textInputLayoutPassword;
    @NonNull
    public final TextInputLayout textInputLayoutPhone;
    /**
     * The remaining TextView fields display values and labels and are read or written directly by
     * callers.
     */
    @NonNull
    public final TextView tvCalendarInfo;
    @NonNull
    public final TextView tvFooterIntro;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvHnNo;
    @NonNull
    public final TextView tvMobileNo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReference;
    @NonNull
    public final TextView tvTimer;

    /**
     * Parameter order must match the field order exactly. All views share a few types, so swapping
     * two arguments of the same type compiles but binds the wrong view. _localFieldCount goes to
     * ViewDataBinding to size its observed-field tracking.
     */
    protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout activitySignup, Button btnConfirm, Button btnNext, Button btnOk,
            Button btnResend, Button btnSubmit, EditText edtBirthDay, EditText edtCitizenId,
            EditText edtConfirmPassword, EditText edtEmail, EditText edtFirstName,
            EditText edtHnNo, EditText edtLastName, EditText edtOtp, EditText edtPassportId,
            EditText edtPassword, EditText edtPhone, TextView edtUsername, ImageView imgBack,
            ImageView imgCalendarBirth, ImageView imgCheckCitizenId, ImageView imgCheckPassportId,
            ImageView imgSuccess, TextView lblCitizenId, TextView lblComplete, TextView lblGotCode,
            TextView lblHnNo, TextView lblHowToNotMobileNo, TextView lblHowToPassword,
            TextView lblMobileNo, TextView lblName, TextView lblOtp, TextView lblOtpWillSend,
            TextView lblPassportId, TextView lblReference, TextView lblSecond, TextView lblUsername,
            LinearLayout llSelection, TextView msgConfirmPassword, TextView msgEmail,
            TextView msgPassword, TextView msgUsername, RelativeLayout rlHeader,
            RelativeLayout rlStep1, RelativeLayout rlStep2, RelativeLayout rlStep3,
            RelativeLayout rlStep4, TextInputLayout textInputLayoutBirth,
            TextInputLayout textInputLayoutCitizen, TextInputLayout textInputLayoutConfirmPassword,
            TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutFirstName,
            TextInputLayout textInputLayoutHnNo, TextInputLayout textInputLayoutLastName,
            TextInputLayout textInputLayoutOtp, TextInputLayout textInputLayoutPassport,
            TextInputLayout textInputLayoutPassword, TextInputLayout textInputLayoutPhone,
            TextView tvCalendarInfo, TextView tvFooterIntro, TextView tvHeader, TextView tvHnNo,
            TextView tvMobileNo, TextView tvName, TextView tvReference, TextView tvTimer) {
        // The super call must come first in Java, and the field assignments follow. The @NonNull
        // on the fields is not checked here, so a null argument is stored as is.
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySignup = activitySignup;
        this.btnConfirm = btnConfirm;
        this.btnNext = btnNext;
        this.btnOk = btnOk;
        this.btnResend = btnResend;
        this.btnSubmit = btnSubmit;
        this.edtBirthDay = edtBirthDay;
        this.edtCitizenId = edtCitizenId;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtHnNo = edtHnNo;
        this.edtLastName = edtLastName;
        this.edtOtp = edtOtp;
        this.edtPassportId = edtPassportId;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
        this.edtUsername = edtUsername;
        this.imgBack = imgBack;
        this.imgCalendarBirth = imgCalendarBirth;
        this.imgCheckCitizenId = imgCheckCitizenId;
        this.imgCheckPassportId = imgCheckPassportId;
        this.imgSuccess = imgSuccess;
        this.lblCitizenId = lblCitizenId;
        this.lblComplete = lblComplete;
        this.lblGotCode = lblGotCode;
        this.lblHnNo = lblHnNo;
        this.lblHowToNotMobileNo = lblHowToNotMobileNo;
        this.lblHowToPassword = lblHowToPassword;
        this.lblMobileNo = lblMobileNo;
        this.lblName = lblName;
        this.lblOtp = lblOtp;
        this.lblOtpWillSend = lblOtpWillSend;
        this.lblPassportId = lblPassportId;
        this.lblReference = lblReference;
        this.lblSecond = lblSecond;
        this.lblUsername = lblUsername;
        this.llSelection = llSelection;
        this.msgConfirmPassword = msgConfirmPassword;
        this.msgEmail = msgEmail;
        this.msgPassword = msgPassword;
        this.msgUsername = msgUsername;
        this.rlHeader = rlHeader;
        this.rlStep1 = rlStep1;
        this.rlStep2 = rlStep2;
        this.rlStep3 = rlStep3;
        this.rlStep4 = rlStep4;
        this.textInputLayoutBirth = textInputLayoutBirth;
        this.textInputLayoutCitizen = textInputLayoutCitizen;
        this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textInputLayoutFirstName = textInputLayoutFirstName;
        this.textInputLayoutHnNo = textInputLayoutHnNo;
        this.textInputLayoutLastName = textInputLayoutLastName;
        this.textInputLayoutOtp = textInputLayoutOtp;
        this.textInputLayoutPassport = textInputLayoutPassport;
        this.textInputLayoutPassword = textInputLayoutPassword;
        this.textInputLayoutPhone = textInputLayoutPhone;
        this.tvCalendarInfo = tvCalendarInfo;
        this.tvFooterIntro = tvFooterIntro;
        this.tvHeader = tvHeader;
        this.tvHnNo = tvHnNo;
        this.tvMobileNo = tvMobileNo;
        this.tvName = tvName;
        this.tvReference = tvReference;
        this.tvTimer = tvTimer;
    }

    /**
     * Uses the default component and keeps the caller's parent and attach choice. With
     * attachToRoot false, the parent only supplies layout parameters.
     */
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because it takes the component explicitly. All inflate overloads end here or in
     * the no-parent form, with the layout id fixed to R.layout.activity_signup.
     */
    @NonNull
    @Deprecated
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters from a container are not applied until the
     * caller adds the root view somewhere.
     */
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root view is detached.
     */
    @NonNull
    @Deprecated
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
    }

    /**
     * For a view already inflated from activity_signup; uses the default component.
     */
    public static ActivitySignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind to this type. The cast succeeds only when the
     * view's binding was made for R.layout.activity_signup.
     */
    @Deprecated
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
    }
}
