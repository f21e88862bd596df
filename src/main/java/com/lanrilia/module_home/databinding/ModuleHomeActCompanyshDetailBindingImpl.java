/*
 * Concrete binding for the detail layout. It maps the inflated tree into 24 slots and hands them
 * to the parent constructor. Slot 0 is the root LinearLayout, slot 1 is the included title bar,
 * and slots 2 to 23 are the views listed in sViewsWithIds. Rebinding is driven by mDirtyFlags:
 * invalidateAll sets the pending flag, onFieldChange marks changes reported by the title bar, and
 * executeBindings clears the flags and delegates to the title bar, because this layout has no
 * variables or expressions of its own. Each read or write of mDirtyFlags is synchronized on the
 * instance.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;
import com.lanrilia.module_home.BR;

public class ModuleHomeActCompanyshDetailBindingImpl extends ModuleHomeActCompanyshDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the slot count and must equal the count passed to mapBindings; the include at root
        // index 0 places layout_title_bar's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Each view id maps to a slot index that the private constructor reads back from the
        // bindings array; for example R.id.rv_collect goes to slot 18 and becomes rvCollect.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_express, 2);
        sViewsWithIds.put(R.id.iv_express_status, 3);
        sViewsWithIds.put(R.id.tv_express_status, 4);
        sViewsWithIds.put(R.id.tv_express_info, 5);
        sViewsWithIds.put(R.id.tv_express_time, 6);
        sViewsWithIds.put(R.id.v_express, 7);
        sViewsWithIds.put(R.id.st_dh, 8);
        sViewsWithIds.put(R.id.st_rq, 9);
        sViewsWithIds.put(R.id.st_fxs, 10);
        sViewsWithIds.put(R.id.st_gz, 11);
        sViewsWithIds.put(R.id.st_kw, 12);
        sViewsWithIds.put(R.id.st_brand, 13);
        sViewsWithIds.put(R.id.st_fl, 14);
        sViewsWithIds.put(R.id.st_tracking_number, 15);
        sViewsWithIds.put(R.id.tv_bz, 16);
        sViewsWithIds.put(R.id.st_mx, 17);
        sViewsWithIds.put(R.id.rv_collect, 18);
        sViewsWithIds.put(R.id.st_zt, 19);
        sViewsWithIds.put(R.id.st_zdr, 20);
        sViewsWithIds.put(R.id.st_zdsj, 21);
        sViewsWithIds.put(R.id.st_qrr, 22);
        sViewsWithIds.put(R.id.st_qrsj, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree once and returns all 24 slots, so the views are looked up only
     * here and never again.
     */
    public ModuleHomeActCompanyshDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActCompanyshDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title bar at local field id 0,
        // which onFieldChange handles. Arguments follow the parent constructor's order, not slot
        // order; for example slot 3 goes first as ivExpressStatus.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[8]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[14]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[10]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[11]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[23]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[9]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears any tag on the root LinearLayout; setRootTag below then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        // This registers the title bar as local field 0 so that its change notifications reach
        // onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // The binding starts dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2L, flag 1, which the mapping lists as null, replacing earlier
                // flags instead of OR-ing them. The title bar is invalidated separately because it
                // keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        // This schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set flag here or pending work in the title bar both mean a rebind is still due;
            // the title bar check runs outside this lock because it reads that binding's own
            // state.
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
        // This layout declares no variables; the method returns true for every id and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the included title bar observes with the same lifecycle
        // owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-binding change, BR._all, sets flag 0; any other property id from the title
        // bar returns false and causes no rebind here.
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
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during the rebind sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions in this layout, the rebind consists only of running the title bar's
        // pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
