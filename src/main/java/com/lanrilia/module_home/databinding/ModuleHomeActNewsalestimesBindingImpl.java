/*
 * Supplies the concrete binding for module_home_act_newsalestimes, which writes no values of its
 * own. The static tables give each found object a slot in the array from mapBindings. The
 * constructor casts those slots into the base class's fields and registers rlLayout as a contained
 * binding. From then on, invalidation, pending checks, the lifecycle owner and executeBindings are
 * forwarded to rlLayout. mDirtyFlags, guarded by synchronized(this), keeps bit 0 for the include
 * and bit 1 for a full rebind.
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
 * Binds module_home_act_newsalestimes: views looked up by id and included layouts, with no values written to any view.
 */
public class ModuleHomeActNewsalestimesBindingImpl extends ModuleHomeActNewsalestimesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root, then the included layouts, then the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes layout_ptr. Its binding goes to slot 2 and is inflated from
        // the lib_common layout id.
        sIncludes.setIncludes(0,
                new String[]{"layout_ptr"},
                new int[]{2},
                new int[]{com.lanrilia.lib_common.R.layout.layout_ptr});
        sViewsWithIds = new SparseIntArray();
        // title_bar takes slot 1 and the include takes slot 2, which is why the casts below read
        // index 1 for titleBar and index 2 for rlLayout.
        sViewsWithIds.put(R.id.title_bar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // local fields
    private long mDirtyFlags = -1L;

    public ModuleHomeActNewsalestimesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 objects: the root, the title bar view and the include's binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModuleHomeActNewsalestimesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field(s): the included layouts, in slot order.
        super(bindingComponent, root, 1
                , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
                , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag from the root once it has been mapped.
        this.mboundView0.setTag(null);
        // Must come after super, which set rlLayout; without this call the include is not tied to
        // this binding.
        setContainedBinding(this.rlLayout);
        setRootTag(root);
        // This is the last step because invalidateAll calls rlLayout, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, the flag after the single include bit, and it requests a full rebind.
            mDirtyFlags = 0x2L;
        }
        rlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means either this binding has any bit set or rlLayout still has its own work
            // waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only local field 0 qualifies, and only for BR._all; that sets 1L << 0 = 0x1 and returns
        // true. Every other case returns false.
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
            // Cleared before rlLayout binds, so a change arriving meanwhile sets its bit anew.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps rlLayout on the same lifecycle owner as this binding.
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }
}
