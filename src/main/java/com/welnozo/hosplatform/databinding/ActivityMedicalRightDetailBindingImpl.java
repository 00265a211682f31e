/*
 * Fills the ActivityMedicalRightDetailBinding fields from an inflated view tree. mapBindings
 * places the root and eleven listed views into a 12-slot array, and the private constructor casts
 * each slot into the parent constructor in that class's field order. It then clears the root tag,
 * registers itself on the root and invalidates. The one dirty bit is set by invalidateAll and
 * cleared by executeBindings, which updates no view.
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
 * Binding for the medical right detail layout. There are no variables, so construction only
 * resolves the views by id.
 */
public class ActivityMedicalRightDetailBindingImpl extends ActivityMedicalRightDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids fill slots 1 to 11. tvTitleMedicalDetail in slot 2 is passed last, and
     * tvMedicalUsage in slot 11 is passed tenth, since arguments follow field order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tvTitleMedicalDetail, 2);
        sViewsWithIds.put(R.id.tvHnNo, 3);
        sViewsWithIds.put(R.id.tvFullName, 4);
        sViewsWithIds.put(R.id.tvIdCardNo, 5);
        sViewsWithIds.put(R.id.tvDateOfBirth, 6);
        sViewsWithIds.put(R.id.tvAge, 7);
        sViewsWithIds.put(R.id.tvSex, 8);
        sViewsWithIds.put(R.id.tvMedicalReceiveDate, 9);
        sViewsWithIds.put(R.id.tvMedicalExpireDate, 10);
        sViewsWithIds.put(R.id.tvMedicalUsage, 11);
    }

    /**
     * The tree is walked once, and the root always takes slot 0.
     */
    public ActivityMedicalRightDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * A slot holding a view of another class than the one named throws ClassCastException here.
     */
    private ActivityMedicalRightDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the ActivityMedicalRightDetailBinding constructor, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Must come after super, which assigns this field from slot 0. It clears the root's tag.
        this.activityMedicalRightDetail.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit, written under the monitor like every other access.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is kept and any id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, false means no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate, so the rebind only marks the binding clean.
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
