/*
 * Concrete binding for module_home_frag_jw_bill_layout, with no variables and no bound
 * expressions. The constructor has mapBindings walk the root into a 42-slot array, with slots 1 to
 * 41 assigned by id in sViewsWithIds. It passes those views to the parent constructor in slot
 * order and keeps slot 0, the LinearLayout root, itself. mDirtyFlags is guarded by
 * synchronized(this) and uses one bit: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.R;

public class ModuleHomeFragJwBillLayoutBindingImpl extends ModuleHomeFragJwBillLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id lookups below fill slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here is the index the private constructor reads back as bindings[n].
        // Adding an id means a new slot, a larger count in mapBindings and a matching parent
        // constructor parameter, in the same position.
        sViewsWithIds.put(R.id.cl_head, 1);
        sViewsWithIds.put(R.id.fl_info, 2);
        // This slot is cast to a plain View, not a TextView like most of the others.
        sViewsWithIds.put(R.id.module_home_view, 3);
        sViewsWithIds.put(R.id.tv_bill_kind, 4);
        sViewsWithIds.put(R.id.tv_bill_kind_title, 5);
        sViewsWithIds.put(R.id.tv_biz_time, 6);
        sViewsWithIds.put(R.id.tv_biz_time_title, 7);
        sViewsWithIds.put(R.id.tv_confirm_time, 8);
        sViewsWithIds.put(R.id.tv_confirm_time_title, 9);
        sViewsWithIds.put(R.id.tv_confirm_user, 10);
        sViewsWithIds.put(R.id.tv_confirm_user_title, 11);
        sViewsWithIds.put(R.id.tv_cost_sale, 12);
        sViewsWithIds.put(R.id.tv_cost_sale_rate, 13);
        sViewsWithIds.put(R.id.tv_cost_sale_rate_title, 14);
        sViewsWithIds.put(R.id.tv_cost_sale_title, 15);
        sViewsWithIds.put(R.id.tv_counter_in, 16);
        sViewsWithIds.put(R.id.tv_counter_in_title, 17);
        sViewsWithIds.put(R.id.tv_counter_out, 18);
        sViewsWithIds.put(R.id.tv_counter_out_title, 19);
        sViewsWithIds.put(R.id.tv_create_time, 20);
        sViewsWithIds.put(R.id.tv_create_time_title, 21);
        sViewsWithIds.put(R.id.tv_create_user, 22);
        sViewsWithIds.put(R.id.tv_create_user_title, 23);
        sViewsWithIds.put(R.id.tv_dist_in, 24);
        sViewsWithIds.put(R.id.tv_dist_in_title, 25);
        sViewsWithIds.put(R.id.tv_dist_out, 26);
        sViewsWithIds.put(R.id.tv_dist_out_title, 27);
        sViewsWithIds.put(R.id.tv_head_bill_kind, 28);
        sViewsWithIds.put(R.id.tv_head_time, 29);
        sViewsWithIds.put(R.id.tv_loc_in, 30);
        sViewsWithIds.put(R.id.tv_loc_in_title, 31);
        sViewsWithIds.put(R.id.tv_loc_out, 32);
        sViewsWithIds.put(R.id.tv_loc_out_title, 33);
        sViewsWithIds.put(R.id.tv_number, 34);
        sViewsWithIds.put(R.id.tv_number_title, 35);
        sViewsWithIds.put(R.id.tv_price, 36);
        sViewsWithIds.put(R.id.tv_price_title, 37);
        sViewsWithIds.put(R.id.tv_status, 38);
        sViewsWithIds.put(R.id.tv_status_title, 39);
        sViewsWithIds.put(R.id.tv_supp_name, 40);
        sViewsWithIds.put(R.id.tv_supp_name_title, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeFragJwBillLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the highest slot, 41, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragJwBillLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slots 1 and 2 are cast to ConstraintLayout, slot 3 to View, and slots
        // 4 to 41 to TextView. A view of another type at one of those ids makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            );
        // The root is cast to LinearLayout, and its tag is cleared before setRootTag stores this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined. Assigning it replaces the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll, the all-ones initial value also makes this
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, so callers get true even for an id this binding has
        // no field for.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change reported here schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the entire pass and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
