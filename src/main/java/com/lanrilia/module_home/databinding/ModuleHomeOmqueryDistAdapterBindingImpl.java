/*
 * Binds one row of the dist adapter layout, which carries no bindable variables. The static map
 * assigns eleven view ids to slots 1 to 11 of the array that mapBindings fills. The constructor
 * passes those views, cast, to the parent and keeps the root ConstraintLayout from slot 0. With
 * nothing to bind, the only state is a single dirty bit: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

public class ModuleHomeOmqueryDistAdapterBindingImpl extends ModuleHomeOmqueryDistAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the ids take slots 1 to 11; that is why mapBindings
        // is asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.click_open, 1);
        sViewsWithIds.put(R.id.ll_good_type, 2);
        sViewsWithIds.put(R.id.good_type, 3);
        sViewsWithIds.put(R.id.tag, 4);
        sViewsWithIds.put(R.id.iv_good_type, 5);
        sViewsWithIds.put(R.id.ll_sales_num, 6);
        sViewsWithIds.put(R.id.sales_quantity, 7);
        sViewsWithIds.put(R.id.sales_weight, 8);
        sViewsWithIds.put(R.id.sales_amount, 9);
        sViewsWithIds.put(R.id.sales_amount_2, 10);
        sViewsWithIds.put(R.id.table, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleHomeOmqueryDistAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 12-entry array by looking up each
        // view id in sViewsWithIds. A null sIncludes means no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleHomeOmqueryDistAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts follow the parent
        // constructor's parameter order, not slot order: slot 1 (click_open) comes first, but slot
        // 3 (good_type) comes second, ahead of slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the lone flag and maps to no variable; it exists only to force a rebind
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, this returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are written; the method only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
