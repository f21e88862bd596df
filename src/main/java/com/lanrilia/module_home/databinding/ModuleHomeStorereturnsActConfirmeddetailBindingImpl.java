/*
 * Binds a layout whose view tree has 33 slots: it finds the views by tag and id, hands them to the
 * parent binding's fields, and keeps its own references to the two container layouts and the seven
 * included line bindings. The layout has no data variables, so each pass only cascades to the
 * included title-bar binding and the seven line bindings. The mDirtyFlags field is guarded by
 * synchronizing on this and records whether a pass is due: invalidateAll and title-bar change
 * callbacks set bits, hasPendingBindings reads them and executeBindings clears them. The
 * constructor must finish mapping and wiring before it calls invalidateAll, which schedules the
 * first pass.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeStorereturnsActConfirmeddetailBindingImpl extends ModuleHomeStorereturnsActConfirmeddetailBinding {

    /**
     * Describes which include layouts sit inside which parent slots; mapBindings uses it to create
     * the included bindings and place them at the given indices of its 33-slot result.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 33 matches the slot count passed to mapBindings. Slots 0 to 9 come from tags
        // and includes, and slots 10 to 32 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Slot 0, the root, contains the title bar include, which lands at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] { com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Slot 1 contains seven copies of the same line layout, which land at slots 3 through 9 in
        // order; the constructor relies on this order to fill firstLine through seventhLine.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        // Maps view ids that carry no binding tag to their slots; changing an index here requires
        // changing the matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_express, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_express_status, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_status, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_info, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_time, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_express, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fxs, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_gz, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_kw, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_djfl, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_auto_ret, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_kd_num, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bz, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx, 26);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect, 27);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt, 28);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr, 29);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj, 30);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrr, 31);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrsj, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout firstLayout;
    @NonNull
    private final android.widget.LinearLayout secondLayout;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding firstLine;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding secondLine;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding thirdLine;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding fourthLine;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding fifthLine;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding sixthLine;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding seventhLine;
    // State
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view once and returns the slot array that the
     * private constructor unpacks.
     */
    public ModuleHomeStorereturnsActConfirmeddetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ModuleHomeStorereturnsActConfirmeddetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title bar binding is field 0, which
        // onFieldChange relies on. The casts that follow must stay in the parent constructor's
        // parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[26]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[31]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[32]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[29]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[30]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[28]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.firstLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it is not left on the view
        // after binding.
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.firstLine = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[3];
        // Registers each included binding as a child of this one, so rebind requests from the
        // child are passed up to this binding.
        setContainedBinding(this.firstLine);
        this.secondLine = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[4];
        setContainedBinding(this.secondLine);
        this.thirdLine = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[5];
        setContainedBinding(this.thirdLine);
        this.fourthLine = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[6];
        setContainedBinding(this.fourthLine);
        this.fifthLine = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[7];
        setContainedBinding(this.fifthLine);
        this.sixthLine = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[8];
        setContainedBinding(this.sixthLine);
        this.seventhLine = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[9];
        setContainedBinding(this.seventhLine);
        // titleLayout is a parent field set by the super call, so it can only be registered after
        // that call returns.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must run last, after every field is assigned, because it touches each included binding.
        invalidateAll();
    }

    /**
     * Marks this binding dirty with bit 0x2 and marks each included binding dirty too, then asks
     * for a rebind so executeBindings runs. The children are invalidated first so the cascade in
     * executeBindings finds them pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        firstLine.invalidateAll();
        secondLine.invalidateAll();
        thirdLine.invalidateAll();
        fourthLine.invalidateAll();
        fifthLine.invalidateAll();
        sixthLine.invalidateAll();
        seventhLine.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any included binding still has work. Its own flags are
     * checked under the lock first, then the eight included bindings in order, stopping at the
     * first one that is pending. Example: right after construction mDirtyFlags is 0x2, so it
     * returns true without asking the children.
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
        if (firstLine.hasPendingBindings()) {
            return true;
        }
        if (secondLine.hasPendingBindings()) {
            return true;
        }
        if (thirdLine.hasPendingBindings()) {
            return true;
        }
        if (fourthLine.hasPendingBindings()) {
            return true;
        }
        if (fifthLine.hasPendingBindings()) {
            return true;
        }
        if (sixthLine.hasPendingBindings()) {
            return true;
        }
        if (seventhLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so nothing is stored; the method ignores the
     * value and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Sets the owner here and then forwards it to each included binding, so they all observe data
     * against the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        firstLine.setLifecycleOwner(lifecycleOwner);
        secondLine.setLifecycleOwner(lifecycleOwner);
        thirdLine.setLifecycleOwner(lifecycleOwner);
        fourthLine.setLifecycleOwner(lifecycleOwner);
        fifthLine.setLifecycleOwner(lifecycleOwner);
        sixthLine.setLifecycleOwner(lifecycleOwner);
        seventhLine.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. Only field 0, the title bar binding,
     * is observed; any other id returns false, so no rebind is requested.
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
     * Sets bit 0x1 only when the title bar reports a change to all of its properties (BR._all);
     * other field ids are ignored and return false. Example: flags of 0x0 become 0x1, which makes
     * hasPendingBindings return true.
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
     * Clears the flags before running the included bindings, so a change that arrives during the
     * pass sets a fresh bit instead of being wiped. The pass itself only runs each included
     * binding's pending work, in the same order as invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(firstLine);
        executeBindingsOn(secondLine);
        executeBindingsOn(thirdLine);
        executeBindingsOn(fourthLine);
        executeBindingsOn(fifthLine);
        executeBindingsOn(sixthLine);
        executeBindingsOn(seventhLine);
    }
}
