/*
 * Binds the create-referral screen's layout to typed view references, with no layout variables and
 * no binding expressions. A static table maps each view id to a slot in the array that mapBindings
 * fills from the root view. The private constructor casts those slots and hands them to the
 * superclass in the order its parameters expect, then tags the root and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on this
 * binding: invalidation sets it and requests a rebind, and executing the bindings clears it
 * without touching any view.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Holds no variable state of its own. setVariable accepts any id, onFieldChange ignores every
 * change, and executeBindings only clears the dirty state, so the views keep whatever the layout
 * and the activity code give them.
 */
public class ActivityCreateReferralBindingImpl extends ActivityCreateReferralBinding {

    /**
     * Set to null in the static block, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its index in the bindings array. Indices run from 1 to 73
     * with no gaps and index 0 does not appear here, which is why mapBindings is told to allocate
     * 74 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.btnSendReferral goes to slot 4, and the constructor passes
        // bindings[4], cast to Button, as the second view argument to the superclass.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.imgReferralInfo, 3);
        sViewsWithIds.put(R.id.btnSendReferral, 4);
        sViewsWithIds.put(R.id.text_input_layout_hn_no, 5);
        sViewsWithIds.put(R.id.edtHnNo, 6);
        sViewsWithIds.put(R.id.text_input_layout_title_name, 7);
        sViewsWithIds.put(R.id.edtTitleName, 8);
        sViewsWithIds.put(R.id.imgDropdown1, 9);
        sViewsWithIds.put(R.id.spnTitleName, 10);
        sViewsWithIds.put(R.id.text_input_layout_first_name, 11);
        sViewsWithIds.put(R.id.edtFirstName, 12);
        sViewsWithIds.put(R.id.text_input_layout_last_name, 13);
        sViewsWithIds.put(R.id.edtLastName, 14);
        sViewsWithIds.put(R.id.llSelection, 15);
        sViewsWithIds.put(R.id.imgCheckCitizenId, 16);
        sViewsWithIds.put(R.id.imgCheckPassportId, 17);
        sViewsWithIds.put(R.id.text_input_layout_citizen, 18);
        sViewsWithIds.put(R.id.edtCitizenId, 19);
        sViewsWithIds.put(R.id.text_input_layout_passport, 20);
        sViewsWithIds.put(R.id.edtPassportId, 21);
        sViewsWithIds.put(R.id.text_input_layout_email, 22);
        sViewsWithIds.put(R.id.edtEmail, 23);
        sViewsWithIds.put(R.id.text_input_layout_mobile, 24);
        sViewsWithIds.put(R.id.edtMobile, 25);
        sViewsWithIds.put(R.id.text_input_layout_welFares, 26);
        sViewsWithIds.put(R.id.edtWelFares, 27);
        sViewsWithIds.put(R.id.imgDropdown2, 28);
        sViewsWithIds.put(R.id.spnMedicalRight, 29);
        sViewsWithIds.put(R.id.text_input_layout_birth, 30);
        sViewsWithIds.put(R.id.edtBirthDay, 31);
        sViewsWithIds.put(R.id.imgCalendarBirth, 32);
        sViewsWithIds.put(R.id.text_input_layout_from, 33);
        sViewsWithIds.put(R.id.edtReferralFrom, 34);
        sViewsWithIds.put(R.id.edtDateFrom, 35);
        sViewsWithIds.put(R.id.edtDateTo, 36);
        sViewsWithIds.put(R.id.text_input_layout_other_detail, 37);
        sViewsWithIds.put(R.id.edtOtherDetail, 38);
        sViewsWithIds.put(R.id.lbl_attach, 39);
        sViewsWithIds.put(R.id.llImageRow1, 40);
        sViewsWithIds.put(R.id.rlImg1, 41);
        sViewsWithIds.put(R.id.img0, 42);
        sViewsWithIds.put(R.id.img1, 43);
        sViewsWithIds.put(R.id.deleteImg1, 44);
        sViewsWithIds.put(R.id.rlImg2, 45);
        sViewsWithIds.put(R.id.img2, 46);
        sViewsWithIds.put(R.id.deleteImg2, 47);
        sViewsWithIds.put(R.id.rlImg3, 48);
        sViewsWithIds.put(R.id.img3, 49);
        sViewsWithIds.put(R.id.deleteImg3, 50);
        sViewsWithIds.put(R.id.rlImg4, 51);
        sViewsWithIds.put(R.id.img4, 52);
        sViewsWithIds.put(R.id.deleteImg4, 53);
        sViewsWithIds.put(R.id.llImageRow2, 54);
        sViewsWithIds.put(R.id.rlImg5, 55);
        sViewsWithIds.put(R.id.img5, 56);
        sViewsWithIds.put(R.id.deleteImg5, 57);
        sViewsWithIds.put(R.id.rlImg6, 58);
        sViewsWithIds.put(R.id.img6, 59);
        sViewsWithIds.put(R.id.deleteImg6, 60);
        sViewsWithIds.put(R.id.rlImg7, 61);
        sViewsWithIds.put(R.id.img7, 62);
        sViewsWithIds.put(R.id.deleteImg7, 63);
        sViewsWithIds.put(R.id.rlImg8, 64);
        sViewsWithIds.put(R.id.img8, 65);
        sViewsWithIds.put(R.id.deleteImg8, 66);
        sViewsWithIds.put(R.id.llImageRow3, 67);
        sViewsWithIds.put(R.id.rlImg9, 68);
        sViewsWithIds.put(R.id.img9, 69);
        sViewsWithIds.put(R.id.deleteImg9, 70);
        sViewsWithIds.put(R.id.rlImg10, 71);
        sViewsWithIds.put(R.id.img10, 72);
        sViewsWithIds.put(R.id.deleteImg10, 73);
    }

    /**
     * mapBindings walks the root view tree and returns an array of 74 entries filled according to
     * sIncludes and sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityCreateReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the superclass is the count of observable local fields, which is why
     * onFieldChange has nothing to react to. Each cast must agree with the view's type in the
     * layout, and the argument order must match the superclass constructor. A mismatch either
     * throws ClassCastException or silently assigns a view to the wrong field. The order is not by
     * index: bindings[73], the tenth delete icon, comes fourth, right after bindings[44].
     */
    private ActivityCreateReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            );
        // Runs after the field initializer has set mDirtyFlags to all ones. It clears the tag on
        // the activityCreateReferral view; setRootTag then stores this binding on the root so the
        // binding can later be found from that view.
        this.activityCreateReferral.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock that hasPendingBindings and executeBindings use,
        // so a reader on another thread never sees a torn 64-bit value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: 0x1 after invalidateAll, or all ones before the
            // constructor finishes. It turns false only once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a count of 0, so
        // there is never a change to handle and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty state. With no variables or expressions there is nothing to push
        // into the views, so hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
