/*
 * Implements the approval fragment binding by collecting the inflated views into a 29-slot array
 * and passing them to ModuleHomeSalesApprovalFrgBinding. Its one live binding expression is the
 * refresh handler on refreshLayout. Setting the presenter, a whole-object title bar change and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings swaps those
 * bits out under the lock, rebinds the handler when needed, then delegates to the nested title bar
 * binding. The lifecycle owner, invalidation and pending checks are all forwarded to that title
 * bar.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeSalesApprovalFrgBindingImpl extends ModuleHomeSalesApprovalFrgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and includes layout_title_bar into slot 2; there are 29 slots,
        // numbered 0 through 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Id lookups fill slots 3 to 28; slot 1, the refresh layout, is absent here and its tag is
        // cleared in the constructor.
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
        sViewsWithIds.put(R.id.cl_apply_info, 18);
        sViewsWithIds.put(R.id.iv_state, 19);
        sViewsWithIds.put(R.id.tv_create_user, 20);
        sViewsWithIds.put(R.id.tv_create_time, 21);
        sViewsWithIds.put(R.id.tv_remark, 22);
        sViewsWithIds.put(R.id.rv_jw_list_process, 23);
        sViewsWithIds.put(R.id.line4, 24);
        sViewsWithIds.put(R.id.tv_approval, 25);
        sViewsWithIds.put(R.id.tv_approval_agree, 26);
        sViewsWithIds.put(R.id.module_home_guideline2, 27);
        sViewsWithIds.put(R.id.tv_approval_refuse, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleHomeSalesApprovalFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 matches the IncludedLayouts size, so every slot index up to 28 used below
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ModuleHomeSalesApprovalFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name-sorted parameter order, so slots arrive out of order.
        // tvCreateTime takes slot 21 and tvCreateUser slot 20, matching the id table's
        // tv_create_time and tv_create_user entries.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the refresh layout.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Makes the title bar a child binding, so the forwarding below reaches it as part of this
        // one.
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        // A full invalidation at construction ensures the refresh handler is bound on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 already triggers everything executeBindings does, so
                // earlier bits need not survive.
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
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than refreshPresenter returns false, telling the caller this binding
            // has no such variable.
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
        // The field is stored before flagging, so executeBindings sees the new value when it reads
        // the field after taking the flags.
        this.mRefreshPresenter = RefreshPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refreshPresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner so its observers follow this lifecycle.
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
        // Single-property changes of the title bar are ignored; only BR._all sets bit 0x1.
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
            // Taking and zeroing the flags together keeps any bit set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrilia.core.helper.listener.RefreshPresenter refreshPresenter = mRefreshPresenter;
        // Only the title bar changed, flags 0x1: 0x1 & 0x6 = 0, so the handler is not rebound. A
        // new presenter gives 0x2 & 0x6 = 0x2, and it is rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanrilia.core.helper.extens.BaseBinds.bindOnRefresh(this.refreshLayout, refreshPresenter);
        }
        // Always called, so pending title bar work runs in the same pass.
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
