/*
 * Binds a layout whose RelativeLayout root holds a FrameLayout hosting the included layout_ptr
 * binding, plus a view and a CheckBox located by id and exposed through the base class. The
 * constructor maps the tree once into a five-slot array, passes the typed views up, and
 * invalidates so the first pass runs. No variables are bound. The bits in mDirtyFlags, guarded by
 * this, record only full invalidation and whole-object changes of the include. Each
 * executeBindings clears them and runs the include's pending work.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;

public class ModuleHomeSalesProfitDataBindingImpl extends ModuleHomeSalesProfitDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the frame, 2 the include binding, 3 view_index, 4
        // cb_listchange; the include sits inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        // Views with no expressions are located by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_index, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cb_listchange, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentFrame;

    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll narrows
     * them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ModuleHomeSalesProfitDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the five slots listed for sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleHomeSalesProfitDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the CheckBox from slot 4
        // comes first, then the include from slot 2 and view_index from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        // Makes the include a child binding, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.rlLayout);
        // Stores this binding on root, so later lookups from the root view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so the next pass rebinds both levels.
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
        // Work pending only inside the include still counts as pending here.
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutPtrChanged((LayoutPtrBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutPtrChanged(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
        // Only a whole-object notification sets bit 0x1 and returns true; other field ids are
        // ignored.
        if (fieldId == com.lanrilia.module_home.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the owner, so its observers follow this layout's lifecycle.
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change arriving during that work
            // sets them again and stays pending.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        com.lanrilia.lib_common.databinding.LayoutPtrBinding.executeBindingsOn(rlLayout);
    }
    /* flag mapping
        flag 0 (0x1L): rlLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
