/*
 * Maps the old-material detail layout into its views and keeps the included title bar binding in
 * step with this one. Construction fills the slot array once, hands the views to the abstract
 * parent, clears the root's tag, registers the title bar as a child and invalidates everything.
 * With no bound expressions, a rebind pass here only clears the flags and runs the title bar's
 * pending bindings. hasPendingBindings and setLifecycleOwner likewise check or forward to that
 * child.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the old-material detail layout: eleven view slots, one observed child binding (the included title
 * bar) and no variables.
 */
public class ModuleHomeActOldmaterialDetailBindingImpl extends ModuleHomeActOldmaterialDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included title bar and slots 2 to 10 the id-only views
        // below, eleven in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_info, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.container, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_textview4, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.fl_jw_info, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.flowLayout_jw_info, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_textview5, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_view3, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.fl_sale_info, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.flowLayout_jw_sale_info, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ModuleHomeActOldmaterialDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must match the IncludedLayouts size; each slot number in the tables indexes the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActOldmaterialDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the title bar. The casts follow the parent's
        // parameter order, not slot order: for example, flSaleInfo takes slot 9 and
        // flowLayoutJwInfo slot 6.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[9]
            , (TagFlowLayout) bindings[6]
            , (TagFlowLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (LayoutTitleBarBinding) bindings[1]
            );
        // Slot 0 is the root, kept here because the parent has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar binding, so the title bar's rebind
        // requests go through this binding.
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        // Sets the full-rebind flag in place of the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is kept; the title bar bit is dropped because the next line invalidates
                // the child directly.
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
        // The title bar's own pending work counts, since executeBindings runs it.
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There are no variables, so nothing is stored and true comes back for any id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only BR._all marks the title bar bit; any other field id returns false.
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
            // Nothing here reads the flags. With no bound views, the pass only clears them so
            // hasPendingBindings turns false, then runs the child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
