/*
 * Concrete binding for the scan-login confirmation layout: a ConstraintLayout root with an
 * included title bar and three TextViews. mapBindings fills a 5-slot array, with slot 0 as the
 * root, slot 1 as the title bar's binding, and slots 2 to 4 as the scan-login text, confirm and
 * cancel views. The constructor hands these to the superclass in that class's parameter order.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * title bar as a child. Bit 0x2 marks a full refresh and bit 0x1 marks a whole-object change of
 * the title bar.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeFragScanLoginConfirmBindingImpl extends ModuleHomeFragScanLoginConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the array. The include tagged "layout_title_bar" sits under the root
        // (slot 0), and its binding fills slot 1 from the common library's layout_title_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2, 3 and 4 follow the include's slot 1; changing a slot here also means changing
        // its cast in the constructor.
        sViewsWithIds.put(R.id.tv_scan_login_confirm, 2);
        sViewsWithIds.put(R.id.tv_login_confirm, 3);
        sViewsWithIds.put(R.id.tv_login_cancel, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModuleHomeFragScanLoginConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragScanLoginConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order (title bar, cancel, confirm, scan-login text),
        // so the slots are 1, 4, 3, 2. Because all three are TextViews, swapping two indexes would
        // bind the wrong view with no cast error.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the title bar's container, so the child's rebind requests pass
        // through here.
        setContainedBinding(this.layoutTitleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x2 stays distinct from the title-bar change bit 0x1.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh covers the title bar too.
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
        // The result is true while the title bar still has work to do, even when the local flags
        // are clear.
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
        // The included binding gets the same lifecycle owner, so anything it observes follows this
        // binding's lifecycle.
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar. Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(LayoutTitleBarBinding ViewModel, int fieldId) {
        // Only BR._all (the whole title-bar binding changed) sets bit 0x1. Finer field ids return
        // false.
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
            // Clearing first means a title-bar change raised during the child's run leaves a new
            // bit set for the next pass.
            this.dirtyFlags = 0;
        }
        // The title bar's pending bindings run inside this pass rather than on their own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutTitleBar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
