/*
 * Concrete binding for spinner_item that maps the root LinearLayout and the item text view into
 * slots and keeps a dirty flag for pending rebinds. The public constructor collects the views with
 * mapBindings, and the private one stores slot 0 as the root and passes slot 1 to the superclass
 * as tvItem. invalidateAll sets the dirty flag and requests a rebind, and executeBindings clears
 * it. No variables or observable fields are bound, so a rebind only resets the flag.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;

public class SpinnerItemBindingImpl extends SpinnerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_item goes into slot 1 of the bindings array, and slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_item, 1);
    }

    /**
     * Starting at -1L sets every bit, so the object counts as having pending bindings before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SpinnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: one slot for the root and one for tv_item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange never has anything to observe.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // The root tag set here lets a later bind on the same view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because this layout has no variables that would need their
                // own dirty bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings has not yet run since the last invalidation.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from
            // being lost halfway through an update.
            mDirtyFlags = 0;
        }
    }
}
