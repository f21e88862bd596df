/*
 * Concrete binding for the working-screen layout: it finds views by index, keeps the
 * RefreshPresenter and hands it to the SmartRefreshLayout through BaseBinds.bindOnRefresh. Setting
 * the presenter or invalidating raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits under the object's lock, and applies the presenter only when
 * bit 0 or bit 1 was set.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeFragWorkingBindingImpl extends ModuleHomeFragWorkingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array given to the private constructor. Slot 0 is the root
        // and slot 1 the refresh layout, which are found by tag rather than by id, so the
        // numbering here starts at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ch_header, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.cf_footer, 5);
        sViewsWithIds.put(R.id.layout_broadcast, 6);
        sViewsWithIds.put(R.id.broadcast_marquee, 7);
        sViewsWithIds.put(R.id.iv_broadcast_close, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ModuleHomeFragWorkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragWorkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrilia.lib_common.widget.MarqueeView) bindings[7]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[5]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these two views.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass: invalidateAll sets flag 0x2, so executeBindings calls bindOnRefresh
        // even before a presenter exists, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping a pending 0x1. That loses nothing,
                // because 0x2 alone makes executeBindings apply the current presenter.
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
        if (BR.refreshPresenter == variableId) {
            setRefreshPresenter((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            // Variable ids this layout does not declare are ignored and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshPresenter(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefreshPresenter) {
        this.mRefreshPresenter = RefreshPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first. The presenter reaches the refresh layout only later,
        // when the scheduled executeBindings runs.
        notifyPropertyChanged(BR.refreshPresenter);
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
            // The snapshot and reset happen together under the lock, so a flag raised by a setter
            // during binding starts another pass and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrilia.core.helper.listener.RefreshPresenter refreshPresenter = mRefreshPresenter;
        // 0x3 tests both flags. After only setRefreshPresenter, flags = 0x1 and 0x1 & 0x3 = 1, so
        // the presenter is applied. With flags = 0 the call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanrilia.core.helper.extens.BaseBinds.bindOnRefresh(this.refreshLayout, refreshPresenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
