/*
 * Concrete binding for the expenses-detail layout. It finds all of the layout's views in one pass
 * over the inflated tree and hands them to the abstract parent. It also keeps two included
 * layouts, a title bar and a divider line, in step with itself. The layout has no bindable
 * variables, so its binding work is forwarding: invalidateAll, executeBindings and
 * setLifecycleOwner each pass the same call on to both included bindings, and hasPendingBindings
 * checks both. One long of dirty bits, guarded by synchronizing on this, records pending work. Bit
 * 0x1 marks a change from the title bar and bit 0x2 marks a full invalidation.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

public class ModuleHomeActExpensesDetailBindingImpl extends ModuleHomeActExpensesDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 slots of the bindings array. Slot 0, the root, holds the title-bar
        // include stored in slot 2, and slot 1 holds the line include stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Maps each view id to its slot, 4 through 14, so the constructor's casts depend on these
        // indices matching the types it expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_distname, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_team, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_date, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_handlename, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_upimg, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bz, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_detail, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_paytype, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_confirm, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineLayout;

    public ModuleHomeActExpensesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills all 15 slots before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActExpensesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the title bar binding, observed as local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[8]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the view carried while the tree was being mapped.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.lineLayout = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[3];
        // Registers both includes as contained bindings, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.lineLayout);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // creating another.
        setRootTag(root);
        // Runs last, because it dereferences both included bindings, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, replacing the initial all-ones value and
                // any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        lineLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if either include is pending; for example, mDirtyFlags
        // of 0 with a pending title bar still returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (lineLayout.hasPendingBindings()) {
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
        // The owner is handed to both includes as well, so they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        lineLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title bar, is observed; any other id returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a change to every property of the include (BR._all) sets bit 0x1; any other field
        // id is ignored.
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
            // Bits are cleared before the includes run, so a change that arrives during execution
            // sets fresh bits for the next pass; this layout has no views of its own to update.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(lineLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
