/*
 * Builds the detail-screen binding from an inflated view tree and keeps its single included title
 * bar in step. The constructor has mapBindings walk the tree into an 11-slot array, casts the
 * slots into the base constructor, links the title bar as a contained binding and calls
 * invalidateAll. invalidateAll and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings later clears those bits under the lock and passes the work to the title bar,
 * because this layout has no expressions of its own to bind.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;

public class ModuleHomeActLeaveDetailBindingImpl extends ModuleHomeActLeaveDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the title bar include and slots 2 to 10 the views with ids
        // listed below; mapBindings fills the array by these numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_name, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_dist, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_kind, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_start_time, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_end_time, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_duration, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_reason, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_create_time, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_image, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ModuleHomeActLeaveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActLeaveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the title bar include; the casts follow the
        // base constructor's parameter order, not slot order, e.g. tvCreateTime takes slot 9 and
        // tvDist slot 3.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Makes this binding the container of the title bar binding, so rebind requests from the
        // title bar are handled through this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and 0x1 belongs to the title bar include; the
                // all-ones start value of the field is replaced here during construction.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so flushing this binding also
        // flushes the title bar.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: any id is accepted, nothing is stored and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the title bar observes the same lifecycle as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-binding change of an include marks its flag; the include rebinds itself.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    // localFieldId 0, the title bar, gives 1L << 0 = 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under one lock, so a bit set after this point requests a
            // new pass and is not lost.
            mDirtyFlags = 0;
        }
        // This is the only work of the pass: the title bar runs its own pending bindings.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
