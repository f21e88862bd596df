/*
 * Implements the detail-screen binding. mapBindings fills a ten-slot array, and its entries become
 * the superclass's view fields, with the included title bar held as a contained child binding.
 * Changes are recorded as bits in mDirtyFlags under the object lock. executeBindings consumes
 * those bits to set the RefreshPresenter on the refresh layout and then flushes the title binding.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.extens.BaseBinds;
import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class ModuleHomeActPerformanceobjectivesDetailBindingImpl
        extends ModuleHomeActPerformanceobjectivesDetailBinding {

    /**
     * Slot 0 is the root LinearLayoutCompat (llRoot), which includes layout_title_bar. That child
     * binding goes to slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found only by id take slots 3 to 9. Together with the root, the refresh layout and the
     * title bar, all ten slots are used.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0, new String[]{"layout_title_bar"},
                new int[]{2},
                new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ch_header, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_main, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_saler, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_change_saler, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_saler, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_saler, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.empty_saler, 9);
    }

    // dirty flags: 0x1L titleLayout, 0x2L refPresenterMain, 0x4L full rebind
    private long mDirtyFlags = -1L;

    public ModuleHomeActPerformanceobjectivesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ModuleHomeActPerformanceobjectivesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match those in sIncludes and sViewsWithIds, or the casts
        // fail.
        super(bindingComponent, root, 1
                , (ClassicsHeader) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (LinearLayoutCompat) bindings[0]
                , (LinearLayoutCompat) bindings[5]
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[8]
                , (LayoutTitleBarBinding) bindings[2]
                , (TextView) bindings[6]
                , (View) bindings[7]
        );
        // llRoot and refreshLayout carried binding tags in the layout. Clearing them frees the
        // views' tags for other use.
        this.llRoot.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Triggers the first pass, which binds the refresh listener even when no presenter has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Earlier bits are discarded, since 0x4 alone makes executeBindings do everything.
            mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.refPresenterMain == variableId) {
            setRefPresenterMain((RefreshPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefPresenterMain(@Nullable RefreshPresenter RefPresenterMain) {
        // Stores the presenter before flagging it, so the pass that requestRebind triggers reads
        // the new value.
        this.mRefPresenterMain = RefPresenterMain;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refPresenterMain);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleLayout. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onTitleLayoutFieldChange((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleLayoutFieldChange(LayoutTitleBarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all on the title binding sets 0x1. That makes hasPendingBindings true but
            // does not rebind the refresh layout.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefreshPresenter mRefPresenterMain = this.mRefPresenterMain;
        // Runs for 0x2 or 0x4. For example, flags 0x3 give 0x3 & 0x6 = 0x2, so the presenter is
        // rebound, while flags 0x1 give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {
            BaseBinds.bindOnRefresh(this.refreshLayout, mRefPresenterMain);
        }
        // The title bar is flushed last, on every pass.
        executeBindingsOn(titleLayout);
    }
}
