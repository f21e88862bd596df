/*
 * Implements the add-or-edit-shift binding for a layout with no includes and no bound expressions.
 * The id table assigns slots 1 to 18 to views, mapBindings fills a 19-entry array from the
 * NestedScrollView root, and the constructor passes those slots to the base class in field order.
 * With no observed fields and no stored variables, the dirty flag only records that a pass is due,
 * and executeBindings just clears it.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeActScheduleShiftNewBindingImpl extends ModuleHomeActScheduleShiftNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, the others the views found by id.
        sIncludes = null;
        // Indices follow the constructor's argument order; each id must map to the slot whose cast
        // matches its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_duration, 1);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_name, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.line, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.line1, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.line2, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.line3, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_textview17, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_colors, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.title_bar, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_delete, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_duration, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_end_time, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_end_time_value, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_rest, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_save, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_save2, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_start_time, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_start_time_value, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ModuleHomeActScheduleShiftNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once, filling 19 entries; there are no include bindings to create.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 means nothing is observed, which is why onFieldChange returns false for
     * every id.
     */
    private ModuleHomeActScheduleShiftNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag used for slot mapping; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules a pass, which only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it makes hasPendingBindings report true until the
                // next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, pending work is only this binding's own flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only the base class takes the owner, as there are no includes to forward it to.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no bound expressions: the flags are only cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
