/*
 * Binds the storage-plate screen, whose root includes the shared title bar and holds a frame that
 * includes the pull-to-refresh layout. The binding has no variables or expressions of its own. Its
 * work is to manage the two included bindings: invalidation, pending checks, the lifecycle owner
 * and each executeBindings pass are forwarded to both, and a whole-binding change in either one
 * sets its own dirty bit.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;

public class ModuleHomeActStoragePlateBindingImpl extends ModuleHomeActStoragePlateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the frame at 1, and the title bar and refresh bindings at 2
        // and 3. No other views need ids, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ModuleHomeActStoragePlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActStoragePlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, the title bar as field 0 and the refresh layout as field 1,
        // matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[3]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            );
        // Both includes are registered as contained, so their changes and rebinds pass through
        // this binding.
        setContainedBinding(this.layoutRefresh);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never reads the bits; setting 0x4 only makes hasPendingBindings
                // true until the next pass.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        layoutRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set even though the layout declares none, so this never
        // signals an unknown variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRefresh((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
        // Only BR._all marks the title bar dirty; changes to single properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRefresh(com.lanrilia.lib_common.databinding.LayoutPtrBinding LayoutRefresh, int fieldId) {
        // Bit 0x2 records the refresh layout's change, and the next executeBindings clears it
        // without further work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
        this.layoutRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read because the pass only forwards to the includes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include then runs its own bindings, title bar first.
        ViewDataBinding.executeBindingsOn(layoutTitle);
        ViewDataBinding.executeBindingsOn(layoutRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): layoutRefresh
        flag 2 (0x4L): null
    flag mapping end*/
}
