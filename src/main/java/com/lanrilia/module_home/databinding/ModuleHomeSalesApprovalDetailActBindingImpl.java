/*
 * Binds a layout whose root is a ConstraintLayout holding a SmartRefreshLayout and an included
 * title bar. It maps the inflated view tree to indexed slots, hands the views to the parent
 * binding, and wires a refresh handler onto refreshLayout. Three things set bits in mDirtyFlags
 * and request a rebind: setting the refresh presenter, invalidating, or a whole-object change in
 * the title bar. executeBindings takes and clears those bits under the object lock. It rebinds the
 * handler when bit 0x2 or 0x4 is set, then runs the title bar's own bindings.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeSalesApprovalDetailActBindingImpl extends ModuleHomeSalesApprovalDetailActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-eight slots, one per bound view; slot 0, the root, includes layout_title_bar, and
        // that included binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Maps each view id to its slot; slots 3 to 27 are found by id, while slot 1, the refresh
        // layout, is not listed and its tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_revoke, 4);
        sViewsWithIds.put(R.id.module_home_textview8, 5);
        sViewsWithIds.put(R.id.tv_sales_num, 6);
        sViewsWithIds.put(R.id.module_home_textview10, 7);
        sViewsWithIds.put(R.id.tv_sales_store, 8);
        sViewsWithIds.put(R.id.module_home_textview12, 9);
        sViewsWithIds.put(R.id.tv_slp_name, 10);
        sViewsWithIds.put(R.id.module_home_textview14, 11);
        sViewsWithIds.put(R.id.tv_counter_name, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.rv_jw_list, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.rv_jw_list_process, 18);
        sViewsWithIds.put(R.id.layout_nodata, 19);
        sViewsWithIds.put(R.id.iv_empty, 20);
        sViewsWithIds.put(R.id.tv_empty, 21);
        sViewsWithIds.put(R.id.line4, 22);
        sViewsWithIds.put(R.id.tv_approval, 23);
        sViewsWithIds.put(R.id.tv_approval_agree, 24);
        sViewsWithIds.put(R.id.module_home_guideline2, 25);
        sViewsWithIds.put(R.id.tv_approval_refuse, 26);
        sViewsWithIds.put(R.id.tv_data_deleted, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleHomeSalesApprovalDetailActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 28 entries with views and the included
        // binding, which the private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ModuleHomeSalesApprovalDetailActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title bar binding, watched as
        // local field 0. Slots are passed in the parent constructor's parameter order, not slot
        // order, so slot 20 comes first and slot 1, the refresh layout, is thirteenth.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located these views through their tags; clearing them leaves the tags free
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers the title bar as a child binding so its work runs as part of this binding.
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        // The field initializer has already run by here, so 0x4 replaces the all-ones start value
        // and the first pass binds the refresh handler even with no presenter set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x4 alone already forces every binding in executeBindings.
                mDirtyFlags = 0x4L;
        }
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // refreshPresenter is the only variable accepted; any other id returns false and
            // changes nothing.
            if (BR.refreshPresenter == variableId) {
                setRefreshPresenter((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRefreshPresenter(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefreshPresenter) {
        this.mRefreshPresenter = RefreshPresenter;
        synchronized(this) {
            // The lock keeps this OR from racing the read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refreshPresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only a whole-object change of the title bar marks it dirty; a single-property change
        // returns false.
        if (fieldId == com.lanrilia.module_home.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock keeps flags set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrilia.core.helper.listener.RefreshPresenter refreshPresenter = mRefreshPresenter;
        // Mask 0x6 means presenter changed or invalidate-all. A title bar change alone gives 0x1 &
        // 0x6 = 0 and skips this; after invalidateAll, 0x4 & 0x6 = 0x4, so the handler is bound
        // even with a null presenter.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanrilia.core.helper.extens.BaseBinds.bindOnRefresh(this.refreshLayout, refreshPresenter);
        }
        // Runs whatever the flags are; the title bar checks its own dirty state.
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): refreshPresenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
