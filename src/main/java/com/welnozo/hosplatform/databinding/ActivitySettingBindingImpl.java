/*
 * Binds the settings screen's view hierarchy to typed view references and carries no data
 * variables. A static table gives each view id a slot in the array that mapBindings fills from the
 * root view. The private constructor then casts those slots into the order the parent constructor
 * expects. Pending work is only a flag in mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, so no variable or observed field ever changes a view.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Null because no included sub-layouts are tracked, and mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slot indices 1 to 50. Slot 0 is not listed; the
     * constructor casts it to RelativeLayout as the first view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id needs its own slot. A duplicate slot would let two ids overwrite one array
        // entry, and every slot must stay below the count given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 1);
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.imgAvatar, 5);
        sViewsWithIds.put(R.id.tv_change_avatar, 6);
        sViewsWithIds.put(R.id.tvHnNo, 7);
        sViewsWithIds.put(R.id.tvFullName, 8);
        sViewsWithIds.put(R.id.tvFullNameEN, 9);
        sViewsWithIds.put(R.id.tvBirthDate, 10);
        sViewsWithIds.put(R.id.rlBirthAge, 11);
        sViewsWithIds.put(R.id.tvBirthAge, 12);
        sViewsWithIds.put(R.id.lblGender, 13);
        sViewsWithIds.put(R.id.tvGender, 14);
        sViewsWithIds.put(R.id.rlAddress, 15);
        sViewsWithIds.put(R.id.lblAddress, 16);
        sViewsWithIds.put(R.id.icNextAddress, 17);
        sViewsWithIds.put(R.id.tvAddress, 18);
        sViewsWithIds.put(R.id.rlMobileNo, 19);
        sViewsWithIds.put(R.id.lblMobileNo, 20);
        sViewsWithIds.put(R.id.icNextMobile, 21);
        sViewsWithIds.put(R.id.tvMobile, 22);
        sViewsWithIds.put(R.id.rlContact, 23);
        sViewsWithIds.put(R.id.lblContact, 24);
        sViewsWithIds.put(R.id.icContact, 25);
        sViewsWithIds.put(R.id.rlNotification, 26);
        sViewsWithIds.put(R.id.lblNotification, 27);
        sViewsWithIds.put(R.id.swc_noti, 28);
        sViewsWithIds.put(R.id.rlLanguage, 29);
        sViewsWithIds.put(R.id.lblLanguage, 30);
        sViewsWithIds.put(R.id.icNextLang, 31);
        sViewsWithIds.put(R.id.tvLang, 32);
        sViewsWithIds.put(R.id.rlChangePassword, 33);
        sViewsWithIds.put(R.id.lblChangePassword, 34);
        sViewsWithIds.put(R.id.icNextChangePassword, 35);
        sViewsWithIds.put(R.id.rlEditPatientProfile, 36);
        sViewsWithIds.put(R.id.lblEditPatientProfile, 37);
        sViewsWithIds.put(R.id.icNextEditPatientProfile, 38);
        sViewsWithIds.put(R.id.rlPinCode, 39);
        sViewsWithIds.put(R.id.lblPinCode, 40);
        sViewsWithIds.put(R.id.swc_pin, 41);
        sViewsWithIds.put(R.id.rlChangePin, 42);
        sViewsWithIds.put(R.id.lblChangePin, 43);
        sViewsWithIds.put(R.id.icNextChangePin, 44);
        sViewsWithIds.put(R.id.rlDeleteAccount, 45);
        sViewsWithIds.put(R.id.lblDeleteAccount, 46);
        sViewsWithIds.put(R.id.icNextDeleteAccount, 47);
        sViewsWithIds.put(R.id.rlLogout, 48);
        sViewsWithIds.put(R.id.lblLogout, 49);
        sViewsWithIds.put(R.id.tvVersion, 50);
    }

    /**
     * Starts as -1L, with all bits set, so hasPendingBindings already reports true before the
     * constructor calls invalidateAll. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 51 slots, one more than the highest index in sViewsWithIds, so indices 0 to 50 all
     * fit. Raising an index to 51 without raising this count would overflow the array.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The view arguments follow the alphabetical order of the view names, not slot order. For
     * example, icContact lives in slot 25 but is the second view argument, right after slot 0. The
     * 0 after root is the local field count: no observable fields are tracked.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.jgabrielfreitas.core.BlurImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[50]
            );
        // Clears the tag on activitySetting once mapping has used the hierarchy. setRootTag then
        // records this binding on the root view so it can be found from that view.
        this.activitySetting.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a fully built object.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the instance lock. requestRebind is called after the lock is
     * released, so the lock is not held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag: after construction the flag is 1 and this returns true;
     * after executeBindings it is 0 and this returns false.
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
     * Ignores both arguments and reports true for every id, so callers cannot tell whether a
     * variable exists.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, matching the local field count of 0: no field change ever schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0 under the lock. There are no expressions to evaluate, so views
     * keep whatever the layout or activity code set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
