/*
 * Concrete binding for the appointment detail layout, built in three steps. A static table gives
 * each of fifty-seven view ids a slot from 1 to 57, mapBindings fills a 58-slot array from the
 * root view, and the private constructor casts each slot into the base constructor's position.
 * Rebind state is a single flag guarded by the instance lock. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and no view is changed by a rebind.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class ActivityOpdAppointmentDetailBindingImpl extends ActivityOpdAppointmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the order of views in the layout, not the field order, and slot 0 is
        // left for the root view.
        sViewsWithIds = new SparseIntArray();
        // Resource ids such as rl_header reach camelCase fields like rlHeader only through the
        // slot number, here 1, which the constructor reads back.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.ll_all, 3);
        sViewsWithIds.put(R.id.imgAppointment, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llCheckinSuccess, 6);
        sViewsWithIds.put(R.id.imgStatus, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.btnCheckInHistory, 9);
        sViewsWithIds.put(R.id.fl_tag, 10);
        sViewsWithIds.put(R.id.tvTag, 11);
        sViewsWithIds.put(R.id.lblClinicCode, 12);
        sViewsWithIds.put(R.id.tvClinicCode, 13);
        sViewsWithIds.put(R.id.lblAdmissionDate, 14);
        sViewsWithIds.put(R.id.tvAdmissionDate, 15);
        sViewsWithIds.put(R.id.lblDoctor, 16);
        sViewsWithIds.put(R.id.tvDoctorName, 17);
        sViewsWithIds.put(R.id.tvLocationName, 18);
        sViewsWithIds.put(R.id.rlMarker, 19);
        sViewsWithIds.put(R.id.img_marker, 20);
        sViewsWithIds.put(R.id.tvLocationAddress, 21);
        sViewsWithIds.put(R.id.rlReminder, 22);
        sViewsWithIds.put(R.id.icNotification, 23);
        sViewsWithIds.put(R.id.tv_reminder_time, 24);
        sViewsWithIds.put(R.id.lblAppointmentNo, 25);
        sViewsWithIds.put(R.id.tvAppointmentNo, 26);
        sViewsWithIds.put(R.id.lblHnNo, 27);
        sViewsWithIds.put(R.id.tvHnNo, 28);
        sViewsWithIds.put(R.id.labelname, 29);
        sViewsWithIds.put(R.id.lblFullName, 30);
        sViewsWithIds.put(R.id.tvFullName, 31);
        sViewsWithIds.put(R.id.lblDateOfBirth, 32);
        sViewsWithIds.put(R.id.tvDateOfBirth, 33);
        sViewsWithIds.put(R.id.lblAge, 34);
        sViewsWithIds.put(R.id.tvAge, 35);
        sViewsWithIds.put(R.id.lblSex, 36);
        sViewsWithIds.put(R.id.tvSex, 37);
        sViewsWithIds.put(R.id.lblIdCardNo, 38);
        sViewsWithIds.put(R.id.tvIdCardNo, 39);
        sViewsWithIds.put(R.id.lblMobileNo, 40);
        sViewsWithIds.put(R.id.tvMobileNo, 41);
        sViewsWithIds.put(R.id.lblEmail, 42);
        sViewsWithIds.put(R.id.tvEmail, 43);
        sViewsWithIds.put(R.id.lblTypeOfTreatment, 44);
        sViewsWithIds.put(R.id.tvTypeOfTreatment, 45);
        sViewsWithIds.put(R.id.lblTreatmentTypeCode, 46);
        sViewsWithIds.put(R.id.tvTreatmentTypeCode, 47);
        sViewsWithIds.put(R.id.lblBehavioral, 48);
        sViewsWithIds.put(R.id.tvBehavioral, 49);
        sViewsWithIds.put(R.id.lblMoreDetail, 50);
        sViewsWithIds.put(R.id.tvMoreDetail, 51);
        sViewsWithIds.put(R.id.tv_line, 52);
        sViewsWithIds.put(R.id.tv_line2, 53);
        sViewsWithIds.put(R.id.rl_bottom, 54);
        sViewsWithIds.put(R.id.btnCheckin, 55);
        sViewsWithIds.put(R.id.btnOnlineSurvey, 56);
        sViewsWithIds.put(R.id.btnJourney, 57);
    }

    /**
     * -1 is nonzero, so a binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityOpdAppointmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is one more than the highest slot, 57, which leaves room for the root at slot 0.
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 58
                        , sIncludes, sViewsWithIds));
    }

    private ActivityOpdAppointmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base class's field order, so the slot numbers jump around. For
        // example btnCheckin, btnJourney and btnOnlineSurvey read slots 55, 57 and 56, matching
        // the table's 55, 57 and 56. Adding a view means adding a table entry, raising the array
        // size, and inserting a cast at the matching parameter position.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[9]
                , (Button) bindings[55]
                , (Button) bindings[57]
                , (Button) bindings[56]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[23]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[20]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[29]
                , (TextView) bindings[14]
                , (TextView) bindings[34]
                , (TextView) bindings[25]
                , (TextView) bindings[48]
                , (TextView) bindings[12]
                , (TextView) bindings[32]
                , (TextView) bindings[16]
                , (TextView) bindings[42]
                , (TextView) bindings[30]
                , (TextView) bindings[27]
                , (TextView) bindings[38]
                , (TextView) bindings[40]
                , (TextView) bindings[50]
                , (TextView) bindings[36]
                , (TextView) bindings[46]
                , (TextView) bindings[44]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[54]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[22]
                , (TextView) bindings[15]
                , (TextView) bindings[35]
                , (TextView) bindings[26]
                , (TextView) bindings[49]
                , (TextView) bindings[13]
                , (TextView) bindings[33]
                , (TextView) bindings[17]
                , (TextView) bindings[43]
                , (TextView) bindings[31]
                , (TextView) bindings[28]
                , (TextView) bindings[39]
                , (TextView) bindings[52]
                , (TextView) bindings[53]
                , (TextView) bindings[21]
                , (TextView) bindings[18]
                , (TextView) bindings[41]
                , (TextView) bindings[51]
                , (TextView) bindings[24]
                , (TextView) bindings[37]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[47]
                , (TextView) bindings[45]
        );
        // The root's marker tag is cleared once the view is held in activityAppointmentDetail, so
        // the tag no longer carries binding data.
        this.activityAppointmentDetail.setTag(null);
        // Registers this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Called last, once all fields are assigned, so the first scheduled rebind runs on a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the instance lock so the set cannot interleave with a concurrent reset in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero value, covering both the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this rebind does; the text views get their content from
            // callers through the public fields, not from here.
            mDirtyFlags = 0;
        }
    }
}
