/*
 * Binds the "my" screen: one pass over the inflated tree fills a 20-slot array, and 19 of those
 * views are passed up to the base class's typed fields. The only dynamic behaviour is wiring the
 * refresh layout to the current RefreshPresenter. setVariable and setRefreshPresenter store the
 * presenter and set dirty flag 0. invalidateAll sets flag 1. executeBindings takes a snapshot of
 * the flags and calls bindOnRefresh whenever either flag is set. No observable fields are tracked,
 * so only these calls can start a rebind.
 */
package com.lanrilia.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_my.BR;
import com.lanrilia.module_my.R;

public class ModuleMyFragMyBindingImpl extends ModuleMyFragMyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout pulls in no included bindings, so there is nothing to map beyond plain
        // views.
        sIncludes = null;
        // Views with ids fill slots 2 to 19. Slot 0 is the root, and slot 1 is the refresh layout,
        // which is found by its binding tag instead of an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.fl_top, 3);
        sViewsWithIds.put(R.id.my_user_avatar, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_role_position, 6);
        sViewsWithIds.put(R.id.tv_store_name, 7);
        sViewsWithIds.put(R.id.tv_user_name_no_entry, 8);
        sViewsWithIds.put(R.id.tv_role_position_no_entry, 9);
        sViewsWithIds.put(R.id.v_scan_code, 10);
        sViewsWithIds.put(R.id.ll_scan_code, 11);
        sViewsWithIds.put(R.id.setting_layout, 12);
        sViewsWithIds.put(R.id.ll_change_entry, 13);
        sViewsWithIds.put(R.id.feedback_layout, 14);
        sViewsWithIds.put(R.id.customer_layout, 15);
        sViewsWithIds.put(R.id.phone_num, 16);
        sViewsWithIds.put(R.id.upgrade_layout, 17);
        sViewsWithIds.put(R.id.version_num, 18);
        sViewsWithIds.put(R.id.about_layout, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModuleMyFragMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the slot array: the root, the tagged refresh layout and 18 views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModuleMyFragMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lanrilia.core.image.CustomImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the refresh layout were tagged for mapping, so only their tags are
        // cleared.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 1. This is enough for the next executeBindings to pass the 0x3 mask and
     * rebind the refresh layout, even if no presenter has been set.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only BR.refreshPresenter is accepted, and the value is cast to RefreshPresenter, so a value
     * of another type fails at the cast. Any other id returns false and leaves the binding
     * untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.refreshPresenter == variableId) {
            setRefreshPresenter((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so a rebind triggered by this call always reads the
     * new presenter, including null.
     */
    @Override
    public void setRefreshPresenter(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefreshPresenter) {
        this.mRefreshPresenter = RefreshPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before asking for the rebind. The rebind itself is deferred
        // and not run inline.
        notifyPropertyChanged(BR.refreshPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, and the work is done outside it. A
     * presenter set during this pass sets the flag again and is picked up by the next pass instead
     * of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrilia.core.helper.listener.RefreshPresenter refreshPresenter = mRefreshPresenter;
        // 0x3 covers both flags. For example, right after construction the flags are 0x2 and
        // setting a presenter makes them 0x3; one pass takes that snapshot, 0x3 & 0x3 is non-zero,
        // and bindOnRefresh runs once with the current presenter, which may be null.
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
