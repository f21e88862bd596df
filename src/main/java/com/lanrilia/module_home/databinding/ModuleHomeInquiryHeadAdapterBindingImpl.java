/*
 * Builds the head binding from an inflated tree and runs a dirty-flag cycle with nothing to bind.
 * A static id table places each view in a slot of the array that mapBindings returns, and the
 * constructor passes those slots to the parent. setRefreshPresenter only stores the presenter: it
 * sets no flag and requests no rebind. executeBindings only clears the flags, so the views here
 * are filled by callers through the public fields.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeInquiryHeadAdapterBindingImpl extends ModuleHomeInquiryHeadAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root
        // ConstraintLayout, so the nine views use 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 1);
        sViewsWithIds.put(R.id.tv_total_amount_title, 2);
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.tv_total_amount, 5);
        sViewsWithIds.put(R.id.total_nums_title, 6);
        sViewsWithIds.put(R.id.total_nums, 7);
        sViewsWithIds.put(R.id.total_weight_title, 8);
        sViewsWithIds.put(R.id.total_weight, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModuleHomeInquiryHeadAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: the root in slot 0 plus nine id slots. Adding a view means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleHomeInquiryHeadAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds. For example, head_layout was put at 1, and
        // bindings[1] is cast to MyShadowLayout. The 0 means there are no observable fields to
        // watch.
        super(bindingComponent, root, 0
            , (com.lanrilia.lib_common.widget.shadowlib.MyShadowLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on root so that a later
        // lookup by view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used here, because the setter never sets a bit of its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so that the caller can tell the variable does not belong here.
        // A value of the wrong type fails the cast.
        if (BR.refreshPresenter == variableId) {
            setRefreshPresenter((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefreshPresenter(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefreshPresenter) {
        // Only stores the value. No flag, notification or rebind follows, so nothing in the views
        // changes.
        this.mRefreshPresenter = RefreshPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because this layout has no expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
