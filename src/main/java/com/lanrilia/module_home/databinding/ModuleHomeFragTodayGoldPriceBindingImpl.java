/*
 * Binds the today gold price layout: a root holding an included pull-to-refresh layout and a
 * no-data text view, with no variables. The constructor maps three slots, adopts the include as a
 * child binding and schedules a full rebind. From then on, invalidation, pending checks, binding
 * runs and lifecycle changes are passed on to the child. Dirty bit 0x1 marks a change in the child
 * and 0x2 a full rebind.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

public class ModuleHomeFragTodayGoldPriceBindingImpl extends ModuleHomeFragTodayGoldPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root containing the include at slot 1, and slot 2 is the no-data
        // text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        sViewsWithIds = new android.util.SparseIntArray();
        // The no-data text is found by its id rather than through a binding tag.
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_no_data, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModuleHomeFragTodayGoldPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragTodayGoldPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: field 0 is rlLayout, watched through onFieldChange.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag set at inflation so the root is not read as a binding marker again.
        this.rootLayout.setTag(null);
        setContainedBinding(this.rlLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated separately because this binding's flags only record that the
        // child changed.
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
        // Reports pending work if either this binding or the child has any.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlLayout((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlLayout(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
        // Example: the child reports BR._all, so bit 0x1 is set and true is returned; any other
        // field id is ignored.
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
        // Flags are cleared first; this binding has no view work of its own beyond the child's.
        executeBindingsOn(rlLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the child observing with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flags: 0x1L rlLayout, 0x2L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
