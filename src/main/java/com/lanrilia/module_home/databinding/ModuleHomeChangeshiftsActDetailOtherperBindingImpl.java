/*
 * Binds a layout with a title bar include, a line include inside a LinearLayoutCompat, a
 * RecyclerView and seven HomeScreenTitleLayout rows. The constructor maps the inflated tree into a
 * 12-slot array. It hands the id views to the abstract parent, keeps the root and inner container
 * itself, and registers both includes as child bindings. State is one dirty mask: invalidateAll
 * sets the full-rebind bit and cascades to both children, and hasPendingBindings checks the mask,
 * then each child. executeBindings clears the mask and runs the children's bindings, since no
 * variable of its own is stored.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.module_home.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.BR;

public class ModuleHomeChangeshiftsActDetailOtherperBindingImpl extends ModuleHomeChangeshiftsActDetailOtherperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout of the 12-entry array: 0 is the root, 1 the inner container, 2 and 3 the
        // included bindings, 4 to 11 the views found by id. setIncludes(0, …) places the title bar
        // include directly under view 0, with its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // The line include sits under view 1, the LinearLayoutCompat, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Each id maps to a slot that the private constructor must cast with the same index; for
        // example, rv_main goes to slot 8 and is cast to RecyclerView there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_fxs, 4);
        sViewsWithIds.put(R.id.st_jiaobfzr, 5);
        sViewsWithIds.put(R.id.st_jiebfzr, 6);
        sViewsWithIds.put(R.id.st_time, 7);
        sViewsWithIds.put(R.id.rv_main, 8);
        sViewsWithIds.put(R.id.st_zt, 9);
        sViewsWithIds.put(R.id.st_fqr, 10);
        sViewsWithIds.put(R.id.st_fqtime, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat layoutCompat;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding;

    /**
     * mapBindings walks root once and fills the array, so the private constructor only has to cast
     * entries.
     */
    public ModuleHomeChangeshiftsActDetailOtherperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleHomeChangeshiftsActDetailOtherperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; field 0 is the title bar binding handled
        // in onFieldChange. Arguments follow the parent constructor's order, which is why the
        // slots appear as 8, 10, 11, 4, 5, 6, 7, 9, 2.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[8]
            , (HomeScreenTitleLayout) bindings[10]
            , (HomeScreenTitleLayout) bindings[11]
            , (HomeScreenTitleLayout) bindings[4]
            , (HomeScreenTitleLayout) bindings[5]
            , (HomeScreenTitleLayout) bindings[6]
            , (HomeScreenTitleLayout) bindings[7]
            , (HomeScreenTitleLayout) bindings[9]
            , (LayoutTitleBarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapping used to locate this view.
        this.rootLayout.setTag(null);
        this.layoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.layoutCompat.setTag(null);
        this.lineBinding = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[3];
        // Both includes become child bindings of this one, and the methods below reach each of
        // them by field.
        setContainedBinding(this.lineBinding);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Narrows the mask to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and a pending 0x1 is dropped; executeBindings
                // treats both bits alike, so the mask only needs to be non-zero.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        lineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks run in order and stop at the first hit: this mask, then the title bar, then the
        // line.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (lineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so no variable affects executeBindings.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both includes observe under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        lineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled; any other id returns false, and the base
        // class then skips the rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChange((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChange(LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Reacts only to BR._all, meaning the whole title bar binding changed; it sets bit 0x1, so
        // a mask of 0x2 becomes 0x3, and returns true.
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
        synchronized(this) {
            // The mask is zeroed under the lock before the children run, so a change flagged
            // during their bindings still counts as pending afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(lineBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
