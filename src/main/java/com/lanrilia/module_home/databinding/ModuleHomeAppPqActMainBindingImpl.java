/*
 * Fills and drives ModuleHomeAppPqActMainBinding for one view tree. The static tables tell
 * mapBindings which slot of a ten-slot array receives each view that has an id and which receives
 * the title bar include, and the private constructor casts those slots into the base fields. No
 * variables are bound, so the only state is mDirtyFlags, read and written under
 * synchronized(this). invalidateAll and title bar changes set bits, hasPendingBindings checks them
 * along with the include, and executeBindings clears them and then rebinds the include.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeAppPqActMainBindingImpl extends ModuleHomeAppPqActMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, included layouts carry their own root tag, the others the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 6 belongs to the layout_title_bar binding from lib_common, so the id table below
        // skips it and numbers tv_gold_price_store, tv_time and tv_time_type 7, 8 and 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the view lands in; the private constructor casts slot n to the
        // type of the base field in the same position, so an index changed here must change there
        // too.
        sViewsWithIds.put(com.lanrilia.module_home.R.id.framelayout_main, 1);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_choise_time, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rb_one, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rb_two, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rg_type, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_gold_price_store, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_time, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_time_type, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeAppPqActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 has to equal the IncludedLayouts size and exceed the highest index used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleHomeAppPqActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root, before setRootTag associates
        // this binding with root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the whole-binding marker; flag 0 stays free for title bar
                // changes, so a fresh invalidation reads exactly 0x2.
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
        // A rebind still pending inside the include also counts, since this binding's
        // executeBindings is what pushes it through.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all marks the flag, so 0x2 becomes 0x3; any other fieldId returns false and
        // leaves the flags alone.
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
            // The layout has no bound expressions: the flags are only cleared.
            mDirtyFlags = 0;
        }
        // Called after the flags are cleared and outside the lock, so the include's bindings run
        // without holding this binding's monitor.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
