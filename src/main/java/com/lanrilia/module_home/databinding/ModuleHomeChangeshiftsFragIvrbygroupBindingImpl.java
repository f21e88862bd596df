/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView, and does nothing beyond
 * finding that view and tracking one dirty bit. The public constructor has mapBindings fill a
 * two-slot array, passes slot 1 to the superclass as the RecyclerView, keeps slot 0 as the root,
 * and marks the binding dirty so that a first rebind is scheduled. invalidateAll,
 * hasPendingBindings and executeBindings all read or write mDirtyFlags under this object's lock.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

/**
 * This layout declares no variables.
 */
public class ModuleHomeChangeshiftsFragIvrbygroupBindingImpl extends ModuleHomeChangeshiftsFragIvrbygroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the RecyclerView's id maps to slot 1; this is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_main, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ModuleHomeChangeshiftsFragIvrbygroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleHomeChangeshiftsFragIvrbygroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, and requestRebind then schedules one
                // executeBindings pass.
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
        boolean variableSet = true;
        // Every variableId is reported as set, and the value is dropped, since nothing here can
        // hold it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0 (0x1L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
