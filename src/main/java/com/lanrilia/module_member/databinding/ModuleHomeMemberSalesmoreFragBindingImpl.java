/*
 * Builds the sales-more binding from the inflated layout and keeps one variable, a
 * RefreshPresenter, wired to the refresh layout through BaseBinds.bindOnRefresh. The constructor
 * maps eight view slots, hands them to the base class and calls invalidateAll, so a first binding
 * pass is always scheduled. Setters and invalidateAll set bits in mDirtyFlags under the object's
 * lock and request a rebind; executeBindings later takes and clears those bits and rebinds when
 * either is set.
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

/**
 * Binds the sales-more layout. Slot 0 is the root, slot 1 the refresh layout (bound to the
 * presenter), slots 2 to 7 the views known by id.
 */
public class ModuleHomeMemberSalesmoreFragBindingImpl extends ModuleHomeMemberSalesmoreFragBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot index in the array the private constructor receives, e.g.
        // R.id.rv_sales to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ch_header, 2);
        sViewsWithIds.put(R.id.nsv_main, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.tv_zjxfdate, 5);
        sViewsWithIds.put(R.id.rv_zjsales, 6);
        sViewsWithIds.put(R.id.rv_sales, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ModuleHomeMemberSalesmoreFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the slot count: the root, the refresh layout and the six views listed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleHomeMemberSalesmoreFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange has nothing
        // to handle; the views follow the base constructor's parameters, not slot order.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tags that the layout put on the root and the refresh layout and that
        // mapBindings used to find them.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass runs bindOnRefresh even if no presenter is ever set,
        // binding null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.refPresenterSalesMore == variableId) {
            setRefPresenterSalesMore((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefPresenterSalesMore(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefPresenterSalesMore) {
        this.mRefPresenterSalesMore = RefPresenterSalesMore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refPresenterSalesMore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanrilia.core.helper.listener.RefreshPresenter refPresenterSalesMore = mRefPresenterSalesMore;
        // 0x3 covers both bits: right after construction the flags are 0x2, 0x2 & 0x3 is nonzero,
        // so the presenter is bound.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanrilia.core.helper.extens.BaseBinds.bindOnRefresh(this.refreshLayout, refPresenterSalesMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refPresenterSalesMore
        flag 1 (0x2L): null
    flag mapping end*/
}
