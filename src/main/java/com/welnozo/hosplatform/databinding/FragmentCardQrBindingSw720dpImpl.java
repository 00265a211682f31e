/*
 * Builds FragmentCardQrBinding fields from the sw720dp-qualified fragment_card_qr tree. A ten-slot
 * array from mapBindings holds the ScrollView root at index 0 and nine views at the indices below,
 * and the private constructor casts and forwards them. It exposes the same public fields as
 * FragmentCardQrBindingImpl, so code that holds a FragmentCardQrBinding works with either class.
 * The dirty mask is the only mutable state, and every read or write of it holds this object's
 * lock.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnozo.hosplatform.R;

/**
 * Binding for the layout-sw720dp tag of fragment_card_qr. No such variant is shipped, so this uses
 * the same slot table and constructor wiring as FragmentCardQrBindingImpl.
 */
public class FragmentCardQrBindingSw720dpImpl extends FragmentCardQrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example of the mapping: tvQrTimer is 8, and bindings[8] is passed as the last base
        // argument; llQrTimer at 6 is cast to LinearLayout.
        sViewsWithIds.put(R.id.rl_card, 1);
        sViewsWithIds.put(R.id.tvHnNo, 2);
        sViewsWithIds.put(R.id.tvFullName, 3);
        sViewsWithIds.put(R.id.imgQR, 4);
        sViewsWithIds.put(R.id.imgBarcode, 5);
        sViewsWithIds.put(R.id.llQrTimer, 6);
        sViewsWithIds.put(R.id.lblQrTimer, 7);
        sViewsWithIds.put(R.id.tvQrTimer, 8);
        sViewsWithIds.put(R.id.btnScanQR, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCardQrBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root in slot 0 and 9 bound views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot is cast before the base constructor runs, so a wrong widget type at any slot
     * fails here with a ClassCastException.
     */
    private FragmentCardQrBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ending construction with invalidateAll leaves the mask at 0x1 with a rebind requested,
        // so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing under the lock pairs with the locked read in hasPendingBindings, so a concurrent
     * check sees either the old mask or zero.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
