/*
 * Maps the repayment application form's views into its binding base class and keeps the included
 * title bar updated with it. mapBindings fills an eighteen-slot array from the static tables. The
 * private constructor then casts each slot to its field, clears the root's tag and registers the
 * title bar as a contained binding. One long of dirty bits holds pending work: invalidateAll sets
 * bit 1 and a full title bar change sets bit 0. executeBindings clears both and forwards the
 * rebind to the title bar alone.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.BR;

/**
 * 还款申请
 * */
public class ModuleHomeRepaymentApplyActBindingImpl extends ModuleHomeRepaymentApplyActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root RelativeLayout, 1 the included title bar, and 2 to 17 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits directly under the root, slot 0, so unlike a nested container there is
        // no extra bound LinearLayout field.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots run from 2 upward; for example, st_hkper is stored at 3 and reaches stHkper
        // through bindings[3].
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_hkper, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_department, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_relevancebill, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_bz, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_hkinfo1, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_hkinfo2, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_hkinfo3, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_hkreason, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_fkreason, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_upimg, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_skinfo1, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_deptname, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_flow, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 16);
        // btn_save takes the last slot, 17, so the slot count must stay 18. Adding another id view
        // means raising both counts.
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_save, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ModuleHomeRepaymentApplyActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given the same 18 as IncludedLayouts; a smaller count would leave slot
        // indices outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ModuleHomeRepaymentApplyActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot numbers jump. bindings[17] comes
        // first as btnSave and bindings[6] second as etBz.
        super(bindingComponent, root, 1
            , (Button) bindings[17]
            , (EditText) bindings[6]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[16]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[12]
            , (HomeScreenTitleLayout) bindings[4]
            , (HomeScreenTitleLayout) bindings[14]
            , (HomeScreenTitleLayout) bindings[7]
            , (HomeScreenTitleLayout) bindings[8]
            , (HomeScreenTitleLayout) bindings[9]
            , (HomeScreenTitleLayout) bindings[3]
            , (HomeScreenTitleLayout) bindings[5]
            , (HomeScreenTitleLayout) bindings[13]
            , (LayoutTitleBarBinding) bindings[1]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag left on the root for lookup during mapping.
        this.mboundView0.setTag(null);
        // Registers the title bar so its rebinds run through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-binding bit; bit 0 is kept for title bar changes.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or the title bar has work pending. This binding's own flags are
        // read under the lock.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so anything it observes follows the screen's
        // lifecycle.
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
        // Only BR._all counts as a change; a single-field change returns false.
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
            // Clearing first lets a change raised during the title bar rebind set a new bit for
            // the next pass.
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
