/*
 * Provides a second ActivityHomeBinding implementation over the same fifteen views. Its slot
 * table, its array size and the order of its casts match ActivityHomeBindingImpl one for one.
 * mapBindings fills the array and the private constructor casts each slot into the base fields.
 * invalidateAll then sets the single dirty bit and requests a rebind, and executeBindings only
 * clears that bit again.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jgabrielfreitas.core.BlurImageView;
import com.welnozo.hosplatform.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityHomeBindingSw720dpImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array; R.id.tvDebug maps to 14, for example, and the
        // constructor passes bindings[14] as tvDebug.
        sViewsWithIds.put(R.id.imgBackground, 1);
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.imgHeader, 3);
        sViewsWithIds.put(R.id.imgAvatar, 4);
        sViewsWithIds.put(R.id.rl_header_2, 5);
        sViewsWithIds.put(R.id.llTitle, 6);
        sViewsWithIds.put(R.id.tvTitleHome1, 7);
        sViewsWithIds.put(R.id.tvTitleHome3NameEN, 8);
        sViewsWithIds.put(R.id.tvTitleHome2, 9);
        sViewsWithIds.put(R.id.containerNoti, 10);
        sViewsWithIds.put(R.id.imgNoti, 11);
        sViewsWithIds.put(R.id.tv_notification_count, 12);
        sViewsWithIds.put(R.id.llHomeMenu, 13);
        sViewsWithIds.put(R.id.tvDebug, 14);
    }

    public ActivityHomeBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 15 slots: slot 0 for the root and 1 to 14 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects fields in alphabetical order, so, for example,
        // imgBackground comes from bindings[1] but is the fourth argument. A view whose class
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (CircleImageView) bindings[4]
            , (BlurImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Drops the root's plain tag; setRootTag then links the root back to this binding.
        this.activityHome.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this class uses.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock that hasPendingBindings also takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
