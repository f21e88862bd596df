/*
 * Concrete binding for a layout whose root is a RelativeLayout. The root holds a title-bar include
 * and a LinearLayout containing two common_view_line includes, alongside the scroll view, edit
 * texts, lists and title rows exposed by the parent. The static tables place each piece in one of
 * 26 slots. The constructor hands the id-mapped views to the parent, keeps the two line bindings
 * and the two layouts for itself, and registers all three nested bindings as children. With no
 * variables declared, invalidation, pending checks, lifecycle forwarding and executeBindings all
 * fan out to those three children, while the locked dirty word tracks this binding's own state.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeRecoverableApplyActBindingImpl extends ModuleHomeRecoverableApplyActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the inner LinearLayout, 2 the title bar, 3 and 4 the line
        // includes, and 5 to 25 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // The LinearLayout in slot 1 hosts two includes of the same layout, each with its own
        // slot, so mboundView3 and mboundView4 are separate binding objects.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line", "common_view_line"},
            new int[] {3, 4},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        // Each id maps to exactly one slot; for example, btn_save ends up in 25, the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_main, 5);
        sViewsWithIds.put(R.id.st_recoper, 6);
        sViewsWithIds.put(R.id.tv_recoreason, 7);
        sViewsWithIds.put(R.id.et_fkreason, 8);
        sViewsWithIds.put(R.id.et_bz, 9);
        sViewsWithIds.put(R.id.rv_detail, 10);
        sViewsWithIds.put(R.id.tv_adddetail, 11);
        sViewsWithIds.put(R.id.st_fktotal, 12);
        sViewsWithIds.put(R.id.st_cdinfo1, 13);
        sViewsWithIds.put(R.id.st_cdinfo2, 14);
        sViewsWithIds.put(R.id.st_cdinfo3, 15);
        sViewsWithIds.put(R.id.st_skinfo1, 16);
        sViewsWithIds.put(R.id.st_skinfo2, 17);
        sViewsWithIds.put(R.id.st_skinfo3, 18);
        sViewsWithIds.put(R.id.st_skinfo4, 19);
        sViewsWithIds.put(R.id.st_fkinfo1, 20);
        sViewsWithIds.put(R.id.st_fkinfo2, 21);
        sViewsWithIds.put(R.id.st_deptname, 22);
        sViewsWithIds.put(R.id.rv_flow, 23);
        sViewsWithIds.put(R.id.layout_bottom, 24);
        sViewsWithIds.put(R.id.btn_save, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView3;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView4;
    // dirty flag bits: 0x1 title layout changed, 0x2 rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModuleHomeRecoverableApplyActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 26 slots in one walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ModuleHomeRecoverableApplyActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnSave comes from slot
        // 25, etBz from 9 and etFkreason from 8. A reorder of either list must be mirrored here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[14]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the inner LinearLayout both have the marker tags that mapBindings used
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[3];
        // Each line binding takes this binding as its container, so its rebind requests run
        // through this parent.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Starts the first bind, which also runs all three child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the rebind-everything bit.
                mDirtyFlags = 0x2L;
        }
        // All three children are invalidated before requestRebind, so the scheduled pass finds
        // each of them dirty.
        titleLayout.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Short-circuits in order: the binding's own bits first, then the title, then the two
            // lines in slot order; the first pending one answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, but nothing is stored because this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base and to each child, so all of them observe with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the title binding occupies local field 0. The line bindings have no case
                // here, so any other id returns false.
                return onTitleLayoutChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // A whole-binding change sets bit 0x1 and requests a rebind; a specific field id returns
        // false.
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
            // The flags are cleared first, so anything marked while the children execute survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Children run in a fixed order: the title first, then the two lines.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView4);
    }
}
