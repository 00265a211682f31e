/*
 * Finds the views of the wide-screen activity_queue_detail variant and gives them to the same
 * abstract constructor that the default implementation uses. mapBindings fills 17 slots from the
 * static id table, and the constructor reorders the slots into parameter order. It then clears the
 * root's tag, records the binding on the root and marks it dirty. Dirty state is one long, guarded
 * by this instance's lock and changed only by invalidateAll and executeBindings.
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
 * Implementation picked for the layout-sw720dp variant of activity_queue_detail. It maps the same
 * ids to the same slots as ActivityQueueDetailBindingImpl.
 */
public class ActivityQueueDetailBindingSw720dpImpl extends ActivityQueueDetailBinding  {

    /**
     * Null because this variant includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot table for this variant; slot 0 stays free for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here match the default implementation, so both classes read the array
        // the same way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imgQueueInfo, 2);
        sViewsWithIds.put(R.id.tvTitleHome1, 3);
        sViewsWithIds.put(R.id.containerSlip, 4);
        sViewsWithIds.put(R.id.tvTitleQueue, 5);
        sViewsWithIds.put(R.id.tvDoctorName, 6);
        sViewsWithIds.put(R.id.tvQueueNo, 7);
        sViewsWithIds.put(R.id.tvCurrentQueueNo, 8);
        sViewsWithIds.put(R.id.tvWaiting, 9);
        sViewsWithIds.put(R.id.llQueueLocation, 10);
        sViewsWithIds.put(R.id.rlMarker, 11);
        sViewsWithIds.put(R.id.tvLocation, 12);
        sViewsWithIds.put(R.id.tvTimeRegister, 13);
        sViewsWithIds.put(R.id.tvSlipMessage, 14);
        sViewsWithIds.put(R.id.tvLastUpdate, 15);
        sViewsWithIds.put(R.id.btnRequestQDetail, 16);
    }

    public ActivityQueueDetailBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * For example, containerSlip is the third argument but comes from slot 4, and tvLastUpdate,
     * the tenth, comes from slot 15.
     */
    private ActivityQueueDetailBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the ActivityQueueDetailBinding constructor, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout marker stored as the root's plain tag.
        this.activityQueueDetail.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones start to 0x1 and schedules the first pass of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so that scheduling never runs while this instance is
        // locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The single mapped flag, 0x1, is the only bit set anywhere, so any non-zero value
                // means pending.
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
