/*
 * Concrete binding for the page layout. It has two slots, the root and the included refresh
 * layout, and no views mapped by id. The include is registered as a contained binding and watched
 * as local field 0. Its whole-binding changes set 0x1, while invalidateAll sets 0x2 and also
 * invalidates the include. executeBindings clears the mask and runs the include's bindings, which
 * is all the binding work this layout has.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeAppDataModifyFrgBindingImpl extends ModuleHomeAppDataModifyFrgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root and the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Records on the root, slot 0, that the include tagged layout_ptr puts its binding in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        // No view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeAppDataModifyFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches the size of the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleHomeAppDataModifyFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include; slot 1 becomes layoutRefresh.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[1]
            );
        // Ties the include's change reports and its rebinding to this binding.
        setContainedBinding(this.layoutRefresh);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag after mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding; invalidateAll then requests the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-pass bit; the include is invalidated on its own just below.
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
        // Pending work in the include counts as pending here.
        if (layoutRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes data with the same owner.
        layoutRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one handled; other ids return false.
                return onChangeLayoutRefresh((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRefresh(com.lanrilia.lib_common.databinding.LayoutPtrBinding LayoutRefresh, int fieldId) {
        // Only BR._all marks 0x1; other field ids return false.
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
        long dirtyFlags = 0;
        // The mask is cleared under the lock before the include runs, so changes during its pass
        // mark it again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's bindings.
        executeBindingsOn(layoutRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRefresh
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
