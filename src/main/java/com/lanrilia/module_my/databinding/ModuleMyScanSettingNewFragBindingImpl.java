/*
 * Concrete binding for the scan settings layout. mapBindings sorts the inflated tree into
 * seventeen slots, and the constructor passes them in a fixed, non-sequential order to the
 * abstract parent. After that, the class only relays lifecycle, invalidation, pending checks and
 * rebinding to the included title bar binding. It binds no variables; mDirtyFlags, read and
 * written under synchronized(this), is its only mutable state. Changes set bits, and
 * executeBindings clears them. Because the constructor ends with invalidateAll, a new instance
 * reports pending bindings until executeBindings first runs.
 */
package com.lanrilia.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_my.BR;

public class ModuleMyScanSettingNewFragBindingImpl extends ModuleMyScanSettingNewFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root LinearLayout, 1 receives the binding of layout_title_bar
        // included inside slot 0, and 2 to 16 are assigned to view ids in the table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Ids are numbered in layout order, from cb_vibrate at 2 to tv_update_originalnumber_tips
        // at 16; a view missing from this table gets no slot and no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_vibrate, 2);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_error_title, 3);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_error_desc, 4);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_error_vibrate, 5);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.line_error, 6);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_scanarea_example, 7);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_update_scan_area, 8);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_goodsimg_example, 9);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_update_img_area, 10);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.layout_setting_numbersize, 11);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_originalnumber, 12);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.view_line_originalnumber, 13);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.layout_originalsetting, 14);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_update_originalnumber, 15);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_update_originalnumber_tips, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleMyScanSettingNewFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot matching its parameter: cbErrorVibrate is bindings[5], cbVibrate is
     * bindings[2], and viewLineOriginalnumber, the last one, is bindings[13]; the local field
     * count of 1 is the title bar at local field id 0.
     */
    private ModuleMyScanSettingNewFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of titleBarLayout, so the child's rebinding is
        // linked to this parent.
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a pending 0x1 turns into 0x2, and the all-ones
                // initial field value is replaced by 0x2 when the constructor calls this; both
                // keep hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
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
        // Even with its own flags at zero, this binding is pending while the title bar has work
        // left.
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored; every variableId and value returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; a change to a single field of the title bar
        // returns false and leaves the flags unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during the
            // title bar's rebind sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
