/*
 * Wires the related-loan screen's views into its binding base class and keeps the included title
 * bar in step with it. The static tables place each view in one of eight slots, which mapBindings
 * fills and the private constructor hands to the base class. One long of dirty bits tracks pending
 * work: invalidateAll sets the whole-binding bit and a title bar change sets bit 0.
 * executeBindings clears them and forwards the rebind to the title bar.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

/**
 * 关联借款
 * */
public class ModuleHomeRelatedLoanActBindingImpl extends ModuleHomeRelatedLoanActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, 1 the LinearLayout holding the include, 2 the title
        // bar binding, and 3 to 7 the views with ids. The 8 must equal the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Only the title bar is included, into slot 1, and its resource comes from the common
        // library's R imported above.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // rv_main goes to slot 3 and reaches the rvMain field through bindings[3] in the
        // constructor.
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_main, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_editbottom, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_cancel, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_confirm, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ModuleHomeRelatedLoanActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleHomeRelatedLoanActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the title bar alone. The arguments follow
        // the base constructor's order; for example, bindings[3] is the RecyclerView passed as
        // rvMain.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (LayoutTitleBarBinding) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only the title bar is a nested binding; the RecyclerView and bottom bars are plain views
        // and need no forwarding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the whole-binding bit here because bit 0 belongs to the title
                // bar.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads this binding's own bits under the lock before asking the title bar.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so its observations follow this screen's lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only an all-fields change (BR._all) marks the title bar dirty; a single-field change
        // returns false.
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
            // Flags are cleared before the title bar rebinds, so a change raised meanwhile leaves
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
