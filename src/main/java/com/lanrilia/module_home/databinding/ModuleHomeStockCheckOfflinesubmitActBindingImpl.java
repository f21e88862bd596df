/*
 * Concrete binding for layout module_home_stock_check_offlinesubmit_act. The public constructor
 * walks the inflated tree into an 11-slot array using the static tables, and the private one casts
 * each slot into the parent's fields. No binding variables exist, so the only state is mDirtyFlags
 * and the included title bar binding. That binding is invalidated, checked, observed and given the
 * lifecycle owner along with this one. The constructor ends by invalidating everything, so a
 * rebind is already requested when it returns.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeStockCheckOfflinesubmitActBindingImpl extends ModuleHomeStockCheckOfflinesubmitActBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the title bar binding, and 2 to 10 are the id'd views
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits directly under the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Slot numbers here must match the casts in the private constructor; for example,
        // R.id.tv_submit_result maps to 2, and bindings[2] becomes tvSubmitResult.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_submit_result, 2);
        sViewsWithIds.put(R.id.tv_bar_code, 3);
        sViewsWithIds.put(R.id.tv_fail_msg, 4);
        sViewsWithIds.put(R.id.tv_seq, 5);
        sViewsWithIds.put(R.id.rv_result, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.module_home_guideline, 8);
        sViewsWithIds.put(R.id.tv_continue_check, 9);
        sViewsWithIds.put(R.id.tv_exit_check, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleHomeStockCheckOfflinesubmitActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[11] from root, so every view arrives at the slot the casts
        // below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleHomeStockCheckOfflinesubmitActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title bar, which is observed as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        // Makes the title bar route its rebind requests through this binding.
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier flags; executeBindings treats every non-zero value
                // alike.
                mDirtyFlags = 0x2L;
        }
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flags are set or the title bar still has work; the
            // child is asked only after this lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarLayout.hasPendingBindings()) {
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
        // The title bar gets the same owner, so both bindings observe under one lifecycle.
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only a whole-object change of the title bar sets flag 0x1 and requests a rebind.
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
            // Flags are cleared before the child runs, so a change reported during that run leaves
            // a flag for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
