/*
 * Builds the leave-list binding from an inflated tree and forwards all rebinding to its two
 * includes. mapBindings fills a 3-slot array; the constructor casts slots 1 and 2 into the title
 * bar and pull-to-refresh bindings, links both as contained bindings and calls invalidateAll. Each
 * pass of executeBindings clears mDirtyFlags and runs the pending bindings of the includes, title
 * bar first.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;

public class ModuleHomeActLeaveListBindingImpl extends ModuleHomeActLeaveListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 and 2 are the two includes; no view with an id is mapped,
        // so sViewsWithIds stays empty.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "layout_ptr"},
            new int[] {1, 2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar, com.lanrilia.lib_common.R.layout.layout_ptr});
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ModuleHomeActLeaveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActLeaveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one for each include, matching the bound checked in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
            );
        setContainedBinding(this.layoutTitle);
        setContainedBinding(this.rlLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to the includes, so the full-rebind bit is 0x4.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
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
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        // If either include is pending, the whole binding reports pending.
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: any id is accepted, ignored and answered with true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-binding change of an include marks its flag; the include rebinds itself.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                    // localFieldId 1, the pull-to-refresh include, sets 1L << 1 = 0x2.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both includes rebind in this order on every pass, whichever bits were set.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(rlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
