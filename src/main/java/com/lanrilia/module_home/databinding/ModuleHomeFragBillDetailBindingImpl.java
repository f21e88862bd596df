/*
 * Completes the bill detail binding from one walk of the inflated tree and keeps the included
 * title bar in step with it. The static tables put the root in slot 0, the title bar include in
 * slot 1 and the list in slot 2. invalidateAll and whole-object changes of the title bar set bits
 * in mDirtyFlags. executeBindings clears them and runs the title bar's pending bindings, because
 * this layout binds nothing of its own.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeFragBillDetailBindingImpl extends ModuleHomeFragBillDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The unqualified R.layout.layout_title_bar resolves through the com.lanrilia.lib_common.R
        // import, while rv_main is written with the com.lanrilia.module_home qualifier.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_main, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ModuleHomeFragBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length is 3: the root, the title bar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to rvMain and slot 1 to titleBarLayout, in the base constructor's order;
        // there is one observed field.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (LayoutTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child, so its rebind requests pass through this binding.
        setContainedBinding(titleBarLayout);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which a full pass covers anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings run again in the next pass.
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the title bar has some.
        if (titleBarLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 is observed; any other localFieldId returns false and triggers no
                // rebind.
                return onChangeTitleBarLayout((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only a change to the whole title bar object marks bit 0; any other fieldId returns
        // false.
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
        synchronized(this) {
            // The bits are cleared unread; for example, 0x1 and 0x2 lead to the same work below.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in this same pass.
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
