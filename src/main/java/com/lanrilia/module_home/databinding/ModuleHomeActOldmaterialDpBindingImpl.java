/*
 * Binds a layout whose root RelativeLayout holds a LinearLayout that includes a title-bar layout
 * and a pull-to-refresh layout, plus a CheckBox found by id. The constructor resolves all five
 * views in one mapBindings pass, hands the widgets and both included bindings to the base class,
 * and registers those included bindings as contained bindings. The layout declares no variables,
 * so a rebind only forwards to the two included bindings. mDirtyFlags records which include
 * changed or whether everything was invalidated.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;
import com.lanrilia.module_home.BR;

public class ModuleHomeActOldmaterialDpBindingImpl extends ModuleHomeActOldmaterialDpBinding {

    /**
     * Slot 1, the LinearLayout, includes layout_title_bar into slot 2 and layout_ptr into slot 3;
     * the size 5 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar", "layout_ptr"},
            new int[] {2, 3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar,
                com.lanrilia.lib_common.R.layout.layout_ptr});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_listchange, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ModuleHomeActOldmaterialDpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by slot: 0 is the root, 1 the LinearLayout, 2 and 3
        // the included bindings and 4 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActOldmaterialDpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: titleLayout is field 0 and rlLayout field
        // 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[4]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[3]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlLayout);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so earlier bits are replaced by the invalidate-all
                // bit; the included bindings are invalidated separately just after.
                mDirtyFlags = 0x4L;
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
        // No variables exist in this layout, so every id is reported as accepted and the value is
        // dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onRlLayoutChanged((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks the title layout dirty; any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRlLayoutChanged(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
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
        titleLayout.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work is running the
            // included bindings' pending updates.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(rlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): rlLayout
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
