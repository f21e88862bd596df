/*
 * Fills the inventory layout's binding from an 11-slot view array mapped from the inflated root.
 * Ten slots go to the parent's fields, and the RelativeLayout root is kept here. The title bar
 * include is the only child binding. The dirty mask has two bits: invalidateAll sets 0x2 and
 * cascades to the title bar, and a title bar change adds 0x1. executeBindings clears the mask and
 * then runs the title bar's bindings. No variable is stored, so all binding work happens in the
 * include.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.module_home.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.BR;

public class ModuleHomeChangeshiftsActInventoryBindingImpl extends ModuleHomeChangeshiftsActInventoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slot 1 holds the title bar binding included directly under view
        // 0. Slots 2 to 10 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Each index must match the cast in the private constructor; for example, btn_finish at 10
        // is passed as the Button and et_bz at 8 as the EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_fxs, 2);
        sViewsWithIds.put(R.id.st_jiaobfzr, 3);
        sViewsWithIds.put(R.id.st_jiebfzr, 4);
        sViewsWithIds.put(R.id.st_time, 5);
        sViewsWithIds.put(R.id.rv_main, 6);
        sViewsWithIds.put(R.id.tv_bz, 7);
        sViewsWithIds.put(R.id.et_bz, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.btn_finish, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ModuleHomeChangeshiftsActInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 11 slots in one pass over root before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleHomeChangeshiftsActInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the title bar. Arguments follow the parent constructor, not slot
        // order: 10, 8, 9, 6, then 2 to 5, then 1 and 7.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[6]
            , (HomeScreenTitleLayout) bindings[2]
            , (HomeScreenTitleLayout) bindings[3]
            , (HomeScreenTitleLayout) bindings[4]
            , (HomeScreenTitleLayout) bindings[5]
            , (LayoutTitleBarBinding) bindings[1]
            , (TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag used during mapping; setRootTag below then attaches this binding to
        // root.
        this.rootLayout.setTag(null);
        // The title bar becomes a child binding, and the methods below reach it through
        // titleLayout.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Leaves the mask at 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; executeBindings does not tell the bits apart.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True at the first hit: this mask non-zero, then the title bar still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the title bar observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, and any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChange((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChange(LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only BR._all marks bit 0x1; for example, a mask of 0 becomes 0x1, and hasPendingBindings
        // then reports true.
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
        // Zeroes the mask under the lock first, then binds the title bar; this layout has no
        // expressions of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
