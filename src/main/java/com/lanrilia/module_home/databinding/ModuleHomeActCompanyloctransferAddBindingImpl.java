/*
 * Fills a screen binding from one 50-slot view array and keeps a title bar and eight line layouts
 * in step with it. Two static tables tell mapBindings where each view goes: included sub-layouts
 * go to slots 6 to 14, and views found by id go to slots 15 to 49. The constructor casts each slot
 * into the field that needs it, then registers the child bindings. Invalidation, pending-binding
 * checks, lifecycle owner changes and binding execution are all forwarded to those children after
 * this binding's own dirty flags. Only the title bar is observed for changes, as local field 0.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.R;
import com.lanrilia.module_home.BR;

public class ModuleHomeActCompanyloctransferAddBindingImpl extends ModuleHomeActCompanyloctransferAddBinding {

    /**
     * Tells mapBindings which sub-layouts sit inside which container slot and which slot each
     * included binding lands in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 15 to 49, so views that have an id but no binding of their own
     * still get a place in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the title bar at index 6, slots 1, 2, 3 and 5 hold one line layout each at
        // indices 7, 8, 9 and 10, and slot 4 holds four line layouts at indices 11 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {R.layout.layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line"},
            new int[] {7},
            new int[] {R.layout.common_view_line});
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line"},
            new int[] {8},
            new int[] {R.layout.common_view_line});
        sIncludes.setIncludes(3, 
            new String[] {"common_view_line"},
            new int[] {9},
            new int[] {R.layout.common_view_line});
        sIncludes.setIncludes(4, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.common_view_line, R.layout.common_view_line, R.layout.common_view_line, R.layout.common_view_line});
        sIncludes.setIncludes(5, 
            new String[] {"common_view_line"},
            new int[] {10},
            new int[] {R.layout.common_view_line});
        // Each index here is a position in the array sized 50 by the constructor, so a new entry
        // must stay below 50 or raise that size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_outkw, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_inkw, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.br_bz, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_bz, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_splb, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_line, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect, 26);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_addgoods, 27);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt, 28);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr, 29);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj, 30);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 31);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_editbottom, 32);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_save, 33);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_confirm, 34);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_save, 35);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main2, 36);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh2, 37);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq2, 38);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_outkw2, 39);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_inkw2, 40);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl2, 41);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bz2, 42);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx2, 43);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect2, 44);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt2, 45);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr2, 46);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj2, 47);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrr2, 48);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrsj2, 49);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The line bindings are numbered by field, not by slot: viewLine1 to viewLine3 come from slots
     * 7 to 9, viewLine8 from slot 10, and viewLine4 to viewLine7 from slots 11 to 14.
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
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding viewLine8;
    /**
     * Comes from slot 4, the container that holds the four line layouts viewLine4 to viewLine7.
     */
    @NonNull
    private final android.widget.LinearLayout layoutExtra;

    /**
     * mapBindings walks the root's view tree once and uses sIncludes and sViewsWithIds to put each
     * view or included binding into its slot, then hands the array to the private constructor.
     */
    public ModuleHomeActCompanyloctransferAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActCompanyloctransferAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields observed, which is only the title bar. Slots are
        // cast in the order of the parent constructor's parameters, so if a slot and its type do
        // not match, inflation fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.BillRemarkLayout) bindings[21]
            , (android.widget.Button) bindings[35]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[37]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[41]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[40]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[43]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[39]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[48]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[49]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[38]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[23]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[29]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[46]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[30]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[47]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[28]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[45]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[25]
            );
        // Clears the tags on these container views once mapBindings has placed them, so getTag on
        // them returns null afterwards.
        this.layoutCollect.setTag(null);
        this.layoutDjfl2.setTag(null);
        this.layoutZdrinfo.setTag(null);
        this.layoutZt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewLine1 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[7];
        // Registers each included binding as part of this one; the same is done for every line
        // binding and then the title bar.
        setContainedBinding(this.viewLine1);
        this.viewLine2 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[8];
        setContainedBinding(this.viewLine2);
        this.viewLine3 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[9];
        setContainedBinding(this.viewLine3);
        this.layoutExtra = (android.widget.LinearLayout) bindings[4];
        this.layoutExtra.setTag(null);
        this.viewLine4 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[11];
        setContainedBinding(this.viewLine4);
        this.viewLine5 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[12];
        setContainedBinding(this.viewLine5);
        this.viewLine6 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[13];
        setContainedBinding(this.viewLine6);
        this.viewLine7 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[14];
        setContainedBinding(this.viewLine7);
        this.viewLine8 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[10];
        setContainedBinding(this.viewLine8);
        // titleLayout was already assigned by the parent constructor from slot 6, so it can be
        // registered here like the lines.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so lookups from the root view find it.
        setRootTag(root);
        // Must come last, because it calls invalidateAll on every child field; if it ran before
        // those fields were assigned, it would reach null references.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of adding to them, so a pending title-bar flag is
     * dropped but the value stays nonzero. It then invalidates each child and schedules one rebind
     * through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        viewLine1.invalidateAll();
        viewLine2.invalidateAll();
        viewLine3.invalidateAll();
        viewLine8.invalidateAll();
        viewLine4.invalidateAll();
        viewLine5.invalidateAll();
        viewLine6.invalidateAll();
        viewLine7.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own flags under the lock, then releases the lock before asking each child in turn,
     * and stops at the first child that reports pending work.
     */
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
        if (viewLine1.hasPendingBindings()) {
            return true;
        }
        if (viewLine2.hasPendingBindings()) {
            return true;
        }
        if (viewLine3.hasPendingBindings()) {
            return true;
        }
        if (viewLine8.hasPendingBindings()) {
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the title bar and to every line binding, so all children observe
     * under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        viewLine1.setLifecycleOwner(lifecycleOwner);
        viewLine2.setLifecycleOwner(lifecycleOwner);
        viewLine3.setLifecycleOwner(lifecycleOwner);
        viewLine8.setLifecycleOwner(lifecycleOwner);
        viewLine4.setLifecycleOwner(lifecycleOwner);
        viewLine5.setLifecycleOwner(lifecycleOwner);
        viewLine6.setLifecycleOwner(lifecycleOwner);
        viewLine7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar, is handled; any other id returns false, so no rebind is
     * triggered for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole child was invalidated, sets flag 0 and
     * returns true to request a rebind; a change to one field of the title bar returns false.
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

    /**
     * Flags are cleared before the children run, so a change that arrives during execution sets
     * fresh bits instead of being wiped. This binding updates no views of its own; it only runs
     * the pending bindings of each child.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(viewLine1);
        executeBindingsOn(viewLine2);
        executeBindingsOn(viewLine3);
        executeBindingsOn(viewLine8);
        executeBindingsOn(viewLine4);
        executeBindingsOn(viewLine5);
        executeBindingsOn(viewLine6);
        executeBindingsOn(viewLine7);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 0x2 before
     * the instance is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
