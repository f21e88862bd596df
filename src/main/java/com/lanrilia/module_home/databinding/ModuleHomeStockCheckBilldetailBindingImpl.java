/*
 * Implements the binding for the detail layout. At construction it walks the inflated view tree
 * once, fills a 40-slot array, and hands the slots to the abstract parent as typed fields. The
 * layout has no variables and no expressions, so its own rebinding only clears a dirty mask and
 * then runs eight child bindings: one title bar and seven line layouts. The mask is written under
 * the object's lock by invalidateAll, the title bar change callback and executeBindings, and read
 * under the same lock by hasPendingBindings.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeStockCheckBilldetailBindingImpl extends ModuleHomeStockCheckBilldetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the total slot count: root 0, containers 1 and 2, include bindings 3 to 10, and
        // id-bearing views 11 to 39. mapBindings must be given the same number.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Slot 0, the root, includes the title bar layout, whose binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Slot 1 hosts five copies of the same line layout, and giving each copy its own slot (4
        // to 8) keeps their bindings distinct.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        // Slot 2 is the view later exposed as layoutConfirm, and it holds two more line includes
        // in slots 9 and 10.
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line", "common_view_line"},
            new int[] {9, 10},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        // Maps view ids to slots. For example, R.id.st_dh goes to slot 12, and the constructor
        // then passes bindings[12] to the parent as stDh.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_main, 11);
        sViewsWithIds.put(R.id.st_dh, 12);
        sViewsWithIds.put(R.id.st_date, 13);
        sViewsWithIds.put(R.id.layout_store, 14);
        sViewsWithIds.put(R.id.st_store, 15);
        sViewsWithIds.put(R.id.st_group, 16);
        sViewsWithIds.put(R.id.layout_totalk, 17);
        sViewsWithIds.put(R.id.st_gys, 18);
        sViewsWithIds.put(R.id.st_kw, 19);
        sViewsWithIds.put(R.id.st_fl, 20);
        sViewsWithIds.put(R.id.tv_bztitle, 21);
        sViewsWithIds.put(R.id.br_bz, 22);
        sViewsWithIds.put(R.id.et_bz, 23);
        sViewsWithIds.put(R.id.tv_bz, 24);
        sViewsWithIds.put(R.id.rb_offline, 25);
        sViewsWithIds.put(R.id.st_mx, 26);
        sViewsWithIds.put(R.id.tv_pd_num, 27);
        sViewsWithIds.put(R.id.tv_pk_num, 28);
        sViewsWithIds.put(R.id.tv_py_num, 29);
        sViewsWithIds.put(R.id.nsv_scope, 30);
        sViewsWithIds.put(R.id.tv_pdfw, 31);
        sViewsWithIds.put(R.id.st_zt, 32);
        sViewsWithIds.put(R.id.st_zdr, 33);
        sViewsWithIds.put(R.id.st_zdsj, 34);
        sViewsWithIds.put(R.id.st_qrr, 35);
        sViewsWithIds.put(R.id.st_qrsj, 36);
        sViewsWithIds.put(R.id.layout_bottom, 37);
        sViewsWithIds.put(R.id.tv_save, 38);
        sViewsWithIds.put(R.id.tv_confirm, 39);
    }
    /**
     * This is slot 0 and is used here only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * These are the bindings for the seven line includes, slots 4 to 10; each one is registered as
     * contained in this binding.
     */
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding viewLine1;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding viewLine2;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding viewLine3;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding viewLine4;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding viewLine5;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding viewLine6;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding viewLine7;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to bit 1.
     */
    private long mDirtyFlags = -1L;


    /**
     * mapBindings fills the array from the root once, and the private constructor then reads it by
     * fixed index. Any change to the static tables must therefore keep slot numbers and casts in
     * step.
     */
    public ModuleHomeStockCheckBilldetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ModuleHomeStockCheckBilldetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields. Only the title bar binding, field id 0 in
        // onFieldChange, is observed; the line bindings are contained but not watched.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.BillRemarkLayout) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.RadioButton) bindings[25]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[26]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[35]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[36]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[33]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[34]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[32]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            );
        // Resets the view tag that mapping relied on to find this view, now that the reference is
        // stored in a field.
        this.layoutConfirm.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.viewLine1 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[4];
        // Makes this binding the child's container, so a rebind requested by the child is routed
        // through this binding.
        setContainedBinding(this.viewLine1);
        this.viewLine2 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[5];
        setContainedBinding(this.viewLine2);
        this.viewLine3 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[6];
        setContainedBinding(this.viewLine3);
        this.viewLine4 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[7];
        setContainedBinding(this.viewLine4);
        this.viewLine5 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[8];
        setContainedBinding(this.viewLine5);
        this.viewLine6 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[9];
        setContainedBinding(this.viewLine6);
        this.viewLine7 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[10];
        setContainedBinding(this.viewLine7);
        // titleLayout was assigned by the parent constructor, so it is registered here rather than
        // alongside the line bindings.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // This must come after every child is assigned, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-refresh bit; bit 0 is set only by the title bar change
                // callback.
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released, so no child's lock is taken while this one is held.
        titleLayout.invalidateAll();
        viewLine1.invalidateAll();
        viewLine2.invalidateAll();
        viewLine3.invalidateAll();
        viewLine4.invalidateAll();
        viewLine5.invalidateAll();
        viewLine6.invalidateAll();
        viewLine7.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first, then each child in order, and returns at the first one
            // that is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (viewLine1.hasPendingBindings()) {
            return true;
        }
        if (viewLine2.hasPendingBindings()) {
            return true;
        }
        if (viewLine3.hasPendingBindings()) {
            return true;
        }
        if (viewLine4.hasPendingBindings()) {
            return true;
        }
        if (viewLine5.hasPendingBindings()) {
            return true;
        }
        if (viewLine6.hasPendingBindings()) {
            return true;
        }
        if (viewLine7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here; the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every child so that each included binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        viewLine1.setLifecycleOwner(lifecycleOwner);
        viewLine2.setLifecycleOwner(lifecycleOwner);
        viewLine3.setLifecycleOwner(lifecycleOwner);
        viewLine4.setLifecycleOwner(lifecycleOwner);
        viewLine5.setLifecycleOwner(lifecycleOwner);
        viewLine6.setLifecycleOwner(lifecycleOwner);
        viewLine7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar binding, is handled; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a change reported as BR._all marks bit 0. A change to a single property of the
        // title bar returns false and is ignored here.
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
            // The mask is cleared before the children run, so a change that arrives during
            // execution sets a bit again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings: the title bar first, then the lines in slot order 4
        // to 10.
        executeBindingsOn(titleLayout);
        executeBindingsOn(viewLine1);
        executeBindingsOn(viewLine2);
        executeBindingsOn(viewLine3);
        executeBindingsOn(viewLine4);
        executeBindingsOn(viewLine5);
        executeBindingsOn(viewLine6);
        executeBindingsOn(viewLine7);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
