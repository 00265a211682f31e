/*
 * Binds the settings screen's view hierarchy to typed view references for a layout that has no
 * delete-account row. The id-to-slot table and the 48-slot count match that shorter layout. The
 * constructor passes null where the other settings binding passes the delete-account views. As in
 * the other settings binding, mDirtyFlags is set by invalidateAll and cleared by executeBindings,
 * and no variable or field ever changes a view.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivitySettingBindingSw720dpImpl extends ActivitySettingBinding  {

    /**
     * Null because no included sub-layouts are tracked.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 47. rlLogout, lblLogout and tvVersion sit at 45, 46 and 47 here,
     * not at 48, 49 and 50 as in the other settings binding, because the three delete-account
     * views are not in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A slot index must be unique and below 48, or mapBindings overwrites or overflows an
        // entry.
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
        sViewsWithIds.put(R.id.rlLogout, 45);
        sViewsWithIds.put(R.id.lblLogout, 46);
        sViewsWithIds.put(R.id.tvVersion, 47);
    }

    /**
     * -1L sets every bit, so a rebind counts as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    /**
     * 48 slots cover index 0 plus the 47 listed ids. Adding a row to the layout means raising this
     * count together with the table.
     */
    public ActivitySettingBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order matches the other settings binding, with three entries replaced by null: the
     * sixth view argument (icNextDeleteAccount there), the seventeenth (lblDeleteAccount) and the
     * thirtieth (rlDeleteAccount). Code holding the shared ActivitySettingBinding type must
     * null-check those three fields when this binding is in use.
     */
    private ActivitySettingBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , null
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
            , null
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[23]
            , null
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[45]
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
            , (android.widget.TextView) bindings[47]
            );
        // Clears the tag on activitySetting; setRootTag then records this binding on the root
        // view.
        this.activitySetting.setTag(null);
        setRootTag(root);
        // Called only after all fields are set, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    /**
     * Writes 1 under the lock and calls requestRebind outside it, so scheduling does not hold the
     * lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag reports pending work, including the initial -1L.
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
     * Accepts any id and value, stores nothing and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: with a local field count of 0 there is nothing observed that could trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag. No binding expressions exist, so no view is touched here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
