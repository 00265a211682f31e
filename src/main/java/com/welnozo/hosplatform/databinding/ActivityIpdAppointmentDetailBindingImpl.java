/*
 * Resolves the views of the admission detail layout into the typed fields of its parent binding
 * and keeps a one-bit dirty flag that never drives a view update. The public constructor passes
 * the root to mapBindings, which fills a 58-slot array from the id table. The private constructor
 * casts each slot into the parent constructor, then clears the root tag, registers the binding on
 * the root and calls invalidateAll. That call sets the flag and requests a rebind, and
 * executeBindings only clears the flag again, so hasPendingBindings turns false after the first
 * pass.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

/**
 * Binding for the admission detail layout. It has no variables, so construction only resolves the
 * views by id.
 */
public class ActivityIpdAppointmentDetailBindingImpl extends ActivityIpdAppointmentDetailBinding  {

    /**
     * Null means the layout includes no other layouts, so mapBindings fills slots only from the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 57 with no gaps or
     * repeats, and slot 0 is kept for the root; for example, the view with id btnCheckin lands in
     * bindings[4] and is later cast to Button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.rl_bottom, 3);
        sViewsWithIds.put(R.id.btnCheckin, 4);
        sViewsWithIds.put(R.id.tv_line, 5);
        sViewsWithIds.put(R.id.btnOnlineSurvey, 6);
        sViewsWithIds.put(R.id.imgAppointment, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvDepartment, 9);
        sViewsWithIds.put(R.id.fl_tag, 10);
        sViewsWithIds.put(R.id.tvTag, 11);
        sViewsWithIds.put(R.id.lblClinicCode, 12);
        sViewsWithIds.put(R.id.tvClinicCode, 13);
        sViewsWithIds.put(R.id.lblAdmissionDate, 14);
        sViewsWithIds.put(R.id.tvAdmissionDate, 15);
        sViewsWithIds.put(R.id.lblAssignedDate, 16);
        sViewsWithIds.put(R.id.tvAssignedDate, 17);
        sViewsWithIds.put(R.id.lblClinicDate, 18);
        sViewsWithIds.put(R.id.tvClinicDate, 19);
        sViewsWithIds.put(R.id.lblDoctor, 20);
        sViewsWithIds.put(R.id.tvDoctorName, 21);
        sViewsWithIds.put(R.id.lblPatientRoom, 22);
        sViewsWithIds.put(R.id.tvPatientRoom, 23);
        sViewsWithIds.put(R.id.rlMarker, 24);
        sViewsWithIds.put(R.id.img_marker, 25);
        sViewsWithIds.put(R.id.tvLocationAddress, 26);
        sViewsWithIds.put(R.id.rlReminder, 27);
        sViewsWithIds.put(R.id.icNotification, 28);
        sViewsWithIds.put(R.id.tv_reminder_time, 29);
        sViewsWithIds.put(R.id.lblAppointmentNo, 30);
        sViewsWithIds.put(R.id.tvAppointmentNo, 31);
        sViewsWithIds.put(R.id.lblHnNo, 32);
        sViewsWithIds.put(R.id.tvHnNo, 33);
        sViewsWithIds.put(R.id.lblFullName, 34);
        sViewsWithIds.put(R.id.tvFullName, 35);
        sViewsWithIds.put(R.id.lblDateOfBirth, 36);
        sViewsWithIds.put(R.id.tvDateOfBirth, 37);
        sViewsWithIds.put(R.id.lblAge, 38);
        sViewsWithIds.put(R.id.tvAge, 39);
        sViewsWithIds.put(R.id.lblSex, 40);
        sViewsWithIds.put(R.id.tvSex, 41);
        sViewsWithIds.put(R.id.lblIdCardNo, 42);
        sViewsWithIds.put(R.id.tvIdCardNo, 43);
        sViewsWithIds.put(R.id.lblMobileNo, 44);
        sViewsWithIds.put(R.id.tvMobileNo, 45);
        sViewsWithIds.put(R.id.lblEmail, 46);
        sViewsWithIds.put(R.id.tvEmail, 47);
        sViewsWithIds.put(R.id.lblTypeOfTreatment, 48);
        sViewsWithIds.put(R.id.tvTypeOfTreatment, 49);
        sViewsWithIds.put(R.id.lblTreatmentTypeCode, 50);
        sViewsWithIds.put(R.id.tvTreatmentTypeCode, 51);
        sViewsWithIds.put(R.id.lblBookedBy, 52);
        sViewsWithIds.put(R.id.tvBookedBy, 53);
        sViewsWithIds.put(R.id.lblTips, 54);
        sViewsWithIds.put(R.id.tvTips, 55);
        sViewsWithIds.put(R.id.lblNotes, 56);
        sViewsWithIds.put(R.id.tvNotes, 57);
    }

    /**
     * mapBindings walks the view tree once and places the root and every listed view before any
     * field is assigned. The filled array then goes to the private constructor.
     */
    public ActivityIpdAppointmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 slots: the root at 0 plus one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real class in the layout, or a ClassCastException is thrown
     * here. The 0 passed up is the count of observed local fields, which is why onFieldChange has
     * nothing to do.
     */
    private ActivityIpdAppointmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the ActivityIpdAppointmentDetailBinding constructor, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            );
        // The root field is assigned by the super call, so this line must come after it. It clears
        // the tag the root view carried.
        this.activityIpdAppointmentDetail.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Field initializers ran right after super returned and set every flag bit. invalidateAll
        // narrows the flag to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this binding's monitor, so calls from different
        // threads see a consistent value.
        synchronized(this) {
                // Bit 0x1 is the only flag defined, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind lets the base class schedule executeBindings, which is the only place the
        // flag goes back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs, and again after each
            // invalidateAll until the rebind runs. Nothing else sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the call reports true for
        // any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is nothing to observe. Returning false means a
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only clears the flag. Views change only through
        // code that uses the fields directly.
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
