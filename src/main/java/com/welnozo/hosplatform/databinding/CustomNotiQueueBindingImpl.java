/*
 * Maps the views of the custom_noti_queue layout into the fields of CustomNotiQueueBinding and
 * holds a one-bit dirty flag. The static table assigns slots 1 to 18 to view ids, and mapBindings
 * fills a 19-entry array from the root. The private constructor passes those entries on in the
 * base constructor's parameter order. No variables or observed fields exist, so setVariable stores
 * nothing and executeBindings only clears the flag.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnozo.hosplatform.R;

public class CustomNotiQueueBindingImpl extends CustomNotiQueueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the indices read in the constructor. Slot 0 is left for the root
        // view, which becomes customNotiQueue.
        sViewsWithIds.put(R.id.swpNoti, 1);
        sViewsWithIds.put(R.id.btnDelete, 2);
        sViewsWithIds.put(R.id.rlNotificationItem, 3);
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.imgNew, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.llBottomQueueFail, 8);
        sViewsWithIds.put(R.id.tvQueueFail, 9);
        sViewsWithIds.put(R.id.llBottomQueue, 10);
        sViewsWithIds.put(R.id.lblQueueNo, 11);
        sViewsWithIds.put(R.id.tvQueueNo, 12);
        sViewsWithIds.put(R.id.lblCurrentQueueNo, 13);
        sViewsWithIds.put(R.id.tvCurrentQueueNo, 14);
        sViewsWithIds.put(R.id.lblWaiting, 15);
        sViewsWithIds.put(R.id.tvWaiting, 16);
        sViewsWithIds.put(R.id.llQueueLocation, 17);
        sViewsWithIds.put(R.id.tvLocation, 18);
    }

    public CustomNotiQueueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CustomNotiQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.tvQueueNo is put at slot 12, and bindings[12] is the sixteenth argument,
        // which the base stores in tvQueueNo. Moving an id means changing both places.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.welnozo.hosplatform.custom.view.SwipeRevealLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root's tag now that mapping is done; setRootTag then records this binding on
        // the root.
        this.customNotiQueue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full rebind. requestRebind schedules executeBindings, which resets
                // the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts at all ones, so this returns true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
