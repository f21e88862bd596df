/*
 * Fills the fields of the two-group form binding from one scan of the inflated tree across 32
 * slots: the root, two inner LinearLayouts, an included title bar, two included common_view_line
 * bindings and 26 views found by id. It declares no data variables, so its binding work is keeping
 * the three included bindings in step. Invalidation, pending checks, the lifecycle owner and
 * execution are forwarded to the title bar and both line bindings in that order. A two-bit dirty
 * mask records its own state, and only the title bar's changes feed back into it.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModuleHomeActExpensesAddBindingImpl extends ModuleHomeActExpensesAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, slots 1 and 2 the inner LinearLayouts, slot 3 the
        // title bar include, slots 4 and 5 the line includes, and slots 6 to 31 the views by id.
        // Each include entry is keyed by its parent slot: the root holds the title bar in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // The view in slot 2 holds a line binding in slot 5; it is registered before parent 1,
        // which is harmless because each entry is stored under its own parent index.
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line"},
            new int[] {5},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // The view in slot 1 holds the other line binding, in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line"},
            new int[] {4},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Slots 6 to 20 hold the first group, starting with its scroll view at 6; slots 21 to 31
        // hold the second group, from nsv_main2 at 21 to btn_uncof at 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_distname, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_team, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_date, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_handlename, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_upimg, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_bz, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_detail, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_adddetail, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_paytype, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_editbottom, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_save, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_confirm, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_save, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main2, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_distname2, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_team2, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_date2, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_handlename2, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_upimg2, 26);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bz, 27);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_detail2, 28);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_paytype2, 29);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom2, 30);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_uncof, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView01;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView11;

    public ModuleHomeActExpensesAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass of mapBindings fills all 32 slots before the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActExpensesAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments leave slot order to match the parent's alphabetical parameters: the first two
        // are btnSave from slot 20 and btnUncof from slot 31, and titleLayout comes from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[31]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[9]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[10]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[25]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[29]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[8]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[23]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag at the end stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView01 holds the slot-4 line binding found inside mboundView1; mboundView11 below
        // holds the slot-5 one from inside mboundView2.
        this.mboundView01 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[4];
        // setContainedBinding links each child to this binding, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView11 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, replacing its all-ones value with 0x2 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // All three included bindings are invalidated before requestRebind, so one pass refreshes
        // them together.
        titleLayout.invalidateAll();
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order invalidateAll uses, after this binding's own
        // flags; the first one with pending work ends the check.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist for this layout, so the value is dropped and true is returned for
            // any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner reaches all three included bindings, so they share one lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the title bar, has a case; no case covers the line bindings, so
                // any other id returns false.
                return onTitleLayoutFieldChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutFieldChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only the catch-all change id sets flag 0; any other field id returns false.
            case com.lanrilia.module_home.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change raised during their execution marks the
            // mask dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        // The children execute in a fixed order: the title bar first, then the slot-4 line, then
        // the slot-5 line.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
