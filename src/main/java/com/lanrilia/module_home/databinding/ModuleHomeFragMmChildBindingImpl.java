/*
 * Fills the mm_child holder from an inflated view and keeps its single include, layout_ptr, in
 * step with it. The constructor resolves a two-slot array, registers rlLayout as a contained
 * binding and marks everything dirty. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then pass on to rlLayout.
 * mDirtyFlags is guarded by this object's lock; bit 0x1 marks a change inside the include and 0x2
 * a full rebind.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

/**
 * Concrete binding for module_home_frag_mm_child. It has no variables; it finds the views by id and keeps the included layouts in step.
 */
public class ModuleHomeFragMmChildBindingImpl extends ModuleHomeFragMmChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 2 slots: the root at 0, the includes at 1 to 1, the views with ids after them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Include index 0 belongs to the root; tag layout_ptr goes to slot 1 and is inflated from
        // lib_common's layout_ptr, so bindings[1] holds a LayoutPtrBinding rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        // Left empty: no view other than the include is looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleHomeFragMmChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragMmChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets changes inside rlLayout arrive at onFieldChange as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of rlLayout, so the include's rebinds are driven from
        // here.
        setContainedBinding(this.rlLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the full-rebind bit; rlLayout is
                // invalidated too, so its own pass runs during the next rebind.
                mDirtyFlags = 0x2L;
        }
        rlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear.
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe lifecycle-aware data with the same owner.
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the n-th include; any change in it marks this binding dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // Only localFieldId 0 reaches here, so this sets 0x1, the include-changed bit.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs rlLayout's pending bindings now, inside this pass, instead of leaving them for its
        // own scheduled rebind.
        executeBindingsOn(rlLayout);
    }
    // dirty flags: one a include, then the rebind-all flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
