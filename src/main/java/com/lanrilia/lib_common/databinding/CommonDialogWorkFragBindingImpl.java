/*
 * Concrete binding for common_dialog_work_frag. One mapBindings call collects the root
 * LinearLayout and six id-bearing views into a seven-slot array, and the constructor passes them
 * to the parent's fields by slot. The layout has no variables or observed fields, so the dirty
 * flag only marks one pending rebind, which executeBindings clears without touching a view.
 */
package com.lanrilia.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.R;

public class CommonDialogWorkFragBindingImpl extends CommonDialogWorkFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        
        // Slot 0 belongs to the root; for example, ds_layout takes slot 4, which the constructor
        // reads back as dsLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_setting, 1);
        sViewsWithIds.put(R.id.tv_choose_store, 2);
        sViewsWithIds.put(R.id.iv_close_dialog, 3);
        sViewsWithIds.put(R.id.ds_layout, 4);
        sViewsWithIds.put(R.id.rv_choose_store, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonDialogWorkFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped ids. This count must grow whenever an id is added to
        // the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private CommonDialogWorkFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrilia.lib_common.widget.DialogSearchLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.lanrilia.lib_common.widget.MaxHeightRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and the next line records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports success for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0, which is the whole of the binding work here.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value never survives construction, because invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
