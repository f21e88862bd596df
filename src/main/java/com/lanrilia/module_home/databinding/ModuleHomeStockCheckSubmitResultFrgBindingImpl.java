/*
 * Fills in the submit result binding by walking the inflated tree once at construction. A table of
 * view ids and the included title bar turn that walk into an array whose slots are cast into the
 * parent's view fields. There are no layout variables, so the only state is mDirtyFlags. It is
 * written under the object's lock by invalidateAll and by change reports from the title bar
 * binding. Every rebind clears the flags and forwards to the included title bar, which holds the
 * only binding work; construction ends by scheduling the first pass.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

/**
 * Binds module_home_stock_check_submit_result_frg: Holds the views of the submit result: the title bar, the success and failure counts, the failed codes list and the continue and exit buttons.
 */
public class ModuleHomeStockCheckSubmitResultFrgBindingImpl extends ModuleHomeStockCheckSubmitResultFrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included title bar, and 2 to 8 are the seven views
        // with ids put below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Under the root (index 0), the include tagged layout_title_bar is inflated from the
        // common library's layout, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_submit_result, 2);
        sViewsWithIds.put(R.id.tv_seq, 3);
        sViewsWithIds.put(R.id.tv_bar_code, 4);
        sViewsWithIds.put(R.id.tv_fail_msg, 5);
        sViewsWithIds.put(R.id.rv_result, 6);
        sViewsWithIds.put(R.id.tv_continue_check, 7);
        sViewsWithIds.put(R.id.tv_exit_check, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleHomeStockCheckSubmitResultFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array from root, so every index cast in the private
        // constructor must agree with the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleHomeStockCheckSubmitResultFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent constructor, not the array: for example, bindings[6]
        // becomes rvResult and bindings[2] becomes tvSubmitResult.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the title bar binding as a child, so its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.titleBarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root container once it is mapped; setRootTag then tags root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 rather than OR-ing it, which discards earlier bits.
                // executeBindings here tests no bit, so any nonzero value only marks a pass as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so the next pass rebinds the title bar too.
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included title bar counts as pending here, even when this class's
        // own flags are zero.
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding registered in the constructor; any other
                // id falls through and returns false.
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a
        // specific field id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so flags set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pending bindings run here, as part of this binding's pass.
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
