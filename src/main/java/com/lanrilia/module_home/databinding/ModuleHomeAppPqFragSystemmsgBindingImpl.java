/*
 * Implements ModuleHomeAppPqFragSystemmsgBinding for a tree with a root and one layout_ptr
 * include. mapBindings fills a two-slot array from the include table, and the private constructor
 * registers the include and tags the root. mDirtyFlags, under synchronized(this), tracks pending
 * work, which executeBindings clears before rebinding the include. onFieldChange checks the local
 * field id by range instead of a switch, which works because there is one observed field.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;

public class ModuleHomeAppPqFragSystemmsgBindingImpl extends ModuleHomeAppPqFragSystemmsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the includes take slots 1 to 1 in layout order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        // null here means no view is looked up by id; only the root and the include fill slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeAppPqFragSystemmsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleHomeAppPqFragSystemmsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[1]
            );
        // Makes this binding the include's container, so a whole-binding change in rlLayout comes
        // back through onFieldChange as local field 0.
        setContainedBinding(this.rlLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the whole-binding marker; the include is invalidated as well, so both
                // rebind on the next pass.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any whole-binding change of an include marks its flag; the include rebinds itself.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: local field 0 with BR._all shifts 1L by 0 to give 0x1; local field
                    // 1, or any fieldId other than BR._all, returns false.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated for this layout, so clearing the flags is all of its own work.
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
