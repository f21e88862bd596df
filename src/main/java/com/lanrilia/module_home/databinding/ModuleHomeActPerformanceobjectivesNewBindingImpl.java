/*
 * Connects the new performance-objectives layout to a refresh presenter and keeps the included
 * title bar binding in step. The constructor maps fourteen slots, hands the views to the abstract
 * parent, clears the tags on the root and the refresh layout, registers the title bar as a child
 * and invalidates everything. setRefPresenterMain stores the presenter, marks bit 0x2 and requests
 * a rebind. executeBindings then passes the presenter to BaseBinds.bindOnRefresh when the
 * presenter or full-rebind bit is set, and always runs the title bar's bindings.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

/**
 * Binds the new performance-objectives screen: it passes the presenter to refreshLayout and runs
 * the bindings of the included title bar. The root (ll_root) is a field of its own.
 */
public class ModuleHomeActPerformanceobjectivesNewBindingImpl
        extends ModuleHomeActPerformanceobjectivesNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size of 14 must equal the count passed to mapBindings. Slot 0 is the root, and the
        // title bar include is placed in slot 2.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0, new String[]{"layout_title_bar"},
                new int[]{2},
                new int[]{R.layout.layout_title_bar});
        // Slots 3 to 13 must match the casts in the private constructor. A mismatch casts a view to
        // the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_dist, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_icon, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_screendate, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ch_header, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_main, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_screen, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_saler, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_change_saler, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_saler, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_saler, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.empty_saler, 13);
    }

    // dirty flags: 0x1L titleLayout, 0x2L refPresenterMain, 0x4L full rebind
    private long mDirtyFlags = -1L;

    public ModuleHomeActPerformanceobjectivesNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 14, indexed by the slot numbers in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ModuleHomeActPerformanceobjectivesNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, where field 0 is the title bar binding. Slot 0, the
        // root, goes in as llRoot, and slot 1, the refresh layout, has no id and is found by its
        // tag.
        super(bindingComponent, root, 1
                , (ClassicsHeader) bindings[6]
                , (AppCompatTextView) bindings[13]
                , (AppCompatImageView) bindings[4]
                , (LinearLayoutCompat) bindings[0]
                , (LinearLayoutCompat) bindings[9]
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[11]
                , (LayoutTitleBarBinding) bindings[2]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[12]
                , (View) bindings[8]
        );
        // The root and the refresh layout are the two views found by tag; clearing the tags
        // removes those markers.
        this.llRoot.setTag(null);
        this.refreshLayout.setTag(null);
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests pass through here.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set; together with the child's invalidateAll, this makes the next pass
            // redo both bindings.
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
        // Work pending in the title bar counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only refPresenterMain is accepted; other ids return false.
        if (BR.refPresenterMain == variableId) {
            setRefPresenterMain((RefreshPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefPresenterMain(@Nullable RefreshPresenter RefPresenterMain) {
        // The field is written before the flag, so a pass that sees bit 0x2 also reads the new
        // presenter.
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
        // Forwarded so the title bar uses the same lifecycle owner as this binding.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleLayoutFieldChange((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleLayoutFieldChange(LayoutTitleBarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the title bar marks bit 0x1; other field ids return
            // false.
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
            // Taking and clearing the flags under the lock lets a setter that runs during the pass
            // set a fresh bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the presenter bound is at least as new as the one
        // whose bit was taken.
        RefreshPresenter mRefPresenterMain = this.mRefPresenterMain;
        // 0x6 combines the presenter bit and the full-rebind bit. Example: flags of 0x2 after
        // setRefPresenterMain give 0x2 & 0x6 = 0x2, so the presenter is bound; flags of 0x1 from a
        // title bar change give 0, so the refresh layout is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            BaseBinds.bindOnRefresh(this.refreshLayout, mRefPresenterMain);
        }
        // The title bar's bindings run on every pass, whatever the flags.
        executeBindingsOn(titleLayout);
    }
}
