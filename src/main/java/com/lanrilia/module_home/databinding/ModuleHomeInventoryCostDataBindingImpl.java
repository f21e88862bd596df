/*
 * Wires the inventory cost data screen to the binding of an included layout and sets no values of
 * its own. The include's binding is stored in slot 2 and registered as observed field 0. A change
 * it reports sets this binding's dirty bit, and executeBindings runs the include's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each extend to the nested
 * binding, so the nested binding is refreshed, checked and lifecycle-bound together with this one.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;

public class ModuleHomeInventoryCostDataBindingImpl extends ModuleHomeInventoryCostDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 5 binding slots. Slot 1, the frame, contains the layout_ptr include, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        sViewsWithIds = new SparseIntArray();
        // The view_index and cb_listchange views are found by id and placed in slots 3 and 4.
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_index, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cb_listchange, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    private final android.widget.FrameLayout frameContainer;

    public ModuleHomeInventoryCostDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots match the include table size and cover index 4, the highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleHomeInventoryCostDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which is index 0 and holds rlLayout.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        // Registers the nested binding so its change notifications come back through onFieldChange
        // with id 0.
        setContainedBinding(this.rlLayout);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and also invalidates the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so a full refresh covers the included layout as
        // well.
        rlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the nested binding alone
        // still counts.
        if (rlLayout.hasPendingBindings()) {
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
        // Passes the owner on so the nested binding follows the same lifecycle.
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; any other id returns false.
                return updateFromRlLayout((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean updateFromRlLayout(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the nested binding dirty; any other property id is
            // ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no values of this binding depend on
            // them.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings as part of this pass.
        executeBindingsOn(rlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlLayout
        flag 1 (0x2L): null
      flag mapping end*/
}
