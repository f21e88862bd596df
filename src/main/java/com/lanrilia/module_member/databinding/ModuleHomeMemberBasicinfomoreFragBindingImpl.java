/*
 * Fills the basic-info binding's twelve view fields from the inflated tree and carries
 * refPresenterBaseInfo into its refresh layout. Changes are recorded as bits in mDirtyFlags under
 * the object lock and applied in a later executeBindings pass. That pass clears the bits and calls
 * BaseBinds.bindOnRefresh with refreshLayout and the presenter read at that time.
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

public class ModuleHomeMemberBasicinfomoreFragBindingImpl extends ModuleHomeMemberBasicinfomoreFragBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids occupy slots 2 to 12. Slot 0 is the root and slot 1 is the tagged refresh layout.
        sViewsWithIds.put(R.id.ch_header, 2);
        sViewsWithIds.put(R.id.iv_userinfo_edit, 3);
        sViewsWithIds.put(R.id.rv_userinfo, 4);
        sViewsWithIds.put(R.id.iv_bir_edit, 5);
        sViewsWithIds.put(R.id.rv_birinfo, 6);
        sViewsWithIds.put(R.id.rv_accinfo, 7);
        sViewsWithIds.put(R.id.rv_tag, 8);
        sViewsWithIds.put(R.id.rv_accinfo2, 9);
        sViewsWithIds.put(R.id.rv_gzhinfo, 10);
        sViewsWithIds.put(R.id.rv_cardinfo, 11);
        sViewsWithIds.put(R.id.rv_gsinfo, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ModuleHomeMemberBasicinfomoreFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root, the refresh layout, and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleHomeMemberBasicinfomoreFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and parameter order differ. The parent lists ivBirEdit before
        // ivUserinfoEdit, so slot 5 is passed second and slot 3 third. A wrong slot gives a wrong
        // view or a ClassCastException.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Removes the lookup tags from the root and the refresh layout once the slots are filled.
        this.refreshLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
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
            // Returns true while any bit is set, including a setter's bit whose scheduled pass has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.refPresenterBaseInfo is accepted. Any other id changes nothing and returns
        // false, and a value that is not a RefreshPresenter fails the cast with
        // ClassCastException.
        if (BR.refPresenterBaseInfo == variableId) {
            setRefPresenterBaseInfo((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefPresenterBaseInfo(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefPresenterBaseInfo) {
        this.mRefPresenterBaseInfo = RefPresenterBaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refPresenterBaseInfo);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanrilia.core.helper.listener.RefreshPresenter refPresenterBaseInfo = mRefPresenterBaseInfo;
        // Either bit triggers the bind: the flags are 0x1 after a setter, 0x2 after invalidateAll
        // and 0x3 after both, and each ANDed with 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanrilia.core.helper.extens.BaseBinds.bindOnRefresh(this.refreshLayout, refPresenterBaseInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refPresenterBaseInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
