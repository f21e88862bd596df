/*
 * Builds the binding for the module_home_act_companylocout_add layout. Static tables give every
 * view this code touches a slot from 0 to 51; mapBindings fills an array in that order, and the
 * private constructor casts each slot into a field. Slots 0 to 5 are containers, 6 to 14 are
 * included layouts (one title bar and eight line layouts), and 15 to 51 are views found by id. No
 * variables are bound here, so rebinding only forwards work to the nine included bindings. The
 * dirty flags record whether the title bar binding changed or everything was invalidated.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

/**
 * Nothing in this class reads or writes a view's content; it only keeps the included bindings in
 * step with this one and hands the views to the parent's fields.
 */
public class ModuleHomeActCompanylocoutAddBindingImpl extends ModuleHomeActCompanylocoutAddBinding {

    /**
     * Tells mapBindings which included layouts sit inside which container slot, so their bindings
     * are created in the right places. It is shared by every instance because it depends only on
     * the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is the total slot count and must match the size passed to mapBindings in the public
        // constructor; a slot index at or past it would not fit the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // Slot 0, the root, holds the title bar include, whose binding goes to slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line"},
            new int[] {7},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line"},
            new int[] {8},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(3, 
            new String[] {"common_view_line"},
            new int[] {9},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Slot 4 holds four line includes at once. The three arrays are read in parallel, so entry
        // k of each describes the same include; for example, the second entry goes to slot 12 with
        // layout common_view_line.
        sIncludes.setIncludes(4, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {11, 12, 13, 14},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        // This include takes slot 10, lower than the slot-4 group's 11 to 14, which is why
        // commonLine8 comes before commonLine4 in every loop below.
        sIncludes.setIncludes(5, 
            new String[] {"common_view_line"},
            new int[] {10},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Maps each view id of the layout to its slot. The 37 entries cover slots 15 to 51 with no
        // gaps, and these views are found by id during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_kw, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_cgr, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_gys, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.br_bz, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_bz, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_splb, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_line, 26);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect, 27);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_addgoods, 28);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt, 29);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr, 30);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj, 31);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 32);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_editbottom, 33);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_save, 34);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_confirm, 35);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_save, 36);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main2, 37);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh2, 38);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq2, 39);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_kw2, 40);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_cgr2, 41);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_gys2, 42);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl2, 43);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bz2, 44);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx2, 45);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect2, 46);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt2, 47);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr2, 48);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj2, 49);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrr2, 50);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrsj2, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The line bindings are kept so that they can be registered, invalidated, run and given a
     * lifecycle owner together with this binding; none of them is exposed to callers.
     */
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine1;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine2;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine3;
    /**
     * The slot-4 container that holds commonLine4 to commonLine7, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout lineContainer;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine4;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine5;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine6;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine7;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine8;

    /**
     * The tree is mapped into a 52-slot array in the argument list because Java requires this(...)
     * to be the first statement, and the array must exist before any field is set.
     */
    public ModuleHomeActCompanylocoutAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActCompanylocoutAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title bar binding, which is id 0
        // in onFieldChange. Each cast must match the slot tables above, or inflation fails with
        // ClassCastException; for example, br_bz is slot 22 and becomes brBz.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.BillRemarkLayout) bindings[22]
            , (android.widget.Button) bindings[36]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[41]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[38]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[43]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[42]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[40]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[25]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[45]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[50]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[51]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[39]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[30]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[48]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[31]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[49]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[29]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[47]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[26]
            );
        // Slots 0 to 5 are not in sViewsWithIds, so mapping reaches them through their tags;
        // resetting each tag to null once the view is captured leaves setTag free for screen code.
        this.layoutCollect.setTag(null);
        this.layoutDjfl2.setTag(null);
        this.layoutZdrinfo.setTag(null);
        this.layoutZt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commonLine1 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[7];
        // Registers each included binding as a child of this one. The same is done for every
        // include, with titleLayout last because the parent constructor set that field.
        setContainedBinding(this.commonLine1);
        this.commonLine2 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[8];
        setContainedBinding(this.commonLine2);
        this.commonLine3 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[9];
        setContainedBinding(this.commonLine3);
        this.lineContainer = (android.widget.LinearLayout) bindings[4];
        this.lineContainer.setTag(null);
        this.commonLine4 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[11];
        setContainedBinding(this.commonLine4);
        this.commonLine5 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[12];
        setContainedBinding(this.commonLine5);
        this.commonLine6 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[13];
        setContainedBinding(this.commonLine6);
        this.commonLine7 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[14];
        setContainedBinding(this.commonLine7);
        this.commonLine8 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[10];
        setContainedBinding(this.commonLine8);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this object instead of mapping the tree again.
        setRootTag(root);
        // Sets the invalidate-all flag and schedules the first binding pass, so the includes get
        // bound even though nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than OR-ed: 0x2 alone already means everything,
                // so a pending 0x1 is covered by it.
                mDirtyFlags = 0x2L;
        }
        // Each include keeps its own dirty state, so each is invalidated separately; requestRebind
        // then schedules a single pass for the whole tree.
        titleLayout.invalidateAll();
        commonLine1.invalidateAll();
        commonLine2.invalidateAll();
        commonLine3.invalidateAll();
        commonLine8.invalidateAll();
        commonLine4.invalidateAll();
        commonLine5.invalidateAll();
        commonLine6.invalidateAll();
        commonLine7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (commonLine1.hasPendingBindings()) {
            return true;
        }
        if (commonLine2.hasPendingBindings()) {
            return true;
        }
        if (commonLine3.hasPendingBindings()) {
            return true;
        }
        if (commonLine8.hasPendingBindings()) {
            return true;
        }
        if (commonLine4.hasPendingBindings()) {
            return true;
        }
        if (commonLine5.hasPendingBindings()) {
            return true;
        }
        if (commonLine6.hasPendingBindings()) {
            return true;
        }
        if (commonLine7.hasPendingBindings()) {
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
        titleLayout.setLifecycleOwner(lifecycleOwner);
        commonLine1.setLifecycleOwner(lifecycleOwner);
        commonLine2.setLifecycleOwner(lifecycleOwner);
        commonLine3.setLifecycleOwner(lifecycleOwner);
        commonLine8.setLifecycleOwner(lifecycleOwner);
        commonLine4.setLifecycleOwner(lifecycleOwner);
        commonLine5.setLifecycleOwner(lifecycleOwner);
        commonLine6.setLifecycleOwner(lifecycleOwner);
        commonLine7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets 0x1 and returns true to ask for a rebind; a change
     * reported for a single field id of the title bar returns false and leaves the flags alone.
     */
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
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
        executeBindingsOn(titleLayout);
        executeBindingsOn(commonLine1);
        executeBindingsOn(commonLine2);
        executeBindingsOn(commonLine3);
        executeBindingsOn(commonLine8);
        executeBindingsOn(commonLine4);
        executeBindingsOn(commonLine5);
        executeBindingsOn(commonLine6);
        executeBindingsOn(commonLine7);
    }
    // dirty flags: 0x1L titleLayout changed, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
