/*
 * Concrete binding for the intell schedule layout. The constructor uses mapBindings to walk the
 * root into a 15-slot array. It hands slots 1 to 14 to the parent's view fields, tags the root and
 * schedules a first pass. mDirtyFlags is a bit mask guarded by synchronized(this): setIsGroup sets
 * 0x1, setViewIsGone sets 0x2, and invalidateAll replaces the mask with 0x4. hasPendingBindings
 * reports any set bit, and executeBindings clears the mask. setVariable routes the two BR ids to
 * their setters.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeFragIntellScheduleBindingImpl extends ModuleHomeFragIntellScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root, the others the views found by id.
        sIncludes = null;
        // Each id maps to the slot that the private constructor later reads as bindings[n]. Adding
        // an id needs a new slot, a larger count in mapBindings and a matching parent parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cb_friday, 1);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cb_holidays, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cb_saturday, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cb_sunday, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_continuous_rest, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_scheduling_question, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.stl_cycle, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.stl_distributor, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.stl_model, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.stl_press_clerk, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.stl_shift, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.stl_shift_group, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.stl_vacation_model, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_select_vacations, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ModuleHomeFragIntellScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: slot 0 for the root plus the 14 id slots, so the highest slot,
        // 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragIntellScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[8]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[9]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[10]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[11]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that the layout gave the root, so setRootTag can store this binding
        // there.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the first binding pass as pending from inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by the
                // full-invalidate bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones initial value that is present before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known ids. For example, BR.viewIsGone goes to
        // setViewIsGone, and any other id returns false. A non-Boolean value for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isGroup == variableId) {
            setIsGroup((java.lang.Boolean) variable);
        }
        else if (BR.viewIsGone == variableId) {
            setViewIsGone((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so a rebind triggered by the notification reads the
     * new value. On a clean binding, setIsGroup(true) leaves mDirtyFlags at 0x1 until
     * executeBindings runs.
     */
    public void setIsGroup(@Nullable java.lang.Boolean isGroup) {
        this.mIsGroup = isGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isGroup);
        super.requestRebind();
    }

    /**
     * This sets bit 0x2, so calling both setters before a pass leaves mDirtyFlags at 0x3.
     */
    public void setViewIsGone(@Nullable java.lang.Boolean viewIsGone) {
        this.mViewIsGone = viewIsGone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewIsGone);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only forwards to super, since this layout has no included bindings to pass the owner on
        // to.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false and no field change schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no bound expressions: the flags are only cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGroup
        flag 1 (0x2L): viewIsGone
        flag 2 (0x4L): null
    flag mapping end*/
}
