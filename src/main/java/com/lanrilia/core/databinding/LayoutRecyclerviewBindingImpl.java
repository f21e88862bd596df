/*
 * Implements the recycler-view layout binding, which has no variables or expressions. The
 * constructor maps the root's views into one slot, clears the tag on recyclerView, tags the root
 * with this binding and requests a first rebind. mDirtyFlags tracks pending work: invalidateAll
 * sets it, executeBindings resets it to 0 and hasPendingBindings reads it, always while holding
 * this instance's lock.
 */
package com.lanrilia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutRecyclerviewBindingImpl extends LayoutRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Initialised to -1 so the binding counts as pending before the constructor's invalidateAll;
     * only 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public LayoutRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested because the only mapped view is slot 0, which the private
        // constructor casts to RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag against a concurrent executeBindings; requestRebind runs
        // outside it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
