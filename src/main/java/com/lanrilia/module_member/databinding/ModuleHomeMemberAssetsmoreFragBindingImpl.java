/*
 * Connects the views of the assets layout to a single refresh presenter variable, built on the
 * Android Data Binding ViewDataBinding base. The public constructor collects the inflated views
 * into a slot array, and the private one hands them to the parent's fields and schedules a first
 * pass. Setters and invalidateAll only mark bits in mDirtyFlags under the object lock and ask for
 * a rebind. executeBindings later takes those bits and passes refreshLayout and the current
 * presenter to BaseBinds.bindOnRefresh.
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

public class ModuleHomeMemberAssetsmoreFragBindingImpl extends ModuleHomeMemberAssetsmoreFragBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id fill slots 2 to 7. Slot 0 is the root, and slot 1 is the
        // refresh layout, which is found by its binding tag instead of this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ch_header, 2);
        sViewsWithIds.put(R.id.rv_jfinfo, 3);
        sViewsWithIds.put(R.id.rv_czzhinfo, 4);
        sViewsWithIds.put(R.id.tv_ky, 5);
        sViewsWithIds.put(R.id.tv_allcoupon, 6);
        sViewsWithIds.put(R.id.rv_coupon, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ModuleHomeMemberAssetsmoreFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleHomeMemberAssetsmoreFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects its views in its own parameter order, so slots are taken out of
        // order; for example, slot 7 (rv_coupon) is passed third.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with just bit 0x2.
                // executeBindings treats that bit like a presenter change, so a full pass rebinds
                // even if no presenter was ever set, and passes null in that case.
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
        if (BR.refPresenter == variableId) {
            setRefPresenter((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefPresenter(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefPresenter) {
        this.mRefPresenter = RefPresenter;
        synchronized(this) {
            // ORing keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refPresenter);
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
            // The flags are taken and cleared under the same lock the setters use, so a change
            // made after this point sets a new bit and is bound in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanrilia.core.helper.listener.RefreshPresenter refPresenter = mRefPresenter;
        // 0x3 tests both bits: the flags are 0x1 after setRefPresenter and 0x2 after
        // invalidateAll, and either gives a nonzero result. With 0, nothing is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanrilia.core.helper.extens.BaseBinds.bindOnRefresh(this.refreshLayout, refPresenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
