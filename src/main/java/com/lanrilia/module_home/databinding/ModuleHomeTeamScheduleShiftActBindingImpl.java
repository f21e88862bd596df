/*
 * Concrete binding for the team schedule layout. It applies one variable, a click listener, to
 * tvTitle and keeps the included title bar binding in step. The static tables map 22 slots: the
 * root at 0, the title bar include at 7 and the views found by id at the rest. The constructor
 * casts each slot, registers the include and calls invalidateAll to schedule the first bind.
 * Changes reach executeBindings through mDirtyFlags: setClick sets 0x2, an include change sets 0x1
 * and invalidateAll sets 0x4. executeBindings copies and clears the flags under the lock before
 * applying the listener and binding the include.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeTeamScheduleShiftActBindingImpl extends ModuleHomeTeamScheduleShiftActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the root, included layouts carry their own root tag, the others the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Index 0 means the include's parent is the root view. Index 7 is where mapBindings places
        // the title bar's binding, which the constructor passes on as layoutTitle.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {7},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Maps each view id to its slot in the bindings array. Slots 0 and 7 are absent here
        // because they hold the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_leave_info, 1);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_sch_info, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_shift_info, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ftl_chat, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_bt_left, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_bt_right, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_empty, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_title, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_day, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_duration, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_leave, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_leave_duration, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_leave_time, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_no_schedule, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_shift, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_status, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_time, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_title, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_title_time, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_line, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeTeamScheduleShiftActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 22-element array indexed by the slots
        // above before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ModuleHomeTeamScheduleShiftActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering only the title bar include at field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lanrilia.lib_common.widget.fixtable.FixTableLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on root.
        this.mboundView0.setTag(null);
        // Routes layoutTitle's change notifications back through onFieldChange as local field 0.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // This only schedules the first bind. It runs later, on the next frame or on
        // executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 alone stands for a full refresh and replaces the
                // all-ones start value. Since 0x4 & 0x6 is nonzero, the next pass sets the
                // listener again.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the title bar as well, so hasPendingBindings stays true while either binding
        // is dirty.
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
        // Only BR.click is recognised. Any other id returns false so the caller can tell the value
        // was ignored. The cast throws if a non-null value is not an OnClickListener.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters here: store the value, set bit 0x2 under the lock, notify observers of
     * BR.click, then schedule the rebind that applies it to tvTitle. Passing the same listener
     * again still marks the bit and reschedules.
     */
    public void setClick(@Nullable android.view.View.OnClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes LiveData on the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the title bar include, is the only one. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and returns true, which makes the
        // base class schedule a rebind. Other property ids of the include return false.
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
            // The copy and the reset happen under one lock. A setClick that runs during binding
            // therefore sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // 0x6 covers the click bit and the full-refresh bit, so an include-only change (0x1) skips
        // resetting the listener. For example, setClick alone leaves 0x2, 0x2 & 0x6 = 2, and
        // tvTitle receives the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // @{click} is the click handler of these views.
            this.tvTitle.setOnClickListener(click);
        }
        // Runs the title bar's pending bindings after this layout's own.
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
