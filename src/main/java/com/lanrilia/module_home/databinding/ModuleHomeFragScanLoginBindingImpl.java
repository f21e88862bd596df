/*
 * Binds the scan-login layout, whose root is a RelativeLayout holding a DecoratedBarcodeView, a
 * JqzCommonTitleBar and a LinearLayout, each found by view id. The public constructor has
 * mapBindings fill a 4-slot array, with slot 0 as the root and slots 1 to 3 as the id-mapped
 * views, and then hands those slots to the superclass. No variables or observed fields are bound,
 * so the dirty flag only tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.R;

public class ModuleHomeFragScanLoginBindingImpl extends ModuleHomeFragScanLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is always the root,
        // which is why mapBindings is given a size of 4 for three ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barcodeView, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.layout_bypic, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ModuleHomeFragScanLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragScanLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no field to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root view instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Every binding is marked dirty and a rebind is scheduled, so executeBindings runs once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. Any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
