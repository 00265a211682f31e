/*
 * Binds the signup screen layout to typed view references and holds no data variables. A static
 * table gives each view id a slot from 1 to 65. The constructor has mapBindings walk the root into
 * a 66-slot array, with slot 0 for the root, and then passes the slots, cast to their widget
 * types, to the superclass in its parameter order. A lock-guarded long records pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Concrete binding whose superclass exposes the views; it neither observes nor sets model data, so
 * its work is view lookup and dirty-flag bookkeeping.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them and maps only views
     * of this hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot index. Slots must stay unique and below 66, the count given to
     * mapBindings, and slot 0 is left for the root, which is why numbering starts at 1. Adding a
     * view with an id means adding an entry here, raising the count and passing the new slot to
     * the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.rlStep1, 4);
        sViewsWithIds.put(R.id.text_input_layout_hn_no, 5);
        sViewsWithIds.put(R.id.edtHnNo, 6);
        sViewsWithIds.put(R.id.llSelection, 7);
        sViewsWithIds.put(R.id.imgCheckCitizenId, 8);
        sViewsWithIds.put(R.id.lbl_citizen_id, 9);
        sViewsWithIds.put(R.id.imgCheckPassportId, 10);
        sViewsWithIds.put(R.id.lbl_passport_id, 11);
        sViewsWithIds.put(R.id.text_input_layout_citizen, 12);
        sViewsWithIds.put(R.id.edtCitizenId, 13);
        sViewsWithIds.put(R.id.text_input_layout_passport, 14);
        sViewsWithIds.put(R.id.edtPassportId, 15);
        sViewsWithIds.put(R.id.text_input_layout_birth, 16);
        sViewsWithIds.put(R.id.edtBirthDay, 17);
        sViewsWithIds.put(R.id.imgCalendarBirth, 18);
        sViewsWithIds.put(R.id.tv_calendar_info, 19);
        sViewsWithIds.put(R.id.text_input_layout_phone, 20);
        sViewsWithIds.put(R.id.edtPhone, 21);
        sViewsWithIds.put(R.id.text_input_layout_first_name, 22);
        sViewsWithIds.put(R.id.edtFirstName, 23);
        sViewsWithIds.put(R.id.text_input_layout_last_name, 24);
        sViewsWithIds.put(R.id.edtLastName, 25);
        sViewsWithIds.put(R.id.tv_footer_intro, 26);
        // For example, btnNext gets slot 27, so bindingComponent[27] is cast to Button and passed
        // as the second Button argument, after btnConfirm in slot 42.
        sViewsWithIds.put(R.id.btnNext, 27);
        sViewsWithIds.put(R.id.rlStep2, 28);
        sViewsWithIds.put(R.id.lblOtpWillSend, 29);
        sViewsWithIds.put(R.id.lblMobileNo, 30);
        sViewsWithIds.put(R.id.tvMobileNo, 31);
        sViewsWithIds.put(R.id.lblReference, 32);
        sViewsWithIds.put(R.id.tvReference, 33);
        sViewsWithIds.put(R.id.text_input_layout_otp, 34);
        sViewsWithIds.put(R.id.edtOtp, 35);
        sViewsWithIds.put(R.id.lblOtp, 36);
        sViewsWithIds.put(R.id.tvTimer, 37);
        sViewsWithIds.put(R.id.lblSecond, 38);
        sViewsWithIds.put(R.id.lblGotCode, 39);
        sViewsWithIds.put(R.id.btnResend, 40);
        sViewsWithIds.put(R.id.lblHowToNotMobileNo, 41);
        sViewsWithIds.put(R.id.btnConfirm, 42);
        sViewsWithIds.put(R.id.rlStep3, 43);
        sViewsWithIds.put(R.id.lblHnNo, 44);
        sViewsWithIds.put(R.id.tvHnNo, 45);
        sViewsWithIds.put(R.id.lblName, 46);
        sViewsWithIds.put(R.id.tvName, 47);
        sViewsWithIds.put(R.id.lblUsername, 48);
        sViewsWithIds.put(R.id.edtUsername, 49);
        sViewsWithIds.put(R.id.msg_username, 50);
        sViewsWithIds.put(R.id.text_input_layout_password, 51);
        sViewsWithIds.put(R.id.edtPassword, 52);
        sViewsWithIds.put(R.id.msg_password, 53);
        sViewsWithIds.put(R.id.text_input_layout_confirm_password, 54);
        sViewsWithIds.put(R.id.edtConfirmPassword, 55);
        sViewsWithIds.put(R.id.msg_confirm_password, 56);
        sViewsWithIds.put(R.id.text_input_layout_email, 57);
        sViewsWithIds.put(R.id.edtEmail, 58);
        sViewsWithIds.put(R.id.msg_email, 59);
        sViewsWithIds.put(R.id.lblHowToPassword, 60);
        sViewsWithIds.put(R.id.btnSubmit, 61);
        sViewsWithIds.put(R.id.rlStep4, 62);
        sViewsWithIds.put(R.id.imgSuccess, 63);
        sViewsWithIds.put(R.id.lblComplete, 64);
        sViewsWithIds.put(R.id.btnOk, 65);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings fills a 66-element array from the root using sViewsWithIds,
     * and the private constructor consumes it. The array must exist before any field is assigned,
     * which is why the call is chained through this(...).
     */
    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull android.view.View root) {
        this(bindings, root, mapBindings(bindings, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the superclass expects; a slot holding a view of another
     * class would throw ClassCastException here. The 0 passed to super is the number of observable
     * local fields, consistent with onFieldChange returning false.
     */
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponent) {
        super(bindings, root, 0
            , (android.widget.RelativeLayout) bindingComponent[0]
            , (android.widget.Button) bindingComponent[42]
            , (android.widget.Button) bindingComponent[27]
            , (android.widget.Button) bindingComponent[65]
            , (android.widget.Button) bindingComponent[40]
            , (android.widget.Button) bindingComponent[61]
            , (android.widget.EditText) bindingComponent[17]
            , (android.widget.EditText) bindingComponent[13]
            , (android.widget.EditText) bindingComponent[55]
            , (android.widget.EditText) bindingComponent[58]
            , (android.widget.EditText) bindingComponent[23]
            , (android.widget.EditText) bindingComponent[6]
            , (android.widget.EditText) bindingComponent[25]
            , (android.widget.EditText) bindingComponent[35]
            , (android.widget.EditText) bindingComponent[15]
            , (android.widget.EditText) bindingComponent[52]
            , (android.widget.EditText) bindingComponent[21]
            , (android.widget.TextView) bindingComponent[49]
            , (android.widget.ImageView) bindingComponent[3]
            , (android.widget.ImageView) bindingComponent[18]
            , (android.widget.ImageView) bindingComponent[8]
            , (android.widget.ImageView) bindingComponent[10]
            , (android.widget.ImageView) bindingComponent[63]
            , (android.widget.TextView) bindingComponent[9]
            , (android.widget.TextView) bindingComponent[64]
            , (android.widget.TextView) bindingComponent[39]
            , (android.widget.TextView) bindingComponent[44]
            , (android.widget.TextView) bindingComponent[41]
            , (android.widget.TextView) bindingComponent[60]
            , (android.widget.TextView) bindingComponent[30]
            , (android.widget.TextView) bindingComponent[46]
            , (android.widget.TextView) bindingComponent[36]
            , (android.widget.TextView) bindingComponent[29]
            , (android.widget.TextView) bindingComponent[11]
            , (android.widget.TextView) bindingComponent[32]
            , (android.widget.TextView) bindingComponent[38]
            , (android.widget.TextView) bindingComponent[48]
            , (android.widget.LinearLayout) bindingComponent[7]
            , (android.widget.TextView) bindingComponent[56]
            , (android.widget.TextView) bindingComponent[59]
            , (android.widget.TextView) bindingComponent[53]
            , (android.widget.TextView) bindingComponent[50]
            , (android.widget.RelativeLayout) bindingComponent[1]
            , (android.widget.RelativeLayout) bindingComponent[4]
            , (android.widget.RelativeLayout) bindingComponent[28]
            , (android.widget.RelativeLayout) bindingComponent[43]
            , (android.widget.RelativeLayout) bindingComponent[62]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponent[16]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponent[12]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponent[54]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponent[57]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponent[22]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponent[5]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponent[24]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponent[34]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponent[14]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponent[51]
            , (com.google.android.material.textfield.TextInputLayout) bindingComponent[20]
            , (android.widget.TextView) bindingComponent[19]
            , (android.widget.TextView) bindingComponent[26]
            , (android.widget.TextView) bindingComponent[2]
            , (android.widget.TextView) bindingComponent[45]
            , (android.widget.TextView) bindingComponent[31]
            , (android.widget.TextView) bindingComponent[47]
            , (android.widget.TextView) bindingComponent[33]
            , (android.widget.TextView) bindingComponent[37]
            );
        // Runs after super because activitySignup, the slot-0 root, is assigned only there. Its
        // tag is cleared before setRootTag records this binding on the root view.
        this.activitySignup.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind request is made only after every view field is in
        // place; it leaves mDirtyFlags at 1.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 1 under the lock, replacing the all-ones start value, then asks
     * the base class to schedule a binding pass. The write comes before requestRebind so the flag
     * is already set when that pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only executeBindings sets the flags to 0, so this returns true from construction until that
     * method runs. For example, right after the constructor the value is 1, so the answer is true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is checked or stored: any variableId and value leave the binding unchanged, and
     * the result is true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observable local fields there is no field change to react to, so no rebind is ever
     * requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no view expressions to evaluate. It only zeroes the flags under the lock, which turns
     * hasPendingBindings false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
