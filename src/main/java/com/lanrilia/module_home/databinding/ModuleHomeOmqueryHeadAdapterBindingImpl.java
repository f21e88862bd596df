/*
 * Concrete binding for the head adapter layout. It maps twelve view ids into slots 1 to 12 of a
 * 13-entry array, hands the cast views to the parent, and keeps the root ConstraintLayout from
 * slot 0. One variable is accepted, refreshPresenter. The dirty flags use bit 0 for that variable
 * and bit 1 for a full invalidation. executeBindings writes no view values; it only resets the
 * flags, so setting the presenter changes no view.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeOmqueryHeadAdapterBindingImpl extends ModuleHomeOmqueryHeadAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 12 with 0 left for the root, giving the 13 entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 1);
        sViewsWithIds.put(R.id.tv_total_amount_title, 2);
        sViewsWithIds.put(R.id.tv_recyclingpage, 3);
        sViewsWithIds.put(R.id.iv_state, 4);
        sViewsWithIds.put(R.id.tv_unit, 5);
        sViewsWithIds.put(R.id.tv_total_amount, 6);
        sViewsWithIds.put(R.id.total_nums_title, 7);
        sViewsWithIds.put(R.id.total_nums, 8);
        sViewsWithIds.put(R.id.total_weight_title, 9);
        sViewsWithIds.put(R.id.total_weight, 10);
        sViewsWithIds.put(R.id.total_nums_title_1, 11);
        sViewsWithIds.put(R.id.total_nums_2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleHomeOmqueryHeadAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleHomeOmqueryHeadAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to match the parent's parameters. For example, slot 8
        // (total_nums) is the third argument, because totalNums follows headLayout and ivState.
        super(bindingComponent, root, 0
            , (com.lanrilia.lib_common.widget.shadowlib.MyShadowLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the tag hold this binding instead of a
        // layout marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which belongs to no variable. Bit 0 (0x1L) is reserved for
                // refreshPresenter, so a full invalidation does not claim that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true right after construction, because invalidateAll left 0x2L, and stays
            // true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast lets null through, but any object that is not a RefreshPresenter throws
        // ClassCastException here.
        if (BR.refreshPresenter == variableId) {
            setRefreshPresenter((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            // Other ids return false so the caller learns this layout does not declare them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshPresenter(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefreshPresenter) {
        // Only the field is stored: no dirty bit is raised, no property change is sent and no
        // rebind is requested.
        this.mRefreshPresenter = RefreshPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits without reading them, since no view depends on the presenter.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
