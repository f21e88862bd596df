/*
 * Binds a layout whose root RelativeLayout holds a LinearLayout that includes layout_ptr, kept as
 * the nested LayoutPtrBinding rlLayout, plus two views found by id. rlLayout is the one observed
 * local field (id 0). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to it, and a change it reports sets flag 0x1. The layout declares no variables, so
 * the flags only drive the nested binding.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

public class ModuleHomeFrgCompanyshMainBindingImpl extends ModuleHomeFrgCompanyshMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is contentLayout, 2 is the included binding, and
        // 3 and 4 are the id views. setIncludes(1, ...) records that the include sits inside slot
        // 1 and that its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"layout_ptr"}
            , new int[] {2}
            , new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_add, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ModuleHomeFrgCompanyshMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFrgCompanyshMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, for rlLayout, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers rlLayout as a child of this binding so that its rebinds run inside this
        // binding's pass.
        setContainedBinding(this.rlLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave the included views stale, so the nested
        // binding is invalidated as well.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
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
        // Passed down so the included layout observes with the same owner.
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
        // Only a whole-binding change (BR._all) marks this binding dirty; any other field id
        // returns false and is ignored.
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
        // The only real binding work: runs rlLayout's pending bindings after this binding's own
        // flags have been cleared.
        executeBindingsOn(rlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
