/*
 * Binds a layout whose LinearLayoutCompat root wraps a FrameLayout that hosts an included
 * layout_ptr binding, plus one view found by id, and declares no variables of its own. The
 * constructor maps the view tree once into a four-slot array, hands the include and the id-located
 * view to the superclass, and invalidates so the first pass runs. Dirty state lives in
 * mDirtyFlags, guarded by this. Each executeBindings clears it and then runs the include's pending
 * work. Whole-object changes in the include come back here through onFieldChange.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;

public class ModuleHomeSalesProfitChartBindingImpl extends ModuleHomeSalesProfitChartBinding  {

    /**
     * The include sits inside slot 1, the FrameLayout, and its binding is stored in slot 2 of the
     * mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        // view_index carries no expression, so it is located by id and stored in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_index, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.widget.FrameLayout chartFrame;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ModuleHomeSalesProfitChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 4 entries: 0 the root layout, 1 the frame, 2 the
        // include binding, 3 view_index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleHomeSalesProfitChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the inherited rlLayout, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.chartFrame = (android.widget.FrameLayout) bindings[1];
        this.chartFrame.setTag(null);
        // Registers the include as a child binding, so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.rlLayout);
        // Stores this binding on root, so later lookups from the root view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so the next pass rebinds both levels together.
        rlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside the include still counts as pending here.
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutPtrChanged((LayoutPtrBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutPtrChanged(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
        // Only a whole-object notification sets bit 0x1 and reports a change; any other field id
        // returns false and marks nothing dirty.
        if (fieldId == com.lanrilia.module_home.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow this layout's lifecycle.
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change that arrives during that work
            // sets them again and stays pending.
            mDirtyFlags = 0;
        }
        com.lanrilia.lib_common.databinding.LayoutPtrBinding.executeBindingsOn(rlLayout);
    }
    /* flag mapping
        flag 0 (0x1L): rlLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
