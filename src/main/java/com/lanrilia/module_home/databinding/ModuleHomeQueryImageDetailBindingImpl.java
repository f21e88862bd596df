/*
 * Binds a layout whose root is a ConstraintLayout holding an included title bar, FrameLayouts,
 * TagFlowLayouts and text views. It declares no data variables of its own, so its rebinding work
 * only forwards to the nested title-bar binding. Static tables tell mapBindings which slot each
 * view lands in, and the constructor casts those slots into the parent's fields. The constructor
 * then calls invalidateAll so the first frame gets bound. Dirty bits are read and written under
 * the instance lock, and executeBindings clears them before it executes the title binding.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeQueryImageDetailBindingImpl extends ModuleHomeQueryImageDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the included title bar, and 2 to 9 are the views with ids
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 contains one include of layout_title_bar, and that include's binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tv_commodity, 3);
        sViewsWithIds.put(R.id.fl_commodity_info, 4);
        sViewsWithIds.put(R.id.tfl_commodity_info, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_sales_info, 7);
        sViewsWithIds.put(R.id.fl_sales_info, 8);
        sViewsWithIds.put(R.id.tfl_sales_info, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag bits: 0x1 title layout changed, 0x2 rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and returns the ten-slot array that the private
     * constructor unpacks.
     */
    public ModuleHomeQueryImageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleHomeQueryImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which onFieldChange treats as the title
        // binding. Views arrive in the parent's parameter order, not slot order: container is slot
        // 2, fl_commodity_info is slot 4 and fl_sales_info is slot 8, followed by the
        // TagFlowLayouts from slots 5 and 9.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding, so the child's rebind requests go
        // through this parent.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Schedules the first bind; without it the title binding would not run until something
        // invalidated it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits, including the all-ones
                // start value, collapse to the single rebind-everything bit.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated too, so its content rebinds along with this one.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own dirty bits are checked under the lock, and the child is asked only
            // when none of them are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the title binding so the nested binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, so any other id falls through to false, meaning
                // no rebind.
                return onTitleLayoutChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and returns true to ask for a rebind;
        // a change to a single field id is ignored.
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
            // The flags are cleared before the child runs, so a change recorded while it executes
            // sets fresh bits and triggers another pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings now, within this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleLayout);
    }
}
