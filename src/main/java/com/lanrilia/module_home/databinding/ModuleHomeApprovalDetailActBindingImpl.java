/*
 * Turns the inflated approval detail layout into a binding object. It gathers 20 view slots from
 * the tree, passes each one to the superclass constructor, and registers the included title bar as
 * a contained binding. With no variables of its own, its binding work is forwarding invalidation,
 * pending-binding checks, the lifecycle owner and each rebind pass to the title bar binding.
 * mDirtyFlags is guarded by synchronized(this). invalidateAll sets bit 1, onFieldChange sets bit 0
 * when the title bar reports a whole-object change, and executeBindings clears the flags before
 * running the title bar's bindings.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Binds module_home_approval_detail_act. It has no variables; its includes are contained bindings.
 */
public class ModuleHomeApprovalDetailActBindingImpl extends ModuleHomeApprovalDetailActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 20 slots: 0 is the root, 1 is the included title bar, and 2 to 19 are views
        // found by id. This count must equal the 20 passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include is a child of the root (slot 0), and its binding occupies slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Each value is a bindings-array index, so these views can be handed to the superclass
        // even though no expression binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_data_deleted, 2);
        sViewsWithIds.put(R.id.nsl, 3);
        sViewsWithIds.put(R.id.tv_applicant, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
        sViewsWithIds.put(R.id.layout_fixedbillsinfo, 7);
        sViewsWithIds.put(R.id.rv_fixedbills_info1, 8);
        sViewsWithIds.put(R.id.rv_fixedbills_info2, 9);
        sViewsWithIds.put(R.id.rv_fixedbills_info3, 10);
        sViewsWithIds.put(R.id.rv_fixedbills_info4, 11);
        sViewsWithIds.put(R.id.rv_fixedbills_info5, 12);
        sViewsWithIds.put(R.id.rv_jw_list_process, 13);
        sViewsWithIds.put(R.id.ll_action_container, 14);
        sViewsWithIds.put(R.id.ll_action, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
        sViewsWithIds.put(R.id.tv_reject, 17);
        sViewsWithIds.put(R.id.tv_agree, 18);
        sViewsWithIds.put(R.id.tv_approval_agree, 19);
    }
    /**
     * The root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeApprovalDetailActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an Object[20] using the two static
        // tables; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModuleHomeApprovalDetailActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, layoutTitle, with localFieldId 0. Most
        // arguments are RecyclerView or TextView, so a slot swap would still compile; the order
        // must match the superclass parameters.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers layoutTitle as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // Marks everything dirty so the first pass also rebinds the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with bit 1 alone.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, because this binding never sets its views itself.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the title bar counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: the caller learns this binding has none.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes LiveData with the same owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id returns false.
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) sets bit 0 and asks for a rebind; other
                // field ids return false.
                if (fieldId == com.lanrilia.module_home.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags raised after this lock is released are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
