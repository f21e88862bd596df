/*
 * Maps the filter layout's view tree into the fields of ModuleHomeShiftApplyFilterActBinding, and
 * keeps only the title bar in sync. The public constructor runs mapBindings over 8 slots. The
 * private one casts slot 5 to ftpTime, slot 1 to layoutTitle, slot 4 to stOrderNum, slot 2 to
 * stStatus and so on, then links and invalidates the title bar. mDirtyFlags is read and written
 * under the instance lock. It holds 0x2 after invalidateAll and gains 0x1 when the title bar
 * reports a whole change; executeBindings resets it to 0 and rebinds the title bar.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

/**
 * Binds the shift-change filter layout: an included title bar plus views looked up by id, with
 * no values written to any view.
 */
public class ModuleHomeShiftApplyFilterActBindingImpl extends ModuleHomeShiftApplyFilterActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root, 1 the included title bar, 2 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is declared on the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0,
                new String[]{"layout_title_bar"},
                new int[]{1},
                new int[]{com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Slot numbers follow the order of the views in the layout, while the super call below
        // takes the views in field-name order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.st_status, 2);
        sViewsWithIds.put(R.id.st_user, 3);
        sViewsWithIds.put(R.id.st_order_num, 4);
        sViewsWithIds.put(R.id.ftp_time, 5);
        sViewsWithIds.put(R.id.tv_reset, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // local fields
    private long mDirtyFlags = -1L;

    public ModuleHomeShiftApplyFilterActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an 8-element array indexed by the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ModuleHomeShiftApplyFilterActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title bar, local field 0.
        super(bindingComponent, root, 1
                , (com.lanrilia.lib_common.widget.FilterTimePicker) bindings[5]
                , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[2]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // The root is a LinearLayoutCompat; its tag is cleared once it has been mapped.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar's binding, so its rebinds are run through this binding.
        setContainedBinding(this.layoutTitle);
        // Tags the root with this binding, so bind can find it later.
        setRootTag(root);
        // Replaces the -1L start value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set, not OR-ed; for example, a later title-bar change makes this 0x3 until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any flag here is set or the title bar has its own work; the title bar is
        // asked outside the lock.
        return layoutTitle.hasPendingBindings();
    }

    /**
     * Returning false tells the caller that no variable with that id was taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-binding change of local field 0 sets flag 0x1; any other pair returns false
        // and sets nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a title-bar change reported during this call sets a
        // fresh flag.
        executeBindingsOn(layoutTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }
}
