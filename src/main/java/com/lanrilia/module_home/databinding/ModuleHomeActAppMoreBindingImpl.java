/*
 * Concrete binding for the app-more layout. It maps the inflated tree into a five-slot array,
 * passes the typed views to the parent constructor, and keeps the included title bar in step with
 * its own invalidation, pending-work checks, lifecycle owner and rebind passes. A long of dirty
 * bits records what must be redone. The layout has no variables, so a rebind only clears those
 * bits and forwards the work to the title bar.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;
import com.lanrilia.module_home.BR;

public class ModuleHomeActAppMoreBindingImpl extends ModuleHomeActAppMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the included title bar, and 2 to 4 are the views with
        // ids listed below. The include entry means the view in slot 0 contains the title bar
        // layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ModuleHomeActAppMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array that the private constructor
        // reads. Its count of 5 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActAppMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar binding, which onFieldChange watches as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[4]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the view's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Links the title bar as a child, so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Runs after the field initializer, so the flag word ends as 0x2 and not all ones, and the
        // first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the whole-layout bit in the flag mapping. The title bar is
                // invalidated directly below and not through bit 0.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar can have pending work while this binding's own flags are zero, so both
        // must be checked.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is accepted, and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0. A change to a single field
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the included title bar observes with the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here reads the flags, so they are simply cleared before the title bar runs
            // its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
