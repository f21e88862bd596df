/*
 * Concrete binding for module_home_giftquery_dist_adapter that only locates views and binds no
 * data. mapBindings fills an eleven-slot array: slot 0 is the root ConstraintLayout and slots 1 to
 * 10 are the views listed in sViewsWithIds, with no includes. The constructor passes those slots
 * to the parent fields, tags the root and invalidates. Since there are no observable slots and no
 * variables, the dirty flag only ever holds 0x1 or 0, and executeBindings just clears it.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

public class ModuleHomeGiftqueryDistAdapterBindingImpl extends ModuleHomeGiftqueryDistAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so sIncludes is null and every view comes from the id table or the
        // root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the indexes cast in the constructor below. For example,
        // sales_amount maps to slot 9, which becomes the parent's salesAmount argument.
        sViewsWithIds.put(R.id.click_open, 1);
        sViewsWithIds.put(R.id.ll_good_type, 2);
        sViewsWithIds.put(R.id.good_type, 3);
        sViewsWithIds.put(R.id.tag, 4);
        sViewsWithIds.put(R.id.iv_good_type, 5);
        sViewsWithIds.put(R.id.ll_sales_num, 6);
        sViewsWithIds.put(R.id.sales_quantity, 7);
        sViewsWithIds.put(R.id.sales_weight, 8);
        sViewsWithIds.put(R.id.sales_amount, 9);
        sViewsWithIds.put(R.id.table, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ModuleHomeGiftqueryDistAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleHomeGiftqueryDistAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has located it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 in place of the all-ones initial value and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id or value and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written here, so calls to this method change nothing on
        // screen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
