/*
 * Concrete act_splsh binding. The layout has no variables or expressions, so its only work is
 * keeping the included title bar binding in step. It maps the inflated views into two slots and
 * registers the title bar as observed local field 0. Invalidation, pending checks, the lifecycle
 * owner and rebinds all pass through to the title bar. Dirty bit 0x1 records a title bar change
 * and 0x2 a full refresh; executeBindings clears both and runs the title bar's own bindings.
 */
package com.lanrilia.jqzproject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.jqzproject.BR;

public class ActSplshBindingImpl extends ActSplshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 2 slots: the root, the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under the root (slot 0), and its binding, built from the lib_common
        // layout_title_bar, is stored in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_title_bar"}
            , new int[] {1}
            , new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = null;
    }
    // views

    public ActSplshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActSplshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the title bar binding, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            );
        this.llBg.setTag(null);
        // Registers the title bar so its changes reach onFieldChange.
        setContainedBinding(this.llTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so one rebind refreshes both.
        llTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the title bar has work left.
        if (llTitle.hasPendingBindings()) {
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
        // Passed on so the title bar's observers follow the same lifecycle.
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTitle(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LlTitle, int fieldId) {
        // Only a whole-binding change of the title bar sets bit 0x1. A single field change returns
        // false and leaves the flags alone.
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
            mDirtyFlags = 0;
        }
        // There is nothing of its own to set; only the title bar's pending bindings are run.
        ViewDataBinding.executeBindingsOn(llTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
