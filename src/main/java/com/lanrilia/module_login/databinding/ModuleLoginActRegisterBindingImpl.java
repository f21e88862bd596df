/*
 * Concrete binding for the register layout, which includes the shared title bar as a nested
 * binding. The constructor maps 11 slots, makes titleLayout a contained binding, and invalidates.
 * From then on, invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to titleLayout, and a whole-binding change reported by the title bar marks this binding dirty.
 * executeBindings writes no views of this layout itself.
 */
package com.lanrilia.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_login.BR;

public class ModuleLoginActRegisterBindingImpl extends ModuleLoginActRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root at 0, the LinearLayout at 1, the included title bar at 2, and the
        // eight views with ids at 3 through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 1 contains one include, layout_title_bar from lib_common,
        // whose binding goes in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_title_bar"}
            , new int[] {2}
            , new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_login.R.id.et_tel, 3);
        sViewsWithIds.put(com.lanrilia.module_login.R.id.et_telcode, 4);
        sViewsWithIds.put(com.lanrilia.module_login.R.id.tv_getcode, 5);
        sViewsWithIds.put(com.lanrilia.module_login.R.id.btn_register, 6);
        sViewsWithIds.put(com.lanrilia.module_login.R.id.tv_login, 7);
        sViewsWithIds.put(com.lanrilia.module_login.R.id.privacy_layout, 8);
        sViewsWithIds.put(com.lanrilia.module_login.R.id.cb_xyandys, 9);
        sViewsWithIds.put(com.lanrilia.module_login.R.id.tv_xyandys, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ModuleLoginActRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleLoginActRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives titleLayout the observed-field id 0 that onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of titleLayout, so the title bar's rebind requests go
        // through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is kept apart from bit 0x1, which records
                // title bar changes.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both are rebuilt on the next pass.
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
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are clear.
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
        // The title bar gets the same lifecycle owner, so anything it observes follows the same
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; a specific field id
        // from the title bar is ignored.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first under the lock, then the title bar's own bindings run outside
        // it.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
