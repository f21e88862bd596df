/*
 * Implements the shift-list binding. The static tables put the layout_ptr include in slot 1 and
 * three views found by id in slots 2 to 4, and the constructor casts these into the base class
 * fields. No variable is stored and no expression is bound, so the dirty-flag methods only track
 * the include. They forward invalidation, pending checks, the lifecycle owner and each binding
 * pass to it.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeActScheduleShiftManagerBindingImpl extends ModuleHomeActScheduleShiftManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root, included layouts carry their own root tag, the others the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include's binding lands in slot 1, the first slot the private constructor passes on.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dist, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.title_bar, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_new, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeActScheduleShiftManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 5 entries indexed by these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 covers the layoutRefresh include, observed as id 0 in onFieldChange.
     */
    private ModuleHomeActScheduleShiftManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[1]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[2]
            , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the include's rebind requests through this binding, so it rebinds within this
        // binding's pass.
        setContainedBinding(this.layoutRefresh);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, kept apart from 0x1, which marks an include change.
                mDirtyFlags = 0x2L;
        }
        layoutRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the include still counts, because the include's pass runs from
        // executeBindings here.
        if (layoutRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one; any other id returns false.
                return onChangeLayoutRefresh((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRefresh(com.lanrilia.lib_common.databinding.LayoutPtrBinding LayoutRefresh, int fieldId) {
        // Only BR._all from the include sets 0x1; other field ids return false and change nothing.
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
        synchronized(this) {
            // The layout has no bound expressions: the flags are only cleared.
            mDirtyFlags = 0;
        }
        // The include's pending bindings run in every pass, whatever flag was set.
        executeBindingsOn(layoutRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRefresh
        flag 1 (0x2L): null
    flag mapping end*/
}
