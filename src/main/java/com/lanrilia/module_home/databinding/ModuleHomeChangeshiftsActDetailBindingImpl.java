/*
 * Finds each view of the shift-change detail layout in a 23-slot array and hands them to the
 * parent's typed fields, with only the included title bar tracked for changes. Slot 0 is the
 * RelativeLayout root, slot 1 the title bar's binding, and slots 2 to 22 the id-tagged views from
 * the static table. One bitmask records pending work: invalidateAll sets its self bit and
 * invalidates the title bar, onFieldChange sets the title bar bit, and executeBindings clears the
 * mask and rebinds the title bar.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

public class ModuleHomeChangeshiftsActDetailBindingImpl extends ModuleHomeChangeshiftsActDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the highest slot used, 22, plus one; the same count appears in the mapBindings
        // call, so both must grow together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include is found inside the view at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Each put pairs an id with its slot; the private constructor reads those same slots, so
        // changing one here means changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fxs, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_jiaobfzr, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_jiebfzr, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_time, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_main, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_jiaobbz, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_jiaobbz, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_jiebbz, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_jiebbz, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_err, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_errdes, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_yccl, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_errname, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_errtime, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_jiaobtjr, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_tjtime, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_jbtjr, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_wctime, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_clerr, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleHomeChangeshiftsActDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array from the two static tables before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ModuleHomeChangeshiftsActDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one watched field: the title bar binding, seen as localFieldId 0. Arguments
        // follow the parent's alphabetical parameter order, so stJbtjr from slot 19 comes right
        // after stFxs from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[2]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[3]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root view.
        this.mboundView0.setTag(null);
        // titleLayout is only assigned by the super call, so registering it as a child has to come
        // after that call.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to the self bit 0x2 alone; the title bar is invalidated directly
                // below rather than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is read under the lock; the child is checked after it
            // is released.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title bar uses the same lifecycle as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is defined; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Bit 0x1 is set only for BR._all; returning true tells the caller that this binding needs
        // to rebind.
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
            // Cleared before the child runs, so a change raised while the title bar rebinds leaves
            // a new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
