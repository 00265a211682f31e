/*
 * Binds a second variant of the activity_forget_password layout by the same
 * id-table-to-array-to-fields path and the same dirty-flag cycle, with no variables. Its table has
 * one entry more: lblHowToPassword sits at 53, so btnSubmit, rlStep4, imgSuccess, lblComplete and
 * btnOk each shift up one, to 54 through 58. The array therefore grows to 59 slots. Because of
 * that shift, casts from the default variant cannot be reused here; btnOk, for example, reads slot
 * 58 here but 57 there.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivityForgetPasswordBindingSw720dpImpl extends ActivityForgetPasswordBinding {

    /**
     * No included layouts to expand while mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; indices run from 1 to 58, with slot 0 reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries up to index 52 match the default variant one for one; the shift starts at index
        // 53 with lblHowToPassword.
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
        // This entry is the one that separates this table from the default variant's; removing it
        // would leave slot 53 empty unless every later index and cast moved back by one.
        sViewsWithIds.put(R.id.lblHowToPassword, 53);
        sViewsWithIds.put(R.id.btnSubmit, 54);
        sViewsWithIds.put(R.id.rlStep4, 55);
        sViewsWithIds.put(R.id.imgSuccess, 56);
        sViewsWithIds.put(R.id.lblComplete, 57);
        sViewsWithIds.put(R.id.btnOk, 58);
    }

    public ActivityForgetPasswordBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 59 slots are 0 through 58; the slot count must stay one above the highest index in
        // the table, or the cast of bindings[58] falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Worked example of the shifted mapping: btnSubmit's id maps to 54, so bindings[54] becomes
     * the btnSubmit argument, and bindings[53] fills lblHowToPassword.
     */
    private ActivityForgetPasswordBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is ever tracked for this variant either.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[54]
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
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[53]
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
            , (android.widget.RelativeLayout) bindings[55]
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
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view so it can be looked up from it later.
        this.activityForgetPassword.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones initial value to 0x1 and asks for a rebind pass that
        // will reset it.
        invalidateAll();
    }

    /**
     * Only bit 0 is used, since there are no variables to need more bits; the actual clearing
     * waits for the scheduled executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean a rebind is still pending; the lock pairs this read with the writes in
     * invalidateAll and executeBindings.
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
     * Returns true for every id without storing the argument, since this binding declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this always reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist to evaluate, so the pass only sets the flags to 0, which ends the
     * pending state reported by hasPendingBindings.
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
