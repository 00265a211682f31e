/*
 * Second concrete binding for the same notification layout. It uses the same view-id table, the
 * same array size of 7 and the same slot-to-parameter order as the other implementation, so each
 * base field ends up bound to the same view in both classes. The pending-rebind state is a single
 * long that is changed only while holding the instance lock. invalidateAll marks work and asks for
 * a rebind, and executeBindings only clears that mark.
 */
package com.welnozo.hosplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jgabrielfreitas.core.BlurImageView;
import com.welnozo.hosplatform.R;

public class ActivityNotificationBindingSw720dpImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6 are keyed by view resource id; slot 0 is reserved for the root, which has
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.imgWhiteNoti, 3);
        sViewsWithIds.put(R.id.tvTitleNoti, 4);
        sViewsWithIds.put(R.id.tvTitleLine, 5);
        sViewsWithIds.put(R.id.rvNotification, 6);
    }

    /**
     * The initial -1 counts as pending, and the constructor then overwrites it with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityNotificationBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 7 whose positions match the table's values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout: for example slot 1 must be a
        // BlurImageView and slot 6 a RecyclerView, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (BlurImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.activityNotificationAppointment.setTag(null);
        // After this, the binding can be looked up again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with the read in hasPendingBindings or
            // the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields are registered; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag under the same lock used everywhere else, and touches no views.
            mDirtyFlags = 0;
        }
    }
}
