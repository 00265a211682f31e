/*
 * Holds typed, final references to the views of the activity_forget_password layout, grouped into
 * a header, four step panels (rlStep1 to rlStep4) and the inputs, labels and buttons inside them.
 * The static inflate and bind overloads all pass R.layout.activity_forget_password to the
 * library's ViewDataBinding.inflateInternal or bind. The library then returns one of the
 * subclasses that extend this type, and that subclass passes each view into the protected
 * constructor. Each field is assigned once there, so a binding keeps pointing at the same views
 * for its whole life.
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
 * Abstract because each layout variant's subclass supplies the view mapping and the rebind logic;
 * this type only stores the views and offers the factory methods.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    /**
     * Root container of the layout; the subclasses fill it from slot 0 of their bindings array,
     * the slot their id tables leave for the root.
     */
    @NonNull
    public final RelativeLayout activityForgetPassword;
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
    public final EditText edtFname;
    @NonNull
    public final EditText edtHnNo;
    @NonNull
    public final EditText edtLname;
    @NonNull
    public final EditText edtOtp;
    @NonNull
    public final EditText edtPassportId;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final EditText edtPhone;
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
    public final LinearLayout llSelection;
    @NonNull
    public final TextView msgForgotConfirmPassword;
    @NonNull
    public final TextView msgForgotPassword;
    @NonNull
    public final RelativeLayout rlHeader;
    /**
     * The four step panels are separate containers in one layout; nothing in this type shows,
     * hides or switches between them, so whatever holds the binding decides which one is visible.
     */
    @NonNull
    public final RelativeLayout rlStep1;
    @NonNull
    public final RelativeLayout rlStep2;
    @NonNull
    public final RelativeLayout rlStep3;
    @NonNull
    public final RelativeLayout rlStep4;
    /**
     * Each TextInputLayout pairs with the EditText of the same topic, such as birth with
     * edtBirthDay. In the subclasses' id tables the TextInputLayout's index comes just before its
     * EditText's index, for example 16 then 17.
     */
    @NonNull
    public final TextInputLayout textInputLayoutBirth;
    @NonNull
    public final TextInputLayout textInputLayoutCitizen;
    @NonNull
    public final TextInputLayout textInputLayoutConfirmPassword;
    @NonNull
    public final TextInputLayout textInputLayoutFname;
    @NonNull
    public final TextInputLayout textInputLayoutHnNo;
    @NonNull
    public final TextInputLayout textInputLayoutLname;
    @NonNull
    public final TextInputLayout textInputLayoutOtp;
    @NonNull
    public final TextInputLayout textInputLayoutPassport;
    @NonNull
    public final TextInputLayout textInputLayoutPassword;
    @NonNull
    public final TextInputLayout textInputLayoutPhone;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvHint;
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
     * Takes every view already looked up and cast by the subclass. Arguments are positional, so
     * their order must match this parameter list exactly. Swapping two parameters of the same
     * type, say btnNext and btnOk, would still compile but bind each field to the other view.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RelativeLayout activityForgetPassword, Button btnConfirm, Button btnNext, Button btnOk,
                                            Button btnResend, Button btnSubmit, EditText edtBirthDay, EditText edtCitizenId,
                                            EditText edtConfirmPassword, EditText edtFname, EditText edtHnNo, EditText edtLname,
                                            EditText edtOtp, EditText edtPassportId, EditText edtPassword, EditText edtPhone,
                                            ImageView imgBack, ImageView imgCalendarBirth, ImageView imgCheckCitizenId,
                                            ImageView imgCheckPassportId, ImageView imgSuccess, TextView lblCitizenId,
                                            TextView lblComplete, TextView lblGotCode, TextView lblHnNo,
                                            TextView lblHowToNotMobileNo, TextView lblHowToPassword, TextView lblMobileNo,
                                            TextView lblName, TextView lblOtp, TextView lblOtpWillSend, TextView lblPassportId,
                                            TextView lblReference, TextView lblSecond, LinearLayout llSelection,
                                            TextView msgForgotConfirmPassword, TextView msgForgotPassword,
                                            RelativeLayout rlHeader, RelativeLayout rlStep1, RelativeLayout rlStep2,
                                            RelativeLayout rlStep3, RelativeLayout rlStep4, TextInputLayout textInputLayoutBirth,
                                            TextInputLayout textInputLayoutCitizen, TextInputLayout textInputLayoutConfirmPassword,
                                            TextInputLayout textInputLayoutFname, TextInputLayout textInputLayoutHnNo,
                                            TextInputLayout textInputLayoutLname, TextInputLayout textInputLayoutOtp,
                                            TextInputLayout textInputLayoutPassport, TextInputLayout textInputLayoutPassword,
                                            TextInputLayout textInputLayoutPhone, TextView tvHeader, TextView tvHint,
                                            TextView tvHnNo, TextView tvMobileNo, TextView tvName, TextView tvReference,
                                            TextView tvTimer) {
        // _localFieldCount is the number of observable local fields the base class tracks; both
        // subclasses pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityForgetPassword = activityForgetPassword;
        this.btnConfirm = btnConfirm;
        this.btnNext = btnNext;
        this.btnOk = btnOk;
        this.btnResend = btnResend;
        this.btnSubmit = btnSubmit;
        this.edtBirthDay = edtBirthDay;
        this.edtCitizenId = edtCitizenId;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtFname = edtFname;
        this.edtHnNo = edtHnNo;
        this.edtLname = edtLname;
        this.edtOtp = edtOtp;
        this.edtPassportId = edtPassportId;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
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
        this.llSelection = llSelection;
        this.msgForgotConfirmPassword = msgForgotConfirmPassword;
        this.msgForgotPassword = msgForgotPassword;
        this.rlHeader = rlHeader;
        this.rlStep1 = rlStep1;
        this.rlStep2 = rlStep2;
        this.rlStep3 = rlStep3;
        this.rlStep4 = rlStep4;
        this.textInputLayoutBirth = textInputLayoutBirth;
        this.textInputLayoutCitizen = textInputLayoutCitizen;
        this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
        this.textInputLayoutFname = textInputLayoutFname;
        this.textInputLayoutHnNo = textInputLayoutHnNo;
        this.textInputLayoutLname = textInputLayoutLname;
        this.textInputLayoutOtp = textInputLayoutOtp;
        this.textInputLayoutPassport = textInputLayoutPassport;
        this.textInputLayoutPassword = textInputLayoutPassword;
        this.textInputLayoutPhone = textInputLayoutPhone;
        this.tvHeader = tvHeader;
        this.tvHint = tvHint;
        this.tvHnNo = tvHnNo;
        this.tvMobileNo = tvMobileNo;
        this.tvName = tvName;
        this.tvReference = tvReference;
        this.tvTimer = tvTimer;
    }

    /**
     * Inflates with an optional parent; when attachToRoot is true the inflated tree is added to
     * root, as LayoutInflater.inflate does.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding the library maps to
        // it. The explicit type argument only fixes the static return type; which concrete
        // subclass comes back is decided by the library's layout lookup, not here.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password,
                root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated root gets no LayoutParams from a container; the caller
     * has to attach binding.getRoot() itself.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, so both paths end in
        // the same inflateInternal call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false matches calling inflate(inflater, null, false) in
        // the three-argument form, except that an explicit component is passed.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password,
                null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from activity_forget_password, such as one set
     * with setContentView, instead of inflating a new one.
     */
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        // Uses the default component for the same reason as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind looks up the binding for this layout id and view; the
        // cast narrows its ViewDataBinding result to this type.
        return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
    }
}
