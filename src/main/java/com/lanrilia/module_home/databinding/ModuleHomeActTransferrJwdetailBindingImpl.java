/*
 * Binds the jwdetail layout with three slots: the root LinearLayout in slot 0, the title-bar
 * include in slot 1, and the RecyclerView, found by id, in slot 2. The constructor maps the tree,
 * clears the root tag, registers the include and invalidates. With no variables of its own, each
 * later step only forwards to the title-bar binding, and mDirtyFlags just marks that a pass is
 * due.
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

public class ModuleHomeActTransferrJwdetailBindingImpl extends ModuleHomeActTransferrJwdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the slot count and must equal the length given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_detail, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ModuleHomeActTransferrJwdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array from root, which the private constructor then
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActTransferrJwdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar as id 0, matching what onFieldChange handles.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (LayoutTitleBarBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the full-invalidation flag so the first pass runs the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-invalidation bit before forwarding to
                // the include.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are set or if the include reports work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag: 0x1 title bar changed, 0x2 full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only BR._all marks the title bar as changed; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags before running the include lets changes raised during the pass set
        // new bits for another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
}
