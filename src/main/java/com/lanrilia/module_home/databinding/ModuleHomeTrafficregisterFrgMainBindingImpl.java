/*
 * Concrete binding for the main layout. mapBindings fills four slots (root, refresh layout, header
 * and list), and the constructor casts them into the parent's fields. Setting the presenter,
 * either directly or through setVariable, stores it, sets dirty bit 0x1, notifies observers and
 * requests a rebind. executeBindings then passes the current presenter to BaseBinds.bindOnRefresh
 * on refreshLayout. No fields are observed, so onFieldChange never marks anything dirty.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeTrafficregisterFrgMainBindingImpl extends ModuleHomeTrafficregisterFrgMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // refreshLayout is missing from this table, yet it lands in slot 1 and its tag is cleared
        // in the constructor, so it is found by its binding tag rather than by an id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ch_header, 2);
        sViewsWithIds.put(R.id.rv_main, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModuleHomeTrafficregisterFrgMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 refreshLayout, 2 chHeader, 3 rvMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleHomeTrafficregisterFrgMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that let mapBindings find the refresh layout.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set. Because executeBindings tests the mask 0x3, 0x2 & 0x3 =
                // 0x2 is non-zero, so bindOnRefresh still runs when no presenter has been set,
                // passing null.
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
        // Unknown ids return false, so callers can tell that this layout has no variable with that
        // id.
        if (BR.refPresenterTrafficRegisterMain == variableId) {
            setRefPresenterTrafficRegisterMain((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefPresenterTrafficRegisterMain(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefPresenterTrafficRegisterMain) {
        this.mRefPresenterTrafficRegisterMain = RefPresenterTrafficRegisterMain;
        synchronized(this) {
            // Bit 0x1 alone, 0x1 & 0x3 = 0x1, is enough for the next pass to rebind the refresh
            // layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refPresenterTrafficRegisterMain);
        // Each call queues a rebind, even when the same presenter is set again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // There are no observed fields, so no change ever makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call made during this
            // pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses a single presenter value.
        com.lanrilia.core.helper.listener.RefreshPresenter refPresenterTrafficRegisterMain = mRefPresenterTrafficRegisterMain;
        if ((dirtyFlags & 0x3L) != 0) {

                com.lanrilia.core.helper.extens.BaseBinds.bindOnRefresh(this.refreshLayout, refPresenterTrafficRegisterMain);
        }
    }
    /* flag mapping
        flag 0 (0x1L): refPresenterTrafficRegisterMain
        flag 1 (0x2L): null
    flag mapping end*/
}
