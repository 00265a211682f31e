/*
 * Builds the binding for custom_noti_void_payment by walking the inflated view tree once. The walk
 * fills an 18-entry array in which each view's slot comes from sViewsWithIds, and the constructor
 * then hands those entries to the base constructor. After construction, the root is tagged with
 * this binding and invalidateAll schedules a first rebind. executeBindings only clears
 * mDirtyFlags, so that rebind changes no view. Every method that reads or writes mDirtyFlags does
 * so inside synchronized(this).
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnozo.hosplatform.R;

/**
 * Concrete binding for custom_noti_void_payment. With no variables, it only resolves views by id
 * and clears its dirty flag on rebind.
 */
public class CustomNotiVoidPaymentBindingImpl extends CustomNotiVoidPaymentBinding  {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root, which needs no entry
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view whose id is R.id.swpNoti lands in bindings[1], which the
        // constructor passes as the swpNoti argument.
        sViewsWithIds.put(R.id.swpNoti, 1);
        sViewsWithIds.put(R.id.btnDelete, 2);
        sViewsWithIds.put(R.id.rlNotificationItem, 3);
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.imgNew, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.cell, 8);
        sViewsWithIds.put(R.id.llBottomPayment, 9);
        // Here the ids are snake_case while the fields are camelCase: tv_status fills slot 10,
        // which becomes the tvStatus field.
        sViewsWithIds.put(R.id.tv_status, 10);
        sViewsWithIds.put(R.id.tv_receipt_detail, 11);
        sViewsWithIds.put(R.id.tv_right_desc, 12);
        sViewsWithIds.put(R.id.tv_amount, 13);
        sViewsWithIds.put(R.id.tv_show_receipt, 14);
        sViewsWithIds.put(R.id.llBottomPaymentFail, 15);
        sViewsWithIds.put(R.id.tvPaymentFail, 16);
        sViewsWithIds.put(R.id.tv_amount_fail, 17);
    }

    public CustomNotiVoidPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0 and 17 bound views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings has filled the array before this runs, so every slot from 0 to 17 already holds
     * its view.
     */
    private CustomNotiVoidPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.welnozo.hosplatform.custom.view.SwipeRevealLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's plain tag once slot matching no longer needs it.
        this.customNotiPayment.setTag(null);
        // Records this binding on the root, so a later bind or DataBindingUtil.getBinding on the
        // same view can find it.
        setRootTag(root);
        // Runs last because the rebind it requests may touch the fields assigned above.
        invalidateAll();
    }

    /**
     * Sets the only dirty bit and then asks for a rebind. The flag is set first so the pending
     * state is visible before the rebind runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, since only the layout as a whole can be dirty.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the lock is not held while the base class schedules
        // executeBindings.
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings clears the flag. There are no child
     * bindings whose pending state would need checking.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here. Every id is ignored yet reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
