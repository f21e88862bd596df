/*
 * Binds the goods detail layout: one walk of the view tree fills six slots, which become the
 * parent's view fields and this class's root layout reference. The title bar is the only included
 * binding, so invalidation, pending checks, the lifecycle owner and execution are forwarded to it
 * alone. mDirtyFlags is guarded by this; invalidateAll sets it to 0x2, title bar changes set 0x1,
 * and executeBindings clears it.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeStorereturnsActGoodsdetailBindingImpl extends ModuleHomeStorereturnsActGoodsdetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included title bar, and 2 to 5 are views found by id.
        // The count must match the one given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] { com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_page, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.container, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_spxx, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.flowLayout_jw_info, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // State
    private long mDirtyFlags = -1L;

    public ModuleHomeStorereturnsActGoodsdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleHomeStorereturnsActGoodsdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        // Registered here, after super returns, because the parent constructor assigns
        // titleLayout.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets this binding's own bit 0x2, invalidates the title bar, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while its own flags are nonzero; otherwise it returns whatever the title bar
     * reports.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout has no variables, so the value is dropped and every id yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; other ids return false.
     */
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared first, then only the title bar's pending bindings run, because this layout
     * binds no expressions of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
}
