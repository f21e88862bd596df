/*
 * Builds the binding for a layout whose root holds an included title bar and, inside a frame, an
 * included pull-to-refresh layout, and keeps both child bindings in step with this one. The
 * constructor maps the inflated views into a four-slot array, hands the two included bindings to
 * the parent class, and leaves a full rebind pending. Dirty bits record whether a child changed or
 * everything must be rebound. Invalidation, pending checks, binding runs and lifecycle changes are
 * all passed down to both children, because this layout has no variables of its own.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

public class ModuleHomeFragStoreCodeWriteOffRecordBindingImpl extends ModuleHomeFragStoreCodeWriteOffRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the frame layout, 2 the title bar include and 3 the
        // pull-to-refresh include; the first argument of setIncludes names the slot of the view
        // that contains each include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        // No view is looked up by id; every slot is found through the tags the inflated layout
        // carries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public ModuleHomeFragStoreCodeWriteOffRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the four-slot array, which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragStoreCodeWriteOffRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 lets this binding watch both includes: field 0 is the title bar
        // and field 1 the pull-to-refresh binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[3]
            );
        setContainedBinding(this.layoutTitleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag left by inflation stops the view from being read as a binding marker
        // again.
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setContainedBinding(this.rlLayout);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the full-rebind bit 0x4 replaces any single-child
                // bits, and the children are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        layoutTitleBar.invalidateAll();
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
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPtr((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitleBar, int fieldId) {
        // Only a whole-object change of the title bar binding is tracked. For example, fieldId ==
        // BR._all sets bit 0x1 and returns true, while any other field id returns false and
        // requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPtr(com.lanrilia.lib_common.databinding.LayoutPtrBinding LayoutPtr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every bit is cleared before the children run, so a change that arrives during those
            // runs sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitleBar);
        executeBindingsOn(rlLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flags: 0x1L layoutTitleBar, 0x2L rlLayout, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
