/*
 * Binds the add-inventory screen, which declares no bound variables. It maps 33 view slots, hands
 * every slot except the root to the parent binding, and links in one included title bar binding.
 * The title bar is the only state this binding watches: when it reports a full change, bit 0 is
 * set, and the next executeBindings pass clears the flags and runs the title bar's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the title bar,
 * so the outer and included bindings are invalidated, checked and scoped together.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeAddInventoryJwrFrgBindingImpl extends ModuleHomeAddInventoryJwrFrgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table size must equal the 33 passed to mapBindings. The root in slot 0 hosts
        // layout_title_bar, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Slots 2 to 32 are views found by id. Together with the root in slot 0 and the include in
        // slot 1 they fill all 33 slots, so adding a view means raising both counts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.cl_jw_info, 3);
        sViewsWithIds.put(R.id.cl_jw_info_0, 4);
        sViewsWithIds.put(R.id.iv_jewelry, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.tv_category, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.cl_jw_info_1, 12);
        sViewsWithIds.put(R.id.iv_jewelry_1, 13);
        sViewsWithIds.put(R.id.tv_name_1, 14);
        sViewsWithIds.put(R.id.tv_status_1, 15);
        sViewsWithIds.put(R.id.tv_category_1, 16);
        sViewsWithIds.put(R.id.tv_type_1, 17);
        sViewsWithIds.put(R.id.tv_weight_1, 18);
        sViewsWithIds.put(R.id.tv_price_1, 19);
        sViewsWithIds.put(R.id.cl_jw_info_2, 20);
        sViewsWithIds.put(R.id.iv_jewelry_2, 21);
        sViewsWithIds.put(R.id.tv_name_2, 22);
        sViewsWithIds.put(R.id.tv_status_2, 23);
        sViewsWithIds.put(R.id.tv_category_2, 24);
        sViewsWithIds.put(R.id.tv_type_2, 25);
        sViewsWithIds.put(R.id.tv_weight_2, 26);
        sViewsWithIds.put(R.id.tv_price_2, 27);
        sViewsWithIds.put(R.id.nsv_list, 28);
        sViewsWithIds.put(R.id.tv_stock_checked_title, 29);
        sViewsWithIds.put(R.id.rv_stock_checked, 30);
        sViewsWithIds.put(R.id.line5, 31);
        sViewsWithIds.put(R.id.tv_submit, 32);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleHomeAddInventoryJwrFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ModuleHomeAddInventoryJwrFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields: local field 0 is the title bar binding,
        // which is the one case onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lanrilia.core.image.BorderImageView) bindings[5]
            , (com.lanrilia.core.image.BorderImageView) bindings[13]
            , (com.lanrilia.core.image.BorderImageView) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker that was used to find the root during slot
        // mapping.
        this.mboundView0.setTag(null);
        // Marks the title bar binding as contained in this one, so the two are rebound together.
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 1. The title bar is invalidated too,
                // so both bindings are redrawn on the next pass.
                mDirtyFlags = 0x2L;
        }
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is also pending when the title bar has work of its own, even if this
        // binding's flags are zero.
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no bound variables, and the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData in the included title bar follows the same
        // lifecycle.
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only a BR._all notification sets bit 0; a change to a single field of the title bar
        // returns false and leaves the flags as they are.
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
        // The flags are zeroed without being read because no view here depends on them; the title
        // bar then runs its own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
