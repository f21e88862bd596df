/*
 * Concrete binding for the ranking-performance layout. The constructor has mapBindings walk the
 * inflated tree into a ten-slot array, passes the slots to the parent constructor and links the
 * two included bindings to this one. The layout declares no variables, so this class mostly keeps
 * the includes in step: invalidation, pending checks, lifecycle owner and rebinding all go on to
 * layoutTitle and rlLayout. mDirtyFlags is guarded by synchronized(this) and records what changed
 * since the last executeBindings.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ModuleHomeActRankingPerformanceBindingImpl extends ModuleHomeActRankingPerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayoutCompat, 1 the FrameLayout, 2 and 3 the included
        // bindings, and 4 to 9 the views with ids. setIncludes(0, ...) puts the layout_title_bar
        // include found inside slot 0 into slot 2, and setIncludes(1, ...) puts the layout_ptr
        // include found inside slot 1 into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        // Maps each view id to its slot so mapBindings can place views found by id; each slot
        // number must match the cast at that index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_dist, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_icon, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_spacer_line, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_performance_tab, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_screendate, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_empty, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ModuleHomeActRankingPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActRankingPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Makes layoutTitle send its rebind requests through this binding instead of scheduling
        // them alone.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the layout used to mark this view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlLayout);
        // Stores this binding on root so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags collapse into 0x4, the full-rebind
                // flag. Both children are then invalidated as well.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        rlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the includes are asked only when this
            // binding itself has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutTitle and 1 is rlLayout; any other id returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleChange((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onRlLayoutChange((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutTitleChange(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
        // Only a change reported as BR._all sets flag 0x1 and returns true to request a rebind;
        // any other field id returns false.
        if (fieldId == com.lanrilia.module_home.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRlLayoutChange(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
        if (fieldId == com.lanrilia.module_home.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the child
            // rebinds sets fresh flags for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(rlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): rlLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
