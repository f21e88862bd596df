/*
 * Concrete binding for the inventory detail screen. When the class loads it builds tables that map
 * layout ids and includes to slots of an 18-entry array. The constructor asks
 * ViewDataBinding.mapBindings to fill that array from the inflated tree, then passes the slots to
 * the abstract parent. The layout declares no variables, so beyond lookup this class only passes
 * invalidation, lifecycle owner and pending-binding checks on to the title bar and bill layout
 * bindings. A dirty mask, guarded by the instance lock, records which of the two changed, and
 * executeBindings clears it and rebinds each one.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

public class ModuleHomeFragInventoryJwDetailBindingImpl extends ModuleHomeFragInventoryJwDetailBinding {

    /**
     * Slot 0 (the root) includes layout_title_bar, which lands in slot 2. Slot 1 (flOperationInfo)
     * includes the bill layout, which lands in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count: 0 for the root, 1 for the operation container, 2 and 3 for
        // the includes, and 4 through 17 for the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"module_home_frag_jw_bill_layout"},
            new int[] {3},
            new int[] {com.lanrilia.module_home.R.layout.module_home_frag_jw_bill_layout});
        // Maps each view id to its slot. For example, R.id.cl_info goes to slot 4, which the
        // private constructor casts to ConstraintLayout and passes on as clInfo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_info, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.container, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_textview4, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.fl_jw_info, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.flowLayout_jw_info, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_textview5, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_view3, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.fl_sale_info, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.flowLayout_jw_sale_info, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bill_title, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_view4, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_view5, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bill_more, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_add_info, 17);
    }
    /**
     * The root ConstraintLayout from slot 0. It has no id entry, so the parent class exposes no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleHomeFragInventoryJwDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-slot array, using the include
        // table and id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 matches the local field ids handled in onFieldChange (0 for the title bar, 1 for the
     * bill layout). Each bindings index must agree with sViewsWithIds: slot 17 is tv_add_info and
     * becomes tvAddInfo, so reordering either side would cast the wrong view.
     */
    private ModuleHomeFragInventoryJwDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.lanrilia.module_home.databinding.ModuleHomeFragJwBillLayoutBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the nested binding with this one as its container, so its rebinding is driven
        // from here.
        setContainedBinding(this.billLayout);
        // Clears the tag the layout used to locate this view during mapping, so the view's tag is
        // free again.
        this.flOperationInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBarLayout);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; without it the nested bindings
        // would not run until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the invalidate-all bit replaces any single-field
                // bits already set.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested bindings too, so their own pending flags are set before the
        // rebind is requested.
        titleBarLayout.invalidateAll();
        billLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used by the writers in invalidateAll, onChange* and
        // executeBindings. The result is true if this binding or either nested one has work
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        if (billLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both nested bindings, so anything they observe follows the
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
        billLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title bar and slot 1 the bill layout. Any other id returns false, so no
        // rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeBillLayout((com.lanrilia.module_home.databinding.ModuleHomeFragJwBillLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only BR._all, meaning the whole nested binding changed, marks this one dirty. Any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x1, keeping any other bits already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillLayout(com.lanrilia.module_home.databinding.ModuleHomeFragJwBillLayoutBinding BillLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x2 for the bill layout, the same way the title bar sets 0x1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before delegating; this layout has no expressions of its own, so
            // the flag values are never read here.
            mDirtyFlags = 0;
        }
        // Runs the title bar bindings first, then the bill layout.
        executeBindingsOn(titleBarLayout);
        executeBindingsOn(billLayout);
    }
    /* dirty flags
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): billLayout
        flag 2 (0x4L): invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
