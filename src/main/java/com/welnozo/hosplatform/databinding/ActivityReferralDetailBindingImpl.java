/*
 * Concrete binding for activity_referral_detail. A static table gives each view id a slot; the
 * public constructor has mapBindings walk the view tree into a 66-slot array, and the private
 * constructor casts those slots into the parent's fields. Once the fields are set, it clears the
 * root's plain tag, stores itself on the root and marks itself dirty. The layout has no variables
 * or expressions, so the cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears one long under the object's lock.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivityReferralDetailBindingImpl extends ActivityReferralDetailBinding  {

    /**
     * The layout has no include layouts, so this table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each R.id to its slot in the array mapBindings returns, with slot 0 left for the
        // root. For example, R.id.img1 maps to 45, so the private constructor reads bindings[45]
        // and casts it to ImageView for img1. Slots must stay unique and below the array size of
        // 66 set in the public constructor.
        sViewsWithIds = new SparseIntArray();
        // The id here is rl_header while the field is rlHeader; only the slot number, 1, links the
        // two.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.rlRemark, 3);
        sViewsWithIds.put(R.id.lblReferralRemark, 4);
        sViewsWithIds.put(R.id.tvReferralRemark, 5);
        sViewsWithIds.put(R.id.rlHnNo, 6);
        sViewsWithIds.put(R.id.lblHnNo, 7);
        sViewsWithIds.put(R.id.tvHnNo, 8);
        sViewsWithIds.put(R.id.tvReferralStatus, 9);
        sViewsWithIds.put(R.id.rlTitleName, 10);
        sViewsWithIds.put(R.id.lblTitleName, 11);
        sViewsWithIds.put(R.id.tvTitleName, 12);
        sViewsWithIds.put(R.id.rlFirstName, 13);
        sViewsWithIds.put(R.id.lblFirstName, 14);
        sViewsWithIds.put(R.id.tvFirstName, 15);
        sViewsWithIds.put(R.id.rlLastName, 16);
        sViewsWithIds.put(R.id.lblLastName, 17);
        sViewsWithIds.put(R.id.tvLastName, 18);
        sViewsWithIds.put(R.id.rlCitizenId, 19);
        sViewsWithIds.put(R.id.lblCitizenId, 20);
        sViewsWithIds.put(R.id.tvCitizenId, 21);
        sViewsWithIds.put(R.id.rlEmail, 22);
        sViewsWithIds.put(R.id.lblEmail, 23);
        sViewsWithIds.put(R.id.tvEmail, 24);
        sViewsWithIds.put(R.id.rlMobileNo, 25);
        sViewsWithIds.put(R.id.lblMobileNo, 26);
        sViewsWithIds.put(R.id.tvMobileNo, 27);
        sViewsWithIds.put(R.id.rlMedical, 28);
        sViewsWithIds.put(R.id.lblMedical, 29);
        sViewsWithIds.put(R.id.tvMedical, 30);
        sViewsWithIds.put(R.id.rlBirthday, 31);
        sViewsWithIds.put(R.id.lblBirthday, 32);
        sViewsWithIds.put(R.id.tvBirthday, 33);
        sViewsWithIds.put(R.id.rlFrom, 34);
        sViewsWithIds.put(R.id.lblFrom, 35);
        sViewsWithIds.put(R.id.tvFrom, 36);
        sViewsWithIds.put(R.id.edtDateFrom, 37);
        sViewsWithIds.put(R.id.edtDateTo, 38);
        sViewsWithIds.put(R.id.rlDetail, 39);
        sViewsWithIds.put(R.id.lblDetail, 40);
        sViewsWithIds.put(R.id.tvOtherDetail, 41);
        sViewsWithIds.put(R.id.lblAttachImage, 42);
        sViewsWithIds.put(R.id.llImageRow1, 43);
        sViewsWithIds.put(R.id.rlImg1, 44);
        sViewsWithIds.put(R.id.img1, 45);
        sViewsWithIds.put(R.id.rlImg2, 46);
        sViewsWithIds.put(R.id.img2, 47);
        sViewsWithIds.put(R.id.rlImg3, 48);
        sViewsWithIds.put(R.id.img3, 49);
        sViewsWithIds.put(R.id.rlImg4, 50);
        sViewsWithIds.put(R.id.img4, 51);
        sViewsWithIds.put(R.id.llImageRow2, 52);
        sViewsWithIds.put(R.id.rlImg5, 53);
        sViewsWithIds.put(R.id.img5, 54);
        sViewsWithIds.put(R.id.rlImg6, 55);
        sViewsWithIds.put(R.id.img6, 56);
        sViewsWithIds.put(R.id.rlImg7, 57);
        sViewsWithIds.put(R.id.img7, 58);
        sViewsWithIds.put(R.id.rlImg8, 59);
        sViewsWithIds.put(R.id.img8, 60);
        sViewsWithIds.put(R.id.llImageRow3, 61);
        sViewsWithIds.put(R.id.rlImg9, 62);
        sViewsWithIds.put(R.id.img9, 63);
        sViewsWithIds.put(R.id.rlImg10, 64);
        sViewsWithIds.put(R.id.img10, 65);
    }

    public ActivityReferralDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 66 is one more than the highest slot, 65, so slots 0 through 65 all fit; it
        // must grow whenever a slot is added past it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ActivityReferralDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order:
        // bindings[45] (img1) is followed by bindings[65] (img10), then bindings[47] (img2). The 0
        // means no observable fields are tracked, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (EditText) bindings[37]
            , (EditText) bindings[38]
            , (ImageView) bindings[45]
            , (ImageView) bindings[65]
            , (ImageView) bindings[47]
            , (ImageView) bindings[49]
            , (ImageView) bindings[51]
            , (ImageView) bindings[54]
            , (ImageView) bindings[56]
            , (ImageView) bindings[58]
            , (ImageView) bindings[60]
            , (ImageView) bindings[63]
            , (ImageView) bindings[2]
            , (TextView) bindings[42]
            , (TextView) bindings[32]
            , (TextView) bindings[20]
            , (TextView) bindings[40]
            , (TextView) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[35]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[29]
            , (TextView) bindings[26]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[61]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[64]
            , (RelativeLayout) bindings[46]
            , (RelativeLayout) bindings[48]
            , (RelativeLayout) bindings[50]
            , (RelativeLayout) bindings[53]
            , (RelativeLayout) bindings[55]
            , (RelativeLayout) bindings[57]
            , (RelativeLayout) bindings[59]
            , (RelativeLayout) bindings[62]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[33]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[15]
            , (TextView) bindings[36]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[30]
            , (TextView) bindings[27]
            , (TextView) bindings[41]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        // Clears the plain tag the inflated root carried for mapBindings, now that mapping is
        // done.
        this.activityReferralsDetail.setTag(null);
        // setRootTag stores this binding on the root, so DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        // Runs last, so the first rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag in the mapping below; the lock pairs with the
                // reads in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings clears the flags; there are no child
        // bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this does, since no expression drives any view setter.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
