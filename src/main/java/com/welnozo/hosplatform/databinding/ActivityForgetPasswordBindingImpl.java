/*
 * Binds the default variant of the activity_forget_password layout. A static table maps each view
 * id to a slot index. The public constructor has the library walk the inflated tree into a 58-slot
 * array using that table, and the private constructor casts each slot into the base class's
 * fields. With no binding variables and no observable fields, the rebind cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a dirty flag. mDirtyFlags is the only
 * mutable state, and each method that touches it locks this first.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, valued by slot index in the bindings array; indices run from 1 to 57 and
     * slot 0 holds the root, which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index from 1 to 57 is read by exactly one cast in the private constructor. Changing
        // an entry therefore means changing the matching cast, and adding one also means raising
        // the slot count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tvHint, 19);
        sViewsWithIds.put(R.id.text_input_layout_phone, 20);
        sViewsWithIds.put(R.id.edtPhone, 21);
        sViewsWithIds.put(R.id.text_input_layout_fname, 22);
        sViewsWithIds.put(R.id.edtFname, 23);
        sViewsWithIds.put(R.id.text_input_layout_lname, 24);
        sViewsWithIds.put(R.id.edtLname, 25);
        sViewsWithIds.put(R.id.btnNext, 26);
        sViewsWithIds.put(R.id.rlStep2, 27);
        sViewsWithIds.put(R.id.lbl_otp_will_send, 28);
        sViewsWithIds.put(R.id.lblMobileNo, 29);
        sViewsWithIds.put(R.id.tvMobileNo, 30);
        sViewsWithIds.put(R.id.lblReference, 31);
        sViewsWithIds.put(R.id.tvReference, 32);
        sViewsWithIds.put(R.id.text_input_layout_otp, 33);
        sViewsWithIds.put(R.id.edtOtp, 34);
        sViewsWithIds.put(R.id.lblOtp, 35);
        sViewsWithIds.put(R.id.tvTimer, 36);
        sViewsWithIds.put(R.id.lblSecond, 37);
        sViewsWithIds.put(R.id.lblGotCode, 38);
        sViewsWithIds.put(R.id.btnResend, 39);
        sViewsWithIds.put(R.id.lblHowToNotMobileNo, 40);
        sViewsWithIds.put(R.id.btnConfirm, 41);
        sViewsWithIds.put(R.id.rlStep3, 42);
        sViewsWithIds.put(R.id.lblHnNo, 43);
        sViewsWithIds.put(R.id.tvHnNo, 44);
        sViewsWithIds.put(R.id.lblName, 45);
        sViewsWithIds.put(R.id.tvName, 46);
        sViewsWithIds.put(R.id.text_input_layout_password, 47);
        sViewsWithIds.put(R.id.edtPassword, 48);
        sViewsWithIds.put(R.id.msg_forgot_password, 49);
        sViewsWithIds.put(R.id.text_input_layout_confirm_password, 50);
        sViewsWithIds.put(R.id.edtConfirmPassword, 51);
        sViewsWithIds.put(R.id.msg_forgot_confirm_password, 52);
        sViewsWithIds.put(R.id.btnSubmit, 53);
        sViewsWithIds.put(R.id.rlStep4, 54);
        sViewsWithIds.put(R.id.imgSuccess, 55);
        sViewsWithIds.put(R.id.lblComplete, 56);
        sViewsWithIds.put(R.id.btnOk, 57);
    }

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 58 covers slots 0 through 57. The array is built inside the this() call because a
        // constructor must finish delegating before it can run statements of its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Slot-to-field example: btnConfirm's id maps to 41 in the table, so bindings[41] is cast to
     * Button and passed as the btnConfirm argument.
     */
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[53]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , null
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the tag on the root view once mapping is done; setRootTag then tags the root with
        // this binding so it can be found from that view later.
        this.activityForgetPassword.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this call moves mDirtyFlags from
        // all ones to 0x1, and the pass that requestRebind asks for clears it.
        invalidateAll();
    }

    /**
     * Bit 0 is the only dirty bit, since there are no variables to claim others; requestRebind
     * asks the library to schedule executeBindings rather than running bindings here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings; the lock makes this read agree with
     * a write made on another thread.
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
     * No variables exist, so every id is answered with true and the argument is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields, no observable is registered, so there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No binding expressions exist, so a rebind only resets the dirty flags to 0, which makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
