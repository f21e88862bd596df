/*
 * Concrete binding for the store write-off detail screen. It maps each view to a slot and hands
 * the views to the superclass fields. It declares no variables, so the only work at bind time is
 * forwarding to the included title bar. Bit 0x2 of the dirty flags marks a full invalidation and
 * bit 0x1 a title bar change. executeBindings clears both without checking which was set, because
 * no view in this layout takes a bound value.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeStoreWriteOffDetailBindingImpl extends ModuleHomeStoreWriteOffDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 slots: the root is 0, the included title bar is 1, and views found by id are 2 to 32.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The include record belongs to the root (slot 0) and places layout_title_bar in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Every slot from 2 to 32 is listed here, so each of these views is located by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 2);
        sViewsWithIds.put(R.id.status_img, 3);
        sViewsWithIds.put(R.id.status_tv, 4);
        sViewsWithIds.put(R.id.order_mes_layout, 5);
        sViewsWithIds.put(R.id.order_source_title, 6);
        sViewsWithIds.put(R.id.order_source_value, 7);
        sViewsWithIds.put(R.id.order_num_title, 8);
        sViewsWithIds.put(R.id.order_num_value, 9);
        sViewsWithIds.put(R.id.order_time_title, 10);
        sViewsWithIds.put(R.id.order_time_value, 11);
        sViewsWithIds.put(R.id.member_name_title, 12);
        sViewsWithIds.put(R.id.member_name_value, 13);
        sViewsWithIds.put(R.id.phone_title, 14);
        sViewsWithIds.put(R.id.phone_value, 15);
        sViewsWithIds.put(R.id.store_title, 16);
        sViewsWithIds.put(R.id.store_value, 17);
        sViewsWithIds.put(R.id.pro_mes_layout, 18);
        sViewsWithIds.put(R.id.order_mes_title, 19);
        sViewsWithIds.put(R.id.iv_jewelry, 20);
        sViewsWithIds.put(R.id.pro_name, 21);
        sViewsWithIds.put(R.id.pro_order_num, 22);
        sViewsWithIds.put(R.id.pro_nums, 23);
        sViewsWithIds.put(R.id.store_write_off_mes_layout, 24);
        sViewsWithIds.put(R.id.store_write_off_man_title, 25);
        sViewsWithIds.put(R.id.store_write_off_man_value, 26);
        sViewsWithIds.put(R.id.store_write_off_store_title, 27);
        sViewsWithIds.put(R.id.store_write_off_store_value, 28);
        sViewsWithIds.put(R.id.write_off_time_title, 29);
        sViewsWithIds.put(R.id.write_off_time_value, 30);
        sViewsWithIds.put(R.id.bottom_layout, 31);
        sViewsWithIds.put(R.id.submit_btn, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleHomeStoreWriteOffDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 33-slot array using the two static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ModuleHomeStoreWriteOffDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass constructor order. For example, bottomLayout, the
        // first view parameter, comes from slot 31, and submitBtn from slot 32.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lanrilia.core.image.BorderImageView) bindings[20]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Registers the included title bar binding as part of this one.
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root view's tag is cleared; no other view here is found by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with the full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind also reaches the title bar.
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id returns true, and nothing is stored, since this layout has no variables
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleBarChange((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutTitleBarChange(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitleBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // An all-fields change on the title bar sets bit 0x1, and returning true
                        // requests a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner.
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed without being read. Neither bit leads to work on this layout's
            // own views, so only the include's bindings run.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
