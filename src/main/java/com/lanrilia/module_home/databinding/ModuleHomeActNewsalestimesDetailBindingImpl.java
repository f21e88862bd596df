/*
 * Supplies the concrete binding for module_home_act_newsalestimes_detail, a layout with no bound
 * expressions. The static tables give the include and each view with an id a slot in the 9-entry
 * array from mapBindings. The constructor casts the slots into the base fields and ties rlLayout
 * to this binding. Invalidation, pending checks, the lifecycle owner and executeBindings then
 * reach rlLayout too. mDirtyFlags, guarded by synchronized(this), uses bit 0 for the include and
 * bit 1 for a full rebind.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

/**
 * Binds module_home_act_newsalestimes_detail: views looked up by id and included layouts, with no values written to any view.
 */
public class ModuleHomeActNewsalestimesDetailBindingImpl extends ModuleHomeActNewsalestimesDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root, then the included layouts, then the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 2 holds the binding of layout_ptr, which is inflated from the lib_common layout id
        // and included by the root in slot 0.
        sIncludes.setIncludes(0,
                new String[]{"layout_ptr"},
                new int[]{2},
                new int[]{com.lanrilia.lib_common.R.layout.layout_ptr});
        // The views found by id take slots 1 and 3 to 8. Slot 2 is already taken by the include,
        // so the ids skip it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.layout_bottom, 3);
        sViewsWithIds.put(R.id.layout_like, 4);
        sViewsWithIds.put(R.id.iv_like, 5);
        sViewsWithIds.put(R.id.tv_likecount, 6);
        sViewsWithIds.put(R.id.layout_comment, 7);
        sViewsWithIds.put(R.id.tv_commentcount, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // local fields
    private long mDirtyFlags = -1L;

    public ModuleHomeActNewsalestimesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 9 objects from the two tables; the casts below rely on these slot
        // numbers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ModuleHomeActNewsalestimesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field(s): the included layouts, in slot order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
                , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's lookup tag once mapping is done.
        this.mboundView0.setTag(null);
        // Needs rlLayout, which super has already set; after this call the include is contained in
        // this binding.
        setContainedBinding(this.rlLayout);
        setRootTag(root);
        // Comes last because invalidateAll touches rlLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, just past the include's bit 0, and it marks a full rebind.
            mDirtyFlags = 0x2L;
        }
        rlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with work pending counts as pending for this binding as well.
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With one local field, only id 0 with BR._all matches, setting bit 1L << 0 = 0x1. Other
        // ids, or a change of a single field, return false.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, under the lock, so that changes made while rlLayout binds set their
            // bit again.
            mDirtyFlags = 0;
        }
        // This layout has no expressions, so only the include is bound.
        executeBindingsOn(rlLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that rlLayout observes on the same lifecycle.
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }
}
