/*
 * Binds the shift-change application detail layout and writes no values to any view. The layout
 * has a LinearLayout root, an included title bar and twelve views found by id. The public
 * constructor maps the inflated tree into a 14-slot array, and the private one passes those slots
 * to the superclass fields. It then links the title bar, tags the root and calls invalidateAll.
 * Dirty state lives in mDirtyFlags under the instance lock: 0x1 marks a title-bar change, 0x2 a
 * full invalidation, and executeBindings clears both before it rebinds the title bar.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeShiftApplyDetailFrgBindingImpl extends ModuleHomeShiftApplyDetailFrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, included layouts carry their own root tag, the others the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The title bar is included from the root (slot 0) and lands in slot 6, which is why 6 is
        // missing from the id table below.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Each entry maps a view id to its slot; mapBindings puts the view found with that id into
        // that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_apply_info, 1);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_state, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_guideline, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_textview19, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_jw_list_process, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_accept, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_create_time, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_create_user, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_reject, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_remark, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_revoke, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks root once through mapBindings and hands the resulting array to the private
     * constructor.
     */
    public ModuleHomeShiftApplyDetailFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleHomeShiftApplyDetailFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with the title bar as local field 0; each
        // cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root itself; its tag is cleared once it has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar's binding to this one, so the title bar's rebinds are run through
        // this binding.
        setContainedBinding(this.titleBarLayout);
        // Stores this binding as the root view's tag, which is where bind finds it later.
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 outright rather than OR-ing it in, under the same lock that executeBindings
        // takes.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while any flag here is set or the title bar has its own pending work; for example,
     * right after construction it returns true (0x2) until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the included title bar, so both bindings observe with one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar, is observed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets flag 0x1; for example, 0x2 after invalidateAll
     * becomes 0x3. Other field ids return false.
     */
    private boolean onChangeTitleBarLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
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
            // The layout has no bound expressions: the flags are only cleared.
            mDirtyFlags = 0;
        }
        // Runs outside the lock, so a change the title bar reports during the rebind sets a fresh
        // flag for the next pass.
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
