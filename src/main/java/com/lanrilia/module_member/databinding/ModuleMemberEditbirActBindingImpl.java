/*
 * Concrete binding for the module_member_editbir_act layout. It maps the inflated view tree into
 * twelve slots, hands the typed views to its parent's constructor, and keeps three included
 * bindings (one title bar and two line layouts) in step with itself. Invalidation, pending-binding
 * checks, lifecycle owners and binding passes are all forwarded to those three children. A two-bit
 * dirty flag records whether this binding itself needs a pass. The layout binds no expressions of
 * its own, so each pass only clears the flags and runs the children's bindings.
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_member.BR;

public class ModuleMemberEditbirActBindingImpl extends ModuleMemberEditbirActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 are the root and the two layouts that host includes. Slot 0 holds the
        // title bar include at slot 3, and slots 1 and 2 (layoutBir and layoutJnr) each hold a
        // line include, at slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line"},
            new int[] {4},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line"},
            new int[] {5},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Views found by id rather than by binding tag land in slots 6 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_member.R.id.layout_birtype, 6);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_type, 7);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_bir, 8);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.layout_marry, 9);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_marry, 10);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_jnr, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView4;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView5;

    public ModuleMemberEditbirActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleMemberEditbirActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the count of observed local fields; titleLayout is field 0,
        // which onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate slots 0, 1 and 2.
        this.layoutBir.setTag(null);
        this.layoutJnr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty flags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from a title bar change is
                // dropped. Nothing here tests individual bits, so any non-zero value leads to the
                // same pass.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only once this binding's own flags are zero; any one child with
        // pending work makes the whole layout pending.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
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
        titleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change of the title bar (BR._all) marks this binding dirty; a change
        // reported for a single property returns false.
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
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
