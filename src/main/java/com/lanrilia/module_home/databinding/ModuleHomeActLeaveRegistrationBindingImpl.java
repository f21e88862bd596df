/*
 * Binds the views of the leave-registration layout to the fields of its abstract base. The layout
 * is a root linear layout that holds an included title bar and thirteen views with ids. The static
 * tables tell mapBindings which slot of a 15-element array each view lands in, and the private
 * constructor casts those slots in the order the base constructor takes them. One dirty-flag word,
 * always changed while synchronized on this binding, records what needs rebinding. invalidateAll
 * and onChangeLayoutTitle set its bits, and executeBindings clears them before the included title
 * bar rebinds.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeActLeaveRegistrationBindingImpl extends ModuleHomeActLeaveRegistrationBinding  {

    /**
     * Describes the one included layout: which view holds it and which slot its binding goes to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 is the included title bar and 2 to 14 are the id-mapped
        // views below. The count must match the 15 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The title-bar layout sits inside the view at slot 0, and its binding is stored in slot
        // 1, which the constructor casts to LayoutTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Maps each view id to its slot. For example, st_leave_type lands in slot 4, which the
        // constructor passes as the last HomeScreenTitleLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dist, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_leave_people, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_leave_type, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_leave_start_time, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_leave_end_time, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_day, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_all_day_tips, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_day, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_time, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_time_tips, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_remark_input, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_leave_file, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_confirm, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills the slot array that the private
     * constructor then unpacks.
     */
    public ModuleHomeActLeaveRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActLeaveRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields and matches the single case 0 in
        // onFieldChange. The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[13]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[2]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[3]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Makes this binding the container of the included title-bar binding, whose pending work
        // executeBindings runs through executeBindingsOn.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that marked the root for lookup during mapBindings, now that the view is
        // held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x4 bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.lanrilia.module_home.application.leaveManage.act.HomeLeaveRegistrationAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.lanrilia.module_home.application.leaveManage.act.HomeLeaveRegistrationAct Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
     * title-bar property returns false here.
     */
    private boolean onChangeLayoutTitle(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
