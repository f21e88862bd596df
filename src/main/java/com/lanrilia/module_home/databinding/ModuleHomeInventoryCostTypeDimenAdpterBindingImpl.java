/*
 * Implements the binding for that layout without any expressions. The constructor lets mapBindings
 * fill ten slots from sViewsWithIds, hands slots 1 to 9 to the superclass and keeps the root from
 * slot 0. Binding state is a single dirty bit in mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings. A pass therefore does no view work and only ends the pending state.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;

public class ModuleHomeInventoryCostTypeDimenAdpterBindingImpl extends ModuleHomeInventoryCostTypeDimenAdpterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every named view is located by id in slots 1 to 9, which is why mapBindings is given 10
        // and sIncludes is null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.click_open, 1);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.good_type, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_good_type, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tag, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_good_item, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.sales_num, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.sales_weight, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.sales_amount, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.table, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeInventoryCostTypeDimenAdpterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleHomeInventoryCostTypeDimenAdpterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // salesAmount comes from slot 8 even though it is the fourth argument, because arguments
        // follow the superclass's name order while slots follow sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping is finished.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, 0x1, so invalidating sets exactly that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id and any value give true, and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count is 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all a pass does, which makes hasPendingBindings false afterwards until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
