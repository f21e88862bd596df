/*
 * Concrete binding for the choose-enterprise layout: a ConstraintLayout root, an included title
 * bar and two id-mapped views. Two static tables tell mapBindings where each object lands in a
 * 4-slot array: slot 0 is the root, slot 1 is the title bar's binding, slot 2 is the TextView and
 * slot 3 is the RecyclerView. The title bar is a child binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. No variables are
 * bound here, so a rebind clears the flags and then runs whatever the child has pending.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeFragScanLoginChooseEnterpriseBindingImpl extends ModuleHomeFragScanLoginChooseEnterpriseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 4 matches the array size. setIncludes(0, ...) says the view in slot 0 (the
        // root) contains the include tagged "layout_title_bar", whose binding goes into slot 1 and
        // is inflated from the common library's layout_title_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped slots start at 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.tv_scan_login_choose_company, 2);
        sViewsWithIds.put(R.id.rv_scan_login_choose_company, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModuleHomeFragScanLoginChooseEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragScanLoginChooseEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title bar, which is the id
        // that onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Marks this binding as the child's container, so rebinds the child requests go through
        // this binding.
        setContainedBinding(this.layoutTitleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Bit 0x1 is kept for title-bar changes in
                // onChangeLayoutTitleBar, so the two bits never overlap.
                dirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full refresh here also refreshes the title bar.
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are 0.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner as this one.
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the title bar, is the only local field. Any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(LayoutTitleBarBinding ViewModel, int fieldId) {
        // Only a whole-object change of the child (BR._all) sets bit 0x1. Any other fieldId
        // returns false and changes no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a title-bar change reported during that
            // run sets a fresh bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now, as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutTitleBar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
