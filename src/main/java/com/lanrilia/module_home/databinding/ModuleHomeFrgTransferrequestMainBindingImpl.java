/*
 * Concrete binding for the transfer-request main layout. It splits a five-slot view array between
 * the parent's fields (Button, bottom LinearLayout, included LayoutPtrBinding) and two private
 * fields for the root and the container of the include. No variables are declared, so a binding
 * pass does nothing of its own beyond running the include. A dirty-flag word under
 * synchronized(this) links the methods: invalidateAll and whole-object changes of the include set
 * it, hasPendingBindings tests it, and executeBindings zeroes it.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeFrgTransferrequestMainBindingImpl extends ModuleHomeFrgTransferrequestMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot layout: 0 the root, 1 the container of the include, 2 the layout_ptr binding placed
        // there by setIncludes(1, ...), 3 layout_bottom and 4 btn_add.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, 
            new String[] {"layout_ptr"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        // Holds only views that are found by resource id, each mapped to its fixed slot in the
        // bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 3);
        viewsWithIds.put(com.lanrilia.module_home.R.id.btn_add, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout ptrContainer;

    public ModuleHomeFrgTransferrequestMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    /**
     * Each cast matches the slot assigned in the static block; for example slot 4 holds btn_add
     * and slot 3 holds layout_bottom.
     */
    private ModuleHomeFrgTransferrequestMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the lookup tag that mapBindings relied on to find this view.
        this.rootLayout.setTag(null);
        this.ptrContainer = (android.widget.LinearLayout) bindings[1];
        this.ptrContainer.setTag(null);
        // Without this registration the include would not be rebound when this binding executes.
        setContainedBinding(this.rlLayout);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Sets the full-invalidation flag and requests the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-invalidation bit 0x2, which is enough
                // to make the next pass run.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the include's views are also rebound.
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
        // The include's pending work counts here too, since it only runs inside this binding's
        // executeBindings.
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include observing with the same lifecycle owner as its parent.
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included layout binding, the only observed local field.
                return onRlLayoutChanged((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRlLayoutChanged(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1 and asks for a rebind.
        // Single-property changes return false.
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
            // Zeroing the flags first means a change arriving during the include's pass sets a new
            // bit rather than being wiped out afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): rlLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
