/*
 * mapBindings fills thirteen slots from the launch view tree; the parent constructor receives
 * eleven, and this class keeps the other two, the root RelativeLayout and an included
 * common_view_line binding. Two layouts are included at different levels, the title bar under the
 * root and the line under layoutRange, and both are linked as children. No variables are declared,
 * so the dirty flags only cascade invalidation, pending checks, the lifecycle owner and execution
 * to the two children; the title bar is the only observed field.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.CommonViewLineBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeChangeshiftsActLaunchBindingImpl extends ModuleHomeChangeshiftsActLaunchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 the root, 1 layoutRange, 2 the title bar, 3 the common line, 4 to 12
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The title bar is included under the root, slot 0, and lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // The line is included under slot 1, layoutRange, not the root, and lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Maps each view id to its slot, for example btn_launch to 12 and st_fxs to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fxs, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_jiaobfzr, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_jiebfzr, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_time, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_main, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_range_nodata, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_setting, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_launch, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the line included under layoutRange; no public field exposes it.
     */
    @Nullable
    private final CommonViewLineBinding commonViewLine;

    public ModuleHomeChangeshiftsActLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 13-slot array the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleHomeChangeshiftsActLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the title bar gets a field id (0); the common line is
        // contained but has no id. Slots follow the tables above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            );
        // layoutRange is slot 1, the parent of the included line; its tag is cleared like the
        // root's.
        this.layoutRange.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds the included line binding, linked as a child next to the title bar.
        this.commonViewLine = (CommonViewLineBinding) bindings[3];
        setContainedBinding(this.commonViewLine);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which has no variable behind it; the children are
                // invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        commonViewLine.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, then each child, so a pending child makes this binding report
            // pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (commonViewLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        commonViewLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the title bar has a field id; any other id returns false, so changes in the line
        // binding set no bit here.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true.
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
            // Flags are cleared before the children run, so a change arriving during the pass sets
            // a fresh bit.
            mDirtyFlags = 0;
        }
        // No view of its own takes a value, so the pass only runs pending bindings of each child,
        // title bar first.
        executeBindingsOn(titleLayout);
        executeBindingsOn(commonViewLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
