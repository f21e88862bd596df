/*
 * Binds the ivradd layout from an 11-slot view array. The RelativeLayout root and an inner
 * LinearLayout stay private, both includes sit under that inner LinearLayout, and seven id views
 * go to the parent. Both includes are child bindings, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings pass through to them after handling the local dirty mask.
 * The mask uses bit 0x1 for a title bar change and 0x2 for a full rebind. executeBindings clears
 * the whole mask, then runs the title bar before the line.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.core.widget.layout.NoScrollViewPager;
import com.lanrilia.module_home.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.application.changeshifts.MyRadioButton;

public class ModuleHomeChangeshiftsActIvraddBindingImpl extends ModuleHomeChangeshiftsActIvraddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One setIncludes call covers view 1. Both includes are children of the inner
        // LinearLayout: the title bar binding goes to slot 2 and the line binding to slot 3, and
        // the three arrays list them in matching order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar", "common_view_line"},
            new int[] {2, 3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar, com.lanrilia.lib_common.R.layout.common_view_line});
        // Slots 4 to 10 are found by id; for example, rb_type is slot 6 and the private
        // constructor casts it to MyRadioButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_groupname, 4);
        sViewsWithIds.put(R.id.rg_typeorgroup, 5);
        sViewsWithIds.put(R.id.rb_type, 6);
        sViewsWithIds.put(R.id.rb_group, 7);
        sViewsWithIds.put(R.id.vp_main, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding;

    public ModuleHomeChangeshiftsActIvraddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once to fill all 11 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleHomeChangeshiftsActIvraddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the title bar. Argument order follows the parent signature: 10, 9,
        // 2, 7, 6, 5, 4, 8, so rbGroup gets slot 7 and rbType slot 6.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (LinearLayout) bindings[9]
            , (LayoutTitleBarBinding) bindings[2]
            , (MyRadioButton) bindings[7]
            , (MyRadioButton) bindings[6]
            , (RadioGroup) bindings[5]
            , (HomeScreenTitleLayout) bindings[4]
            , (NoScrollViewPager) bindings[8]
            );
        // Registers the title bar include as a child binding.
        setContainedBinding(this.layoutTitleBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the plain tag used during mapping, on both root and inner container.
        this.contentLayout.setTag(null);
        this.lineBinding = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[3];
        // The line include becomes a child too, and the methods below call into it by field.
        setContainedBinding(this.lineBinding);
        setRootTag(root);
        // First bind: the mask becomes 0x2 and both children are invalidated and scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; executeBindings treats any non-zero mask the same.
                mDirtyFlags = 0x2L;
        }
        layoutTitleBar.invalidateAll();
        lineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks stop at the first hit: this mask, then the title bar, then the line.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        if (lineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
        lineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar binding, is recognised; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChange((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChange(LayoutTitleBarBinding LayoutTitleBar, int fieldId) {
        // BR._all sets bit 0x1, so a mask of 0x2 becomes 0x3, and returning true asks the base
        // class to rebind.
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
        // The mask is zeroed under the lock before the children run, so a change flagged meanwhile
        // stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitleBar);
        executeBindingsOn(lineBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBar
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
