/*
 * Concrete binding for the bigorder layout: mapBindings fills 35 slots, with the root
 * SmartRefreshLayout at 0 and 34 id views at 1 to 34. The constructor passes these to the parent
 * in the parent's alphabetical parameter order. setRefreshPresenter, called directly or through
 * setVariable with BR.refreshPresenter, sets flag 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags, and when 0x1 or the full-invalidate flag 0x2 is set, it hands the
 * current presenter to BaseBinds.bindOnRefresh on refreshLayout. No fields are observed, so
 * onFieldChange never marks anything dirty.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeFrgNewsalestimesBigorderBindingImpl extends ModuleHomeFrgNewsalestimesBigorderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root has no entry here because it is slot 0; the entries below number the id views 1
        // to 34.
        sViewsWithIds.put(R.id.rg_kind, 1);
        sViewsWithIds.put(R.id.rb_day, 2);
        sViewsWithIds.put(R.id.rb_month, 3);
        sViewsWithIds.put(R.id.rb_year, 4);
        sViewsWithIds.put(R.id.nsv_main, 5);
        // Slot 6 and slots 7 to 14 group layout_bg_rankingleft with the number 2 views; 15 to 23
        // and 24 to 32 do the same for center with number 1 and right with number 3.
        sViewsWithIds.put(R.id.layout_bg_rankingleft, 6);
        sViewsWithIds.put(R.id.tv_ranking2_amount, 7);
        sViewsWithIds.put(R.id.tv_ranking2_username, 8);
        sViewsWithIds.put(R.id.tv_ranking2_distname, 9);
        sViewsWithIds.put(R.id.tv_ranking2_likecount, 10);
        sViewsWithIds.put(R.id.tv_ranking2_commentcount, 11);
        sViewsWithIds.put(R.id.layout_twotx, 12);
        sViewsWithIds.put(R.id.iv_avatar_two, 13);
        sViewsWithIds.put(R.id.iv_ranking2, 14);
        sViewsWithIds.put(R.id.layout_bg_rankingcenter, 15);
        sViewsWithIds.put(R.id.tv_ranking1_amount, 16);
        sViewsWithIds.put(R.id.tv_ranking1_username, 17);
        sViewsWithIds.put(R.id.tv_ranking1_distname, 18);
        sViewsWithIds.put(R.id.tv_ranking1_likecount, 19);
        sViewsWithIds.put(R.id.tv_ranking1_commentcount, 20);
        sViewsWithIds.put(R.id.layout_onetx, 21);
        sViewsWithIds.put(R.id.iv_avatar_one, 22);
        sViewsWithIds.put(R.id.iv_ranking1, 23);
        sViewsWithIds.put(R.id.layout_bg_rankingright, 24);
        sViewsWithIds.put(R.id.tv_ranking3_amount, 25);
        sViewsWithIds.put(R.id.tv_ranking3_username, 26);
        sViewsWithIds.put(R.id.tv_ranking3_distname, 27);
        sViewsWithIds.put(R.id.tv_ranking3_likecount, 28);
        sViewsWithIds.put(R.id.tv_ranking3_commentcount, 29);
        sViewsWithIds.put(R.id.layout_threetx, 30);
        sViewsWithIds.put(R.id.iv_avatar_three, 31);
        sViewsWithIds.put(R.id.iv_ranking3, 32);
        sViewsWithIds.put(R.id.rv_main, 33);
        sViewsWithIds.put(R.id.layout_listnodata, 34);
    }

    public ModuleHomeFrgNewsalestimesBigorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the root plus the 34 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFrgNewsalestimesBigorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. Each cast picks the slot for the parent's next parameter; for example,
        // ivAvatarOne is slot 22, ivAvatarThree is slot 31 and ivAvatarTwo is slot 13. Reordering
        // the parent's parameters means reordering these indices.
        super(bindingComponent, root, 0
            , (com.lanrilia.core.image.CustomImageView) bindings[22]
            , (com.lanrilia.core.image.CustomImageView) bindings[31]
            , (com.lanrilia.core.image.CustomImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag on the root, which is slot 0, once mapping is done.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag; 0x1 is kept for refreshPresenter.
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
        // Only BR.refreshPresenter is accepted; any other id returns false, telling the caller
        // that nothing was set.
        if (BR.refreshPresenter == variableId) {
            // A value of any other type throws ClassCastException here.
            setRefreshPresenter((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshPresenter(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefreshPresenter) {
        // Null is accepted, and it is what bindOnRefresh receives on the next pass.
        this.mRefreshPresenter = RefreshPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refreshPresenter);
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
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
            // Reading and clearing under the lock means a setter call that arrives during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrilia.core.helper.listener.RefreshPresenter refreshPresenter = mRefreshPresenter;
        // 0x3 is 0x1 | 0x2. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so
        // bindOnRefresh runs with a null presenter. After setRefreshPresenter they are 0x1, and
        // 0x1 & 0x3 = 1 runs it again with the new presenter.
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
