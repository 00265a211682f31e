/*
 * Turns the inflated sw720dp appointment-detail view tree into named fields. The static table
 * gives each of 55 view ids a slot from 1 to 55, and mapBindings fills a 56-slot array from the
 * tree with the root in slot 0. The private constructor then casts each slot and passes it to the
 * base class. After that the instance clears the root's tag, links the root to itself and marks
 * itself dirty. Nothing is bound to the views, so each later pass only clears the dirty flag.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivityOpdAppointmentDetailBindingSw720dpImpl extends ActivityOpdAppointmentDetailBinding  {

    /**
     * Null tells mapBindings that no slot is filled from an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the array mapBindings returns. The
        // indexes run 1 to 55 without gaps, which is why 56 is passed as the array size. A new
        // view needs an unused index, a larger size and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.ll_all, 3);
        sViewsWithIds.put(R.id.imgAppointment, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llCheckinSuccess, 6);
        sViewsWithIds.put(R.id.imgStatus, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.tvTag, 9);
        sViewsWithIds.put(R.id.lblClinicCode, 10);
        sViewsWithIds.put(R.id.tvClinicCode, 11);
        sViewsWithIds.put(R.id.lblAdmissionDate, 12);
        sViewsWithIds.put(R.id.tvAdmissionDate, 13);
        sViewsWithIds.put(R.id.lblDoctor, 14);
        sViewsWithIds.put(R.id.tvDoctorName, 15);
        sViewsWithIds.put(R.id.tvLocationName, 16);
        sViewsWithIds.put(R.id.rlMarker, 17);
        sViewsWithIds.put(R.id.img_marker, 18);
        sViewsWithIds.put(R.id.tvLocationAddress, 19);
        sViewsWithIds.put(R.id.rlReminder, 20);
        sViewsWithIds.put(R.id.icNotification, 21);
        sViewsWithIds.put(R.id.tv_reminder_time, 22);
        sViewsWithIds.put(R.id.lblAppointmentNo, 23);
        sViewsWithIds.put(R.id.tvAppointmentNo, 24);
        sViewsWithIds.put(R.id.lblHnNo, 25);
        sViewsWithIds.put(R.id.tvHnNo, 26);
        sViewsWithIds.put(R.id.labelname, 27);
        sViewsWithIds.put(R.id.lblFullName, 28);
        sViewsWithIds.put(R.id.tvFullName, 29);
        sViewsWithIds.put(R.id.lblDateOfBirth, 30);
        sViewsWithIds.put(R.id.tvDateOfBirth, 31);
        sViewsWithIds.put(R.id.lblAge, 32);
        sViewsWithIds.put(R.id.tvAge, 33);
        sViewsWithIds.put(R.id.lblSex, 34);
        sViewsWithIds.put(R.id.tvSex, 35);
        sViewsWithIds.put(R.id.lblIdCardNo, 36);
        sViewsWithIds.put(R.id.tvIdCardNo, 37);
        sViewsWithIds.put(R.id.lblMobileNo, 38);
        sViewsWithIds.put(R.id.tvMobileNo, 39);
        sViewsWithIds.put(R.id.lblEmail, 40);
        sViewsWithIds.put(R.id.tvEmail, 41);
        sViewsWithIds.put(R.id.lblTypeOfTreatment, 42);
        sViewsWithIds.put(R.id.tvTypeOfTreatment, 43);
        sViewsWithIds.put(R.id.lblTreatmentTypeCode, 44);
        sViewsWithIds.put(R.id.tvTreatmentTypeCode, 45);
        sViewsWithIds.put(R.id.lblBehavioral, 46);
        sViewsWithIds.put(R.id.tvBehavioral, 47);
        sViewsWithIds.put(R.id.lblMoreDetail, 48);
        sViewsWithIds.put(R.id.tvMoreDetail, 49);
        sViewsWithIds.put(R.id.tv_line, 50);
        sViewsWithIds.put(R.id.tv_line2, 51);
        sViewsWithIds.put(R.id.rl_bottom, 52);
        sViewsWithIds.put(R.id.btnCheckin, 53);
        sViewsWithIds.put(R.id.btnOnlineSurvey, 54);
        sViewsWithIds.put(R.id.btnJourney, 55);
    }

    public ActivityOpdAppointmentDetailBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are found once, here. Every index in sViewsWithIds must be below 56, or
        // mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityOpdAppointmentDetailBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the type at that position; for example, imgBack is the ninth view argument
        // but reads slot 2. localFieldCount 0 means no observable fields are tracked. The two null
        // arguments take no view from the tree, so the matching base fields are null when this
        // class is used.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) null
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[54]
            , (android.widget.FrameLayout) null
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            );
        // The root carried a layout tag that mapBindings read. It is cleared, and setRootTag then
        // links the root to this binding so lookups from the view return it.
        this.activityAppointmentDetail.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a new binding starts with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it means rebind everything. The field starts at all
                // ones because its initializer runs after the super call and before the
                // constructor's invalidateAll, which narrows it to 0x1. The lock keeps this 64-bit
                // write consistent with reads on other threads, since a plain long is not written
                // atomically.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, and also for the initial
            // all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 there are no observed fields, so no change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values reach the views. Clearing the flags under the lock is the whole pass,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
