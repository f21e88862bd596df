/*
 * Concrete binding for the consumption member layout: it locates the needed views once, passes
 * them to the parent class, and keeps the dirty-flag state that the data binding runtime polls.
 * sViewsWithIds gives each view ID a slot from 1 to 25. mapBindings walks the view tree into a
 * 26-slot array, with slot 0 for the root NestedScrollView, and the private constructor casts each
 * slot for the parent. The layout has no variables or observed fields, so a rebind only clears
 * mDirtyFlags, guarded by synchronized(this).
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.R;

public class ModuleHomeFragConsumptionMemberBindingImpl extends ModuleHomeFragConsumptionMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be distinct and below the 26 passed to mapBindings, with 0 left for
        // the root. For example, R.id.age_chart maps to 19, and bindings[19] becomes ageChart
        // after a cast to PieChartView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xfhy_chart, 1);
        sViewsWithIds.put(R.id.tv_xfhy_empty, 2);
        sViewsWithIds.put(R.id.rv_xfhy, 3);
        sViewsWithIds.put(R.id.line0, 4);
        sViewsWithIds.put(R.id.tv_05, 5);
        sViewsWithIds.put(R.id.module_hyfb_view, 6);
        sViewsWithIds.put(R.id.rv_hyfb_title, 7);
        sViewsWithIds.put(R.id.module_zhxfhy_view, 8);
        sViewsWithIds.put(R.id.module_member_textview4, 9);
        sViewsWithIds.put(R.id.tv_xfhy_count, 10);
        sViewsWithIds.put(R.id.module_member_textview5, 11);
        sViewsWithIds.put(R.id.module_member_framelayout, 12);
        sViewsWithIds.put(R.id.tv_level_empty, 13);
        sViewsWithIds.put(R.id.level_chart, 14);
        sViewsWithIds.put(R.id.rv_level, 15);
        sViewsWithIds.put(R.id.module_member_textview6, 16);
        sViewsWithIds.put(R.id.module_member_framelayout2, 17);
        sViewsWithIds.put(R.id.tv_age_empty, 18);
        sViewsWithIds.put(R.id.age_chart, 19);
        sViewsWithIds.put(R.id.rv_age, 20);
        sViewsWithIds.put(R.id.module_member_textview7, 21);
        sViewsWithIds.put(R.id.module_member_framelayout3, 22);
        sViewsWithIds.put(R.id.tv_sex_empty, 23);
        sViewsWithIds.put(R.id.sex_chart, 24);
        sViewsWithIds.put(R.id.rv_sex, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    public ModuleHomeFragConsumptionMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 table entries plus the root slot. sIncludes is null because no included
        // binding layouts need slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragConsumptionMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. The casts follow the parent's
        // alphabetical parameter order, which is why the slot numbers jump around; a view whose
        // type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.lanrilia.lib_common.widget.PieChartView) bindings[19]
            , (com.lanrilia.lib_common.widget.PieChartView) bindings[14]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lanrilia.lib_common.widget.PieChartView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.lanrilia.lib_common.widget.PieChartView) bindings[1]
            );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag and then stores this binding on it with setRootTag, so the binding
        // can be found again from the view.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a pass of executeBindings follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, as there are no variables whose changes need separate
                // bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so calls made in quick succession
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field's initial all-ones value also counts until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables in the layout, the id and value go unused and the method reports
            // true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is driven by expressions, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
