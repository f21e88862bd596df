/*
 * Binds the batch-operation screen's views to fields and keeps two included layouts, a title bar
 * and a pull-to-refresh layout, in step with this binding. The static tables tell mapBindings
 * which slot of an 11-entry array each view lands in, and the private constructor hands those
 * slots to the parent binding. Pending work lives in one bitmask: invalidateAll sets a self bit
 * and invalidates both children, onFieldChange sets the matching child bit, and executeBindings
 * clears the mask and then rebinds each child. hasPendingBindings is true while this mask or
 * either child still has work.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

public class ModuleHomeBatchOperationActBindingImpl extends ModuleHomeBatchOperationActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 and 1 are the root ConstraintLayout and FrameLayout, 2 and 3 the
        // included bindings, and 4 to 10 the id-tagged views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The title bar include sits inside the view at slot 0 and its binding goes to slot 2; the
        // refresh include below sits inside slot 1 and goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        // Each put pairs a view id with its slot, and the constructor casts those same slot
        // numbers, so a change here needs the matching change below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_bottom, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_select, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_select_title, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_selected, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_agree, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_reject, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_more, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ModuleHomeBatchOperationActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleHomeBatchOperationActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields watched by onFieldChange, one per included binding.
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // slot 8 is passed before slot 10 and slot 6.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[3]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registering each child binding lets its changes reach this binding; layoutRefresh and
        // layoutTitle are only assigned by the super call, so this has to come after it.
        setContainedBinding(this.layoutRefresh);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag on each root view drops the layout marker left on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to root, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass binds both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment resets the mask to the self bit 0x4 alone, because the children
                // are invalidated directly on the next lines rather than through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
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
        // The children are checked after the lock is released, so only this binding's mask is read
        // under it.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutRefresh.hasPendingBindings()) {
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
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title bar and 1 is the refresh layout, matching bits 0x1 and 0x2;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRefresh((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
        // Only a whole-object change (BR._all) dirties this binding; any other field id returns
        // false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRefresh(com.lanrilia.lib_common.databinding.LayoutPtrBinding LayoutRefresh, int fieldId) {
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
            // The mask is zeroed before the children run, so a change that arrives during their
            // rebinding sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): layoutRefresh
        flag 2 (0x4L): null
    flag mapping end*/
}
