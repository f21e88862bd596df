/*
 * Wires the search-by-code upload screen's inflated view tree to its abstract holder. The static
 * tables tell mapBindings which array slot each id'd view and each of the two included layouts
 * goes to, and the private constructor casts those slots into the parent's fields. The screen has
 * no bound variables, so the only state is a dirty-flag word: one bit per included binding plus a
 * full-rebind bit. Invalidation, pending checks, the lifecycle owner and every binding pass are
 * passed on to the title bar and refresh includes, so they rebind together with this layout.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeAppUpcodescanBysearchActBindingImpl extends ModuleHomeAppUpcodescanBysearchActBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout, 1 and 2 are the includes, and 3 to 11 are the
        // views listed in sViewsWithIds. The count must match the 12 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The includes sit under the view in slot 0. Names, slots and layout ids pair up by
        // position, so layout_title_bar fills slot 1 and layout_ptr fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "layout_ptr"},
            new int[] {1, 2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar, com.lanrilia.lib_common.R.layout.layout_ptr});
        // Maps each view id to its slot. The private constructor reads the same slots, so changing
        // an index here means changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.tv_khtype, 4);
        sViewsWithIds.put(R.id.et_bar_code, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.jewelry_layout, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
        // For example, btn_uppicpl lands in slot 11, which the constructor passes as the Button
        // argument.
        sViewsWithIds.put(R.id.btn_uppicpl, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeAppUpcodescanBysearchActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array of 12, which the private
        // constructor unpacks. The static block has already built both tables by this point.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleHomeAppUpcodescanBysearchActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, which matches cases 0 and 1 in
        // onFieldChange. Arguments follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.lanrilia.lib_common.widget.JewelryGroupLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Makes each include a child of this binding, so a rebind it requests is carried out
        // through this one.
        setContainedBinding(this.titleLayout);
        setContainedBinding(this.rlLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping. setRootTag then stores this binding
        // on the root, so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 on its own stands for a full rebind.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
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
        // Work still pending in either include counts as pending here, even when this binding's
        // own flags are clear.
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
        // There are no variable fields, so the id and value are dropped, yet true is returned for
        // any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleLayout and 1 is rlLayout, as in the flag mapping below. Any other
        // id leaves the flags alone and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeRlLayout((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to one field returns false
        // and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlLayout(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock the setters use, so a change that
            // arrives during this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings inside this pass, so title bar and refresh layout
        // stay in step with the parent.
        executeBindingsOn(titleLayout);
        executeBindingsOn(rlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): rlLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
