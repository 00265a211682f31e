/*
 * Binds the fragment_emoticon_survey view tree. One mapBindings pass over the root fills three
 * slots: the root, the included propose layout's binding and the list. The last two go to the base
 * class fields. A long dirty flag, starting all ones, says whether work is pending; invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it. Each of invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings passes on to the included binding
 * after handling this binding.
 */
package com.welnozo.hosplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.welnozo.hosplatform.R;

/**
 * Concrete binding for fragment_emoticon_survey. With no variables, it only resolves views by id
 * and clears its dirty flag on rebind.
 */
public class FragmentEmoticonSurveyBindingImpl extends FragmentEmoticonSurveyBinding  {

    /**
     * The include of layout_survey_propose lies under the slot 0 view, and its binding is stored
     * at slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_survey_propose"},
            new int[] {1},
            new int[] {R.layout.layout_survey_propose});
        // The view with id rv_items is stored at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_items, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEmoticonSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in slot 0 and 2 bound views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEmoticonSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (LayoutSurveyProposeBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root is taken from slot 0 as a LinearLayout; another root type in the layout would
        // make this cast throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the included binding's container, so that binding's rebind
        // requests are routed here.
        setContainedBinding(this.includePropose);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates the included binding before requesting a rebind, so one pass finds both dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includePropose.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this flag is nonzero or the included binding has any; the flag is
     * read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePropose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner on to the included binding, so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePropose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is reset first; the included binding's pending bindings then run in the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includePropose);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
