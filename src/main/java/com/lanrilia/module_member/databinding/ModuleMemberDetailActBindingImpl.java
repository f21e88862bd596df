/*
 * Fills the detail layout's binding from 40 slots: slot 0 is the ConstraintLayout root, slot 1 the
 * refresh layout, slot 2 the included title bar binding, and slots 3 to 39 the views with ids.
 * Three dirty bits track state: bit 0 for a whole change of the title binding, bit 1 for a new
 * presenter, and bit 2 for a full invalidation. executeBindings reads and clears these bits under
 * a lock. When bit 1 or 2 is set it passes the presenter to BaseBinds.bindOnRefresh, and it then
 * runs the title layout's pending bindings.
 */
package com.lanrilia.module_member.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.extens.BaseBinds;
import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.BR;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ModuleMemberDetailActBindingImpl extends ModuleMemberDetailActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 40 slots. Entry 0 lists what the root includes:
        // layout_title_bar goes into slot 2. R here is lib_common's, because the included layout
        // comes from that module.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The view ids are written out with the module_member R because the imported R is
        // lib_common's. Slot 1 has no entry, so mapBindings finds refreshLayout by its tag, and
        // the constructor clears that tag.
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ch_header, 3);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.iv_head, 4);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_name, 5);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_phone, 6);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_sex, 7);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.line1, 8);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.module_member_textview2, 9);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_basic_info_more, 10);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.line2, 11);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.rv_basic_info, 12);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.module_member_textview15, 13);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.module_member_textview3, 14);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.fl_added_tag_info, 15);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.fl_tag, 16);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.iv_edit_tag, 17);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_tag_more, 18);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.module_member_textview11, 19);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.fl_added_auto_tag_info, 20);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.fl_auto_tag, 21);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_auto_tag_more, 22);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.line3, 23);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.module_member_textview6, 24);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_assets_info_more, 25);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.line4, 26);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.module_member_textview8, 27);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.fl_point, 28);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.rv_point, 29);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.module_member_textview9, 30);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.fl_deposit, 31);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.rv_deposit, 32);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.module_member_textview10, 33);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_coupon, 34);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.line5, 35);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.module_member_textview7, 36);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_consumption_info_more, 37);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.line6, 38);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.rv_consumption_info, 39);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ModuleMemberDetailActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ModuleMemberDetailActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 gives one observed field, index 0, which is titleLayout; onFieldChange
        // dispatches on that index.
        super(bindingComponent, root, 1
            , (ClassicsHeader) bindings[3]
            , (FrameLayout) bindings[20]
            , (FrameLayout) bindings[15]
            , (TagFlowLayout) bindings[21]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[28]
            , (TagFlowLayout) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (CustomImageView) bindings[4]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[23]
            , (View) bindings[26]
            , (View) bindings[35]
            , (View) bindings[38]
            , (TextView) bindings[33]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[24]
            , (TextView) bindings[36]
            , (TextView) bindings[27]
            , (TextView) bindings[30]
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[39]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[29]
            , (LayoutTitleBarBinding) bindings[2]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[37]
            , (TextView) bindings[34]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // titleLayout is registered as a contained binding, so its rebind requests pass through
        // this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // The first invalidation makes the first pass call bindOnRefresh even when no presenter
        // has been set, in which case it is passed null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits, and executeBindings treats it as covering the
                // presenter. Title-layout bit 0 is not needed here because
                // titleLayout.invalidateAll marks the included binding itself.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either its own bits or the included title binding's bits are
        // set.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // refPresenterBaseInfo is the only variable this binding knows. Any other id leaves state
        // untouched and returns false.
        if (BR.refPresenterBaseInfo == variableId) {
            // A value that is not a RefreshPresenter makes this cast throw ClassCastException.
            setRefPresenterBaseInfo((RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefPresenterBaseInfo(@Nullable RefreshPresenter RefPresenterBaseInfo) {
        this.mRefPresenterBaseInfo = RefPresenterBaseInfo;
        synchronized(this) {
            // The bit is OR-ed in so that bits already pending, such as 0x4 from the constructor,
            // survive until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refPresenterBaseInfo);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls can fold into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so the title layout stops and starts
        // observing together with this layout.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observed field, the titleLayout registered by
                // setContainedBinding.
                return onTitleLayoutChanged((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a change of the whole object (BR._all) sets bit 0 and returns true. Any other field
        // id returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared inside the lock, so a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefreshPresenter refPresenterBaseInfo = mRefPresenterBaseInfo;
        // The mask 0x6 covers the presenter bit and the full-invalidation bit. Flags 0x2 after the
        // setter give 0x2 & 0x6 = 2, so the presenter is bound. Flags 0x1 from a title change
        // alone give 0, so the refresh layout is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            BaseBinds.bindOnRefresh(this.refreshLayout, refPresenterBaseInfo);
        }
        // The included layout runs its own pending bindings after this layout's bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): refPresenterBaseInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
