/*
 * Turns the inflated ivrmain view tree into an indexed array once, hands the slots to the parent
 * constructor, and links the two included bindings to this one as children. It declares no
 * variables, so its dirty flags serve only to push invalidation, pending checks, the lifecycle
 * owner and rebinding down to the title bar and nodata bindings. mDirtyFlags is read and written
 * under the instance lock: invalidateAll sets it, executeBindings clears it, and the onChange
 * handlers set a bit when a child reports a change.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;

public class ModuleHomeChangeshiftsActIvrmainBindingImpl extends ModuleHomeChangeshiftsActIvrmainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 and 2 the included title bar and nodata layouts, 3
        // to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under the root (index 0); layout names, slot indexes and
        // layout ids line up position by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "module_home_changeshifts_act_ivrmain_nodata"},
            new int[] {1, 2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar, com.lanrilia.module_home.R.layout.module_home_changeshifts_act_ivrmain_nodata});
        // Maps each view id to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_main, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_main, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_add, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeChangeshiftsActIvrmainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 7-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleHomeChangeshiftsActIvrmainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two children handled in onFieldChange as
        // ids 0 and 1; slot order follows the tables above, for example btnAdd is slot 6 and
        // rvMain slot 4.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActIvrmainNodataBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            );
        // Makes this binding the container of the included nodata binding.
        setContainedBinding(this.layoutNodata);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is slot 0; its tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4), which has no variable behind it, is set; the child bits 0x1
                // and 0x2 stay clear because each child is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        layoutNodata.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, then each child, so a pending child makes this binding report
            // pending as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutNodata.hasPendingBindings()) {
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
        // Children get the same owner so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        layoutNodata.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title bar and 1 the nodata binding; any other id returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNodata((com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActIvrmainNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNodata(com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActIvrmainNodataBinding LayoutNodata, int fieldId) {
        // Same rule as the title bar, using bit 0x2.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the children run, so a change arriving during the pass sets
            // a fresh bit.
            mDirtyFlags = 0;
        }
        // No view of its own takes a value, so the pass only runs pending bindings of each child,
        // title bar first.
        executeBindingsOn(titleLayout);
        executeBindingsOn(layoutNodata);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): layoutNodata
        flag 2 (0x4L): null
    flag mapping end*/
}
