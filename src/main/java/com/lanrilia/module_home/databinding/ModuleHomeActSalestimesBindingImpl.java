/*
 * Concrete binding for the salestimes layout. It locates the views, treats the included layout_ptr
 * binding as a child and has no expressions of its own. Its only state is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll sets 0x2, onChangeRlLayout sets 0x1, and executeBindings
 * clears both and hands execution to the child. Invalidation, pending-state checks and the
 * lifecycle owner are all passed through to the included binding, so the two behave as one.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeActSalestimesBindingImpl extends ModuleHomeActSalestimesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the included layout_ptr binding, and 2 and 3
        // are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_topbg, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.title_bar, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ModuleHomeActSalestimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array once; the private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActSalestimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: rlLayout, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[1]
            , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers rlLayout as contained, so its rebind requests go through this binding.
        setContainedBinding(this.rlLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single initial-state bit.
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
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; whatever id is given, nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlLayout((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlLayout(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
        // Only a whole-object change sets bit 0x1; a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions here, the pass only clears the flags and lets the included binding
        // run its own pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
