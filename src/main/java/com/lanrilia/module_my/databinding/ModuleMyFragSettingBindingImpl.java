/*
 * Binds a layout whose root LinearLayout holds the included title bar and seven TextViews with
 * ids. The constructor maps a nine-slot array, passes the views to the parent class in
 * alphabetical parameter order, links the title bar as a child binding and marks everything dirty.
 * Because there are no variables, the bind step only runs the title bar's pending work.
 * mDirtyFlags is the shared state, and every read or write of it takes a lock on this object.
 */
package com.lanrilia.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_my.BR;

public class ModuleMyFragSettingBindingImpl extends ModuleMyFragSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the title bar and 2 to 8 are the TextViews listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // The slot numbers follow the order of the views in the layout, and the casts in the
        // private constructor read these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_my.R.id.layout_change_pwd, 2);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.layout_change_phone, 3);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.layout_message, 4);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.layout_scan, 5);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.layout_company, 6);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.layout_logoff, 7);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_logout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleMyFragSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array first, because super needs the mapped views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleMyFragSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: layout_change_pwd is slot 2 but is the second argument, while
        // layout_change_phone is slot 3 and is the first, because layoutChangePhone sorts first in
        // the parent's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the title bar routes its changes into onFieldChange as local field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; assigning it rather than OR-ing it drops a pending
                // 0x1, which the full rebind covers.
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
        // The title bar's pending work counts as pending here too.
        if (titleLayout.hasPendingBindings()) {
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
        // Gives the title bar the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all sets a flag; any other field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: on a clean binding a title bar change moves mDirtyFlags from 0 to
                    // 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change during the bind sets
            // them again for the next pass.
            dirtyFlags = mDirtyFlags;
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
