/*
 * Finds the views of the sales detail layout, hands them to ModuleMemberSalesdetailActBinding and
 * keeps the included title bar binding in step. Construction runs mapBindings over the view tree
 * into a 16-slot array: slot 0 is the root, slot 1 the included title bar, and slots 2 to 15 are
 * the views listed in sViewsWithIds. The layout has no variables, so a rebind only flushes the
 * title bar. invalidateAll and onChangeTitleLayout set bits in mDirtyFlags, and executeBindings
 * clears them and runs the title bar's pending bindings. hasPendingBindings reports work while any
 * bit is set here or in the title bar.
 */
package com.lanrilia.module_member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

public class ModuleMemberSalesdetailActBindingImpl extends ModuleMemberSalesdetailActBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the number of slots: root at 0, include at 1, ids at 2 to 15. It must match the 16
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include named layout_title_bar sits under the view at index 0, the root, and is
        // stored in slot 1. It is inflated from lib_common's layout_title_bar resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Maps each view id to its slot in the bindings array, and the private constructor reads
        // the same slots. For example, R.id.tv_no lands in bindings[2] and becomes tvNo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no, 2);
        sViewsWithIds.put(R.id.tv_distname, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_typecontent, 8);
        sViewsWithIds.put(R.id.layout_amountinfo, 9);
        sViewsWithIds.put(R.id.tv_amountonetitle, 10);
        sViewsWithIds.put(R.id.tv_amountonecontent, 11);
        sViewsWithIds.put(R.id.view_amountline, 12);
        sViewsWithIds.put(R.id.tv_amounttwotitle, 13);
        sViewsWithIds.put(R.id.tv_amounttwocontent, 14);
        sViewsWithIds.put(R.id.rv_goodsinfo, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ModuleMemberSalesdetailActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled array, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ModuleMemberSalesdetailActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is titleLayout, with local id
        // 0 in onFieldChange. Arguments follow the parent's parameter order, not slot order. For
        // example, bindings[5] becomes ivImg and bindings[11] becomes tvAmountonecontent.
        super(bindingComponent, root, 1
            , (com.lanrilia.core.image.CustomImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag after the lookup has used it. setRootTag below then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so its changes arrive at onFieldChange with
        // local id 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty so the first pass binds once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding flag in the flag mapping. Assigning it replaces
                // any bits set earlier instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty state, so it is invalidated separately.
        // executeBindings then runs it.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that onChangeTitleLayout and executeBindings use when they
            // write mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. A pending rebind in the title bar alone is enough to return
        // true.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included title bar binding.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is titleLayout, registered through setContainedBinding. Any other
                // id falls through to false.
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0. Any other field id returns false and
        // leaves the flags unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a change arriving during the pass sets
            // fresh bits for the next pass. The copied value is not used further, because the only
            // work is the title bar's.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs whatever bindings are pending inside the title bar.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
