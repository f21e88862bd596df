/*
 * Implements the all_jw_act binding. The constructor maps the inflated tree once into a six-slot
 * array and pulls out the two included sub-bindings and the two TextViews by fixed index. After
 * that the class only coordinates refreshes through one long, mDirtyFlags, which each writer
 * changes under the object's lock. executeBindings clears the flags and then pushes pending work
 * down to the title bar and ptr bindings. Invalidation and the lifecycle owner are both forwarded
 * to those two children.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeSalesApprovalAllJwActBindingImpl extends ModuleHomeSalesApprovalAllJwActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root ConstraintLayout, 1 the FrameLayout, 2 and 3 the included title
        // bar and ptr bindings, 4 and 5 the TextViews found by id. The first argument of
        // setIncludes names the parent slot of each include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ModuleHomeSalesApprovalAllJwActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the Object[6] that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleHomeSalesApprovalAllJwActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two case labels in onFieldChange. Arguments follow the super
        // constructor's order (ptr 3, title bar 2, amount 5, count 4), not slot order.
        super(bindingComponent, root, 2
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[3]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks both included bindings as contained by this one, so a rebind either child requests
        // is routed through this binding.
        setContainedBinding(this.rlLayout);
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because a full invalidate rebinds everything and makes
            // the partial bits redundant.
            mDirtyFlags = 0x4L;
        }
        titleBarLayout.invalidateAll();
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
        // Children count too, since executeBindings delegates to them: flags of 0 with a pending
        // title bar still return true.
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title bar and slot 1 the ptr layout; any other id returns false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeRlLayout((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a single-property change returns
        // false and is left to the title bar binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlLayout(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before delegating means a change that arrives during the child
            // passes sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBarLayout);
        ViewDataBinding.executeBindingsOn(rlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): rlLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
