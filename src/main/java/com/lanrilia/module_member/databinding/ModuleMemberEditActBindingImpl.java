/*
 * Wires the member edit layout, a root LinearLayoutCompat holding an included title bar and nine
 * rows, and keeps the included LayoutTitleBarBinding in step with this one. The static tables tell
 * mapBindings where the include and each row land in an eleven-slot array; the constructor hands
 * them to the parent and registers the title bar as contained local field 0. Invalidation, pending
 * checks, lifecycle owner and execution are all passed on to titleLayout, and a BR._all change
 * from it sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 */
package com.lanrilia.module_member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_member.BR;

public class ModuleMemberEditActBindingImpl extends ModuleMemberEditActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the bindings array. setIncludes on index 0 says the root holds one
        // include, tagged layout_title_bar, whose binding goes to slot 1 and is built from
        // lib_common's layout_title_bar; the imported R is lib_common's, so this module's ids
        // below are written out in full.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Rows take slots 2 to 10; slot 0 is the root and slot 1 the include.
        sViewsWithIds.put(com.lanrilia.module_member.R.id.st_name, 2);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.st_alias_name, 3);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.st_sex, 4);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.st_document_type, 5);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.st_document_number, 6);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.st_occupation, 7);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.st_education, 8);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.st_urban, 9);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.st_address, 10);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ModuleMemberEditActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root, title bar include and nine rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleMemberEditActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title bar, tracked as local field id 0. Rows are cast in
        // the parent's alphabetical order, e.g. stAddress from slot 10 and stName from slot 2, and
        // titleLayout comes from slot 1 as a binding, not a view.
        super(bindingComponent, root, 1
            , (HomeScreenTitleLayout) bindings[10]
            , (HomeScreenTitleLayout) bindings[3]
            , (HomeScreenTitleLayout) bindings[6]
            , (HomeScreenTitleLayout) bindings[5]
            , (HomeScreenTitleLayout) bindings[8]
            , (HomeScreenTitleLayout) bindings[2]
            , (HomeScreenTitleLayout) bindings[7]
            , (HomeScreenTitleLayout) bindings[4]
            , (HomeScreenTitleLayout) bindings[9]
            , (LayoutTitleBarBinding) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the title bar's container, so the title bar's rebind requests go
        // through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) only; bit 0x1 is kept for title bar changes. executeBindings
                // clears both together.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views rebind along with this binding.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this binding's flags are
        // 0.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar uses the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-binding change counts. Example: after invalidateAll the flags are 0x2; a
        // BR._all report ORs in 0x1 to give 0x3, and returning true lets ViewDataBinding request a
        // rebind. Any other fieldId returns false.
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
            // Flags are cleared before the child runs, so a change raised while it runs sets fresh
            // bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now, in the same pass as this binding.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
