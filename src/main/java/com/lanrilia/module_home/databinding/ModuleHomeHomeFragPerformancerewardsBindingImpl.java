/*
 * Implements the performance rewards binding. Its one variable, the refresh presenter, is handed
 * to BaseBinds.bindOnRefresh together with refreshLayout whenever it changes or a full rebind is
 * asked for. setVariable and setRefPresenterMain record changes as bits in mDirtyFlags under
 * synchronized(this) and call requestRebind. executeBindings later takes and clears those bits and
 * decides from them whether to rebind. There are no included layouts and no observed local fields.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeHomeFragPerformancerewardsBindingImpl extends ModuleHomeHomeFragPerformancerewardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are views found by id, and slot 0 is the root. Slot 1, refreshLayout, is
        // absent here because it carries a binding expression and is found by its binding tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_totalamount, 2);
        sViewsWithIds.put(R.id.tv_amounttips, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.rv_main, 5);
        sViewsWithIds.put(R.id.tv_screendate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeHomeFragPerformancerewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleHomeHomeFragPerformancerewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: the included bindings, in slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags that located the root and refreshLayout are cleared once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; with 0x1 for the presenter, the 0x3 mask in
                // executeBindings covers both.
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
        if (BR.refPresenterMain == variableId) {
            // A value of another type fails this cast with ClassCastException; an unknown id
            // leaves the binding untouched and returns false.
            setRefPresenterMain((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefPresenterMain(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter refPresenterMain) {
        this.mRefPresenterMain = refPresenterMain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the presenter, then schedules executeBindings rather than
        // running it now.
        notifyPropertyChanged(BR.refPresenterMain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrilia.core.helper.listener.RefreshPresenter presenter = mRefPresenterMain;
        // Example: after setRefPresenterMain alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // listener is bound again; a pass with no bit set (0) skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanrilia.core.helper.extens.BaseBinds.bindOnRefresh(this.refreshLayout, presenter);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
