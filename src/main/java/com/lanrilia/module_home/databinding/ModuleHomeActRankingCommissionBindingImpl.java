/*
 * Connects the ranking-commission screen layout to its views. The static tables tell mapBindings
 * which slots hold the two included layouts and which hold views found by id. The constructor
 * hands those slots to the base class and adopts both includes. The dirty-flag methods then
 * forward invalidation, pending checks, binding passes and the lifecycle owner to both included
 * bindings, since this binding stores no variable of its own.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeActRankingCommissionBindingImpl extends ModuleHomeActRankingCommissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are direct children of the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slots 1 and 5 receive the bindings of layout_title_bar and layout_ptr. The three arrays
        // are parallel, so a name, slot and layout id at the same position belong together.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "layout_ptr"},
            new int[] {1, 5},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar, com.lanrilia.lib_common.R.layout.layout_ptr});
        // Each id maps to the bindings array index that the private constructor reads; slot 0 is
        // the root LinearLayout and needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dist, 2);
        sViewsWithIds.put(R.id.tv_screendate, 3);
        sViewsWithIds.put(R.id.ll_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeActRankingCommissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 6-entry slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base class is the count of observed local fields, the two includes,
     * matching ids 0 and 1 in onFieldChange. The slot casts must follow the base constructor's
     * parameter order.
     */
    private ModuleHomeActRankingCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: the included bindings, in slot order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[5]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried for slot mapping; setRootTag then records this
        // binding on the root under its own key.
        this.mboundView0.setTag(null);
        // Registering each include as contained routes its rebind requests through this binding,
        // so the includes rebind inside this binding's pass.
        setContainedBinding(this.titleLayout);
        setContainedBinding(this.rlLayout);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags, set by its initializer before this
        // body runs, with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the two include flags 0x1 and 0x2, so it marks a full
                // invalidation without claiming that an include changed.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        rlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each include, so a change held only by
        // an include still counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to flag 0x1 and field 1 to 0x2; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude0(fieldId, 0x1L);
            case 1 :
                return onChangeInclude1(fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeIncludeFlag(int fieldId, long flag) {
        // Only a whole-binding change of an include, BR._all, sets its flag; other field ids
        // return false and leave the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude0(int fieldId, long flag) {
        return onChangeIncludeFlag(fieldId, flag);
    }
    private boolean onChangeInclude1(int fieldId, long flag) {
        return onChangeIncludeFlag(fieldId, flag);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a flag set after this point is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings, title bar first, as part of this pass.
        executeBindingsOn(titleLayout);
        executeBindingsOn(rlLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so their lifecycle-aware bindings follow the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * In the methods, every read and write of this field happens under this object's lock. Bits
     * 0x1 and 0x2 mark include changes, and 0x4 marks a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
