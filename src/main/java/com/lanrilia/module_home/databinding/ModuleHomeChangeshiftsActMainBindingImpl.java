/*
 * Turns the inflated change-shifts main layout into a binding object. It fills 5 slots, hands them
 * to the superclass, and registers titleLayout as a contained binding. Because no expressions bind
 * views here, its work is keeping the title bar in step: invalidation, pending checks, the
 * lifecycle owner and rebinds are all forwarded to it. mDirtyFlags is guarded by
 * synchronized(this). invalidateAll sets bit 1, onChangeTitleLayout sets bit 0 on a whole-object
 * change, and executeBindings clears the flags.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

/**
 * This layout declares no variables, so the only work here is keeping the included layouts in step.
 */
public class ModuleHomeChangeshiftsActMainBindingImpl extends ModuleHomeChangeshiftsActMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots: 0 is the root LinearLayout, 1 is the include, and 2 to 4 are found by
        // id. This must match the 5 in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Maps each view id to the bindings-array slot that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_tips, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_add, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_record, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ModuleHomeChangeshiftsActMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleHomeChangeshiftsActMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is titleLayout, which is observed as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Without this registration, title bar changes would not reach onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, leaving only bit 1.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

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
                // Local field 0 is titleLayout; other ids return false.
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only BR._all sets bit 0; any other field id returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no expression depends on them; in this
        // class only hasPendingBindings reads them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Lets the title bar apply its own pending bindings in this pass.
        executeBindingsOn(titleLayout);
    }
    // bit 0 (0x1L): included titleLayout changed; bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
