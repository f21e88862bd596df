/*
 * Builds the concrete binding for module_home_sales_profit_adpter. mapBindings walks the inflated
 * tree into a 13-slot array: slot 0 is the root LinearLayout and slots 1 to 12 are the views
 * listed by id. The constructor hands those slots to the parent's fields. There are no variables,
 * includes or observed fields, so the dirty-flag methods track a single bit and a binding pass
 * changes no view.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;

public class ModuleHomeSalesProfitAdpterBindingImpl extends ModuleHomeSalesProfitAdpterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its index in the bindings array, and every index must stay
        // below the 13 slots passed to mapBindings.
        sViewsWithIds.put(com.lanrilia.module_home.R.id.click_open, 1);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.good_type, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_good_type, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tag, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_good_item, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.sales_left_w, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.sales_left_n, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.sales_weight, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.sales_weight_2, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.sales_amount, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.sales_amount_2, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.table, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeSalesProfitAdpterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleHomeSalesProfitAdpterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any non-zero value means a full rebind is due.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. After it, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
