/*
 * Concrete binding for the layout-sw720dp variant of activity_pin_setting. It has the same slot
 * table, array size and argument order as the default implementation, so callers see identical
 * fields either way. mapBindings fills 26 slots from the root tree, and the private constructor
 * casts them into the base constructor. A single dirty flag is the only state; executeBindings
 * clears it without writing to any view, since there are no variables.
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
 * Implementation picked for the layout-sw720dp variant of activity_pin_setting. It maps the same
 * ids to the same slots as ActivityPinSettingBindingImpl.
 */
public class ActivityPinSettingBindingSw720dpImpl extends ActivityPinSettingBinding  {

    /**
     * There are no included layouts in this variant, so null is passed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and ids take slots 1 to 25 in the order listed. This table must stay
        // consistent with the casts below if this variant's XML changes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tvTitlePin, 3);
        sViewsWithIds.put(R.id.llBulletPin, 4);
        sViewsWithIds.put(R.id.icPin1, 5);
        sViewsWithIds.put(R.id.icPin2, 6);
        sViewsWithIds.put(R.id.icPin3, 7);
        sViewsWithIds.put(R.id.icPin4, 8);
        sViewsWithIds.put(R.id.icPin5, 9);
        sViewsWithIds.put(R.id.icPin6, 10);
        sViewsWithIds.put(R.id.btn1, 11);
        sViewsWithIds.put(R.id.btn2, 12);
        sViewsWithIds.put(R.id.btn3, 13);
        sViewsWithIds.put(R.id.btn4, 14);
        sViewsWithIds.put(R.id.btn5, 15);
        sViewsWithIds.put(R.id.btn6, 16);
        sViewsWithIds.put(R.id.btn7, 17);
        sViewsWithIds.put(R.id.btn8, 18);
        sViewsWithIds.put(R.id.btn9, 19);
        sViewsWithIds.put(R.id.btnForgetPin, 20);
        sViewsWithIds.put(R.id.btn0, 21);
        sViewsWithIds.put(R.id.btnDeletePin, 22);
        sViewsWithIds.put(R.id.btnSkipPin, 23);
        sViewsWithIds.put(R.id.rlComplete, 24);
        sViewsWithIds.put(R.id.btnOk, 25);
    }

    public ActivityPinSettingBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0 plus one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow this variant's view types. For example, the keypad's delete key at slot 22
     * is cast to ImageView, while the forgot link at slot 20 is cast to TextView. If the sw720dp
     * XML changes a view type, these casts must change too, independently of the default
     * implementation.
     */
    private ActivityPinSettingBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the ActivityPinSettingBinding constructor, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag, then setRootTag links this binding to the root for later lookups
        // on that view.
        this.activityPinSetting.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single defined flag bit; it overwrites the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every variableId is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (a local field count of 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the views carry no data bindings to refresh.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
