/*
 * Concrete binding for module_my_companymanager. The constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a five-slot array, then passes the slots to the abstract parent in
 * its parameter order. Slot 0 is the root ConstraintLayout, slot 1 is the included
 * layout_title_bar binding, and slots 2 to 4 are the views found by id. The layout has no
 * variables, so a binding pass only forwards to the nested title-bar binding. mDirtyFlags is read
 * and written while holding the lock on this, and it records whether a pass is pending.
 */
package com.lanrilia.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_my.BR;

public class ModuleMyCompanymanagerBindingImpl extends ModuleMyCompanymanagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 must exceed every slot index used below. setIncludes(0, ...) places the include
        // under slot 0, the root, and sends its binding to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // These ids get fixed slots even though no expression uses them, so the parent's view
        // fields can be filled: ll_gone_company goes to 2, cb_open to 3 and tv_key_management to
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_my.R.id.ll_gone_company, 2);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.cb_open, 3);
        sViewsWithIds.put(com.lanrilia.module_my.R.id.tv_key_management, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleMyCompanymanagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleMyCompanymanagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one id that onFieldChange handles, 0, which is the
        // title-bar binding. The casts reorder slots into the parent's parameters, for example
        // bindings[3] becomes cbOpen.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.MyCheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tag that mapBindings read, then calling setRootTag, leaves this binding
        // attached to root so later lookups on that view return it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebinds are carried out as part of this
        // binding's pass.
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so a new binding reports pending
        // work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the general bit from the mapping below. The title-bar bit 0x1 is left
                // clear because the next line invalidates the nested binding directly.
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
        // A title bar that still needs a pass makes this binding report pending too.
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId or value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so any lifecycle-aware observing in the title bar follows it
        // too.
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is known; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only a whole-object change, BR._all, sets the title-bar bit. A change to a single
        // property of the nested binding returns false here.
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
            // Flags are cleared before the nested pass runs, so a change that arrives during it
            // sets a fresh bit instead of being erased.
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
