/*
 * Maps the 24 view slots of module_home_act_data_modify_add onto the base class fields and keeps
 * the included title bar in step. It binds no variables and sets nothing on any view. In the dirty
 * flags, 0x1 means the title bar changed and 0x2 means a full invalidation; executeBindings
 * discards them and only runs the title bar's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to the title bar as well.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

public class ModuleHomeActDataModifyAddBindingImpl extends ModuleHomeActDataModifyAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: 0 is the RelativeLayout root, 1 is the layout_title_bar included by
        // the root, and 2 to 23 are the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Each id points at the slot the constructor reads; for example, st_dh is slot 3 and
        // becomes stDh.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_date, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dist, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_counter, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.br_bz, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_bz, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_line, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_collect, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_addgoods, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_editbottom, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_save, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_confirm, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_save, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_data_deleted, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ModuleHomeActDataModifyAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an Object[24] according to these two
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActDataModifyAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: brBz from slot
        // 8 comes first and btnSave from slot 22 second. The nine rows, stCounter through stZt,
        // come from slots 6, 4, 3, 5, 7, 10, 16, 17, 15. Swapping two arguments of the same type
        // would still compile but would wire the wrong view.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.BillRemarkLayout) bindings[8]
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[3]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[10]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as observed local field 0, matching the 1 passed as field count.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; no view here reads the bits, so the value only marks
                // work as pending.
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
        // Checked outside the lock; a pending title bar keeps this binding pending too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the value is ignored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on local id 0 being the title bar registered in the constructor.
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; other field ids return false.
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
        // Flags are cleared without being read because nothing in this layout depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title bar's own pending bindings run on every pass.
        executeBindingsOn(titleLayout);
    }
}
