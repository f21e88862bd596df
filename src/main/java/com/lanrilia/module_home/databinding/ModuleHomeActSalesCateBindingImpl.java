/*
 * A concrete binding for the sales cate layout. It has no variables and no views of its own to
 * update; it holds two included child bindings and forwards invalidation, pending checks, the
 * lifecycle owner and execution to both of them. Dirty bits follow the table at the end: 0x1 means
 * the title bar reported a change, 0x2 means the layout_ptr child reported one, and 0x4 means a
 * full invalidation.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeActSalesCateBindingImpl extends ModuleHomeActSalesCateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    static {
        // Three slots: 0 is the root, 1 is the title bar include and 2 is the layout_ptr include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "layout_ptr"},
            new int[] {1, 2},
            new int[] {R.layout.layout_title_bar,
                        R.layout.layout_ptr});
        // No views are looked up by id because every slot comes from the root or an include.
        sViewsWithIds = null;
    }

    public ModuleHomeActSalesCateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActSalesCateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two cases in onFieldChange: 0 for
        // the title bar and 1 for rlLayout.
        super(bindingComponent, root, 2
            , (LayoutPtrBinding) bindings[2]
            , (LayoutTitleBarBinding) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.rlLayout);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty so the first pass runs the bindings of both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone records the full invalidation, and both children are invalidated
                // along with this binding.
                mDirtyFlags = 0b100L;
        }
        titleLayout.invalidateAll();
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
        // The check stops at the first source with pending work, testing the title bar before
        // rlLayout.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. The value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner so their lifecycle-aware bindings follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChange((LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onRlLayoutChange((LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChange(LayoutTitleBarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets flag 0. Other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0b1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRlLayoutChange(LayoutPtrBinding RlLayout, int fieldId) {
        switch (fieldId) {
            // Sets flag 1 for a full change in the layout_ptr child.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0b10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because all the update work belongs to the
        // children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title bar is bound first, then rlLayout.
        executeBindingsOn(titleLayout);
        executeBindingsOn(rlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): rlLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
