/*
 * Concrete binding for the batch-personnel layout, which has two included layouts: a title bar and
 * a refresh container. One tree walk fills a thirteen-slot array, and the slots are passed to the
 * parent in field order. Both includes are registered as children and observed as local fields 0
 * and 1. Invalidation, pending-work checks, lifecycle owner and rebind passes go to both of them,
 * title bar first. The layout has no variables, so a pass only clears the dirty bits and runs the
 * two children.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;
import com.lanrilia.module_home.BR;

public class ModuleHomeActBatchPersonnelBindingImpl extends ModuleHomeActBatchPersonnelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 is a frame, 2 is the title bar, 3 is the refresh
        // include, and 4 to 12 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root in slot 0 contains the title bar, whose binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // The frame in slot 1 contains the refresh layout, whose binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_input_delete, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.cl_bottom, 7);
        sViewsWithIds.put(R.id.iv_select, 8);
        sViewsWithIds.put(R.id.tv_select_title, 9);
        sViewsWithIds.put(R.id.tv_selected, 10);
        sViewsWithIds.put(R.id.tv_agree, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ModuleHomeActBatchPersonnelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must match the size of sIncludes and cover the highest id slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActBatchPersonnelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: layoutTitle is field 0 and layoutRefresh is field 1,
        // matching the cases in onFieldChange. Slots are reordered into field order. For example,
        // btnConfirm is the first view argument but reads slot 12.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[3]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Both includes become children of this binding, so a rebind request from either is routed
        // through here.
        setContainedBinding(this.layoutRefresh);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Both container views have their tags cleared once mapBindings has read them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the dirty field's initializer, so the all-ones start value is replaced by 0x4
        // and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 sits above the two per-include bits. Each include is invalidated directly
                // below instead of through bits 0 and 1.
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
        // Either child may be dirty while this binding's flags are zero, so both are checked in
        // turn.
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
        // No variables are declared. Any id returns true, and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field index decides which include changed. Any index other than 0 or 1 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRefresh((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
        // Only a whole-object change counts. For example, flags at 0x4 become 0x5 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRefresh(com.lanrilia.lib_common.databinding.LayoutPtrBinding LayoutRefresh, int fieldId) {
        // Mirrors the title bar handler on bit 1. For example, flags at 0x1 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner so that their observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are not read. They are reset, and then each child runs its own pending
            // bindings in order.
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
    flag mapping end*/
}
