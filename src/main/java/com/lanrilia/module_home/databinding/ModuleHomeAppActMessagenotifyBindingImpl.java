/*
 * Concrete binding that maps four view slots from the inflated layout, hands three of them to the
 * parent constructor and forwards the refresh presenter to the refresh layout. A bit mask guarded
 * by this object records what changed: setRefPresenterMain sets 0x1 and invalidateAll sets 0x2,
 * and each of them schedules a rebind. executeBindings later takes the mask, clears it and calls
 * BaseBinds.bindOnRefresh when either bit is set. The constructor ends with invalidateAll, so the
 * first pass binds even before any presenter is set.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.extens.BaseBinds;
import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_home.BR;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ModuleHomeAppActMessagenotifyBindingImpl extends ModuleHomeAppActMessagenotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the refresh layout (found by its binding tag), 2 and 3 the
        // views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.title_bar, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_main, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The 4 is the slot count: root, refresh layout, title bar and list. mapBindings walks the
     * view tree once to fill the slots.
     */
    public ModuleHomeAppActMessagenotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleHomeAppActMessagenotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent's parameters in its declared order, not in slot order: slot 1 is
        // the refresh layout, slot 3 the list and slot 2 the title bar. Pairing a slot with the
        // wrong parameter throws ClassCastException here. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (JqzCommonTitleBar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tags that mapBindings relied on, once the views are stored in fields.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root with this binding so later lookups for the same view find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-pass bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is assigned, not ORed. 0x2 alone already makes executeBindings call
        // bindOnRefresh, so a pending 0x1 adds nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without changing state. A non-null value of the wrong type
        // for this id throws ClassCastException at the cast.
        if (BR.refPresenterMain == variableId) {
            setRefPresenterMain((RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefPresenterMain(@Nullable RefreshPresenter RefPresenterMain) {
        // Null is stored and flagged like any other value, so the next pass hands null to
        // bindOnRefresh.
        this.mRefPresenterMain = RefPresenterMain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the refPresenterMain property first, then schedules the pass.
        notifyPropertyChanged(BR.refPresenterMain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case: with zero local fields there is nothing here to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the same lock the setters use. A change
        // that lands during the pass then sets a fresh bit for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the check and the call use the same presenter.
        RefreshPresenter refPresenterMain = mRefPresenterMain;
        // The presenter changed (0x1) or a full pass (0x2): pull-to-refresh and load-more go to it.
        if ((dirtyFlags & 0x3L) != 0) {
            BaseBinds.bindOnRefresh(this.refreshLayout, refPresenterMain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refPresenterMain
        flag 1 (0x2L): null
    flag mapping end*/
}
