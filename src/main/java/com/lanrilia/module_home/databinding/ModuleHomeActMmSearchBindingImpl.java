/*
 * Wires the concrete binding for module_home_act_mm_search. The static tables give each include
 * and each view with an id a slot in the array that mapBindings fills, and the constructor casts
 * those slots into the base class's fields. The two included bindings, titleLayout and rlLayout,
 * are registered as contained. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are therefore passed on to them. State lives in mDirtyFlags, guarded by
 * synchronized(this): bits 0 and 1 are for the includes and bit 2 is for a full rebind.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

/**
 * Concrete binding for module_home_act_mm_search. It has no variables; it finds the views by id and keeps the included layouts in step.
 */
public class ModuleHomeActMmSearchBindingImpl extends ModuleHomeActMmSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the root at 0, the includes at 1 to 2, the views with ids after them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 holds both includes. layout_title_bar lands in slot 1 and layout_ptr
        // in slot 2, and each is inflated from the lib_common layout id in the same position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "layout_ptr"},
            new int[] {1, 2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar, com.lanrilia.lib_common.R.layout.layout_ptr});
        // The views found by id take slots 3 to 5, after the include slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_number, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.tv_query, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeActMmSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 6 objects, placed by the slot numbers
        // from the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActMmSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per include. The casts read the slots
        // fixed above, so a changed slot number must be changed here too.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for the binding lookup, now that mapping is done.
        this.mboundView0.setTag(null);
        // Must follow super, which set titleLayout and rlLayout; from here on the includes belong
        // to this binding.
        setContainedBinding(this.titleLayout);
        setContainedBinding(this.rlLayout);
        setRootTag(root);
        // Runs last because invalidateAll calls into both includes, which must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the bit past the two include bits, and it marks everything for
                // rebinding.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full rebind also reaches their views.
        titleLayout.invalidateAll();
        rlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, under the lock, then each include. Work
            // pending inside an include therefore counts as pending here.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so that both included bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the n-th include; any change in it marks this binding dirty.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes bind. A change that arrives while they
            // bind therefore sets its bit again rather than being wiped.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so binding means running each include's
        // pending bindings.
        executeBindingsOn(titleLayout);
        executeBindingsOn(rlLayout);
    }
    // dirty flags: one a include, then the rebind-all flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
