/*
 * Builds the leave-management binding from an inflated tree, links its title bar include and
 * routes taps on the register and record buttons to the click variable. The constructor maps 12
 * slots, creates two callback objects with source ids 1 and 2, and calls invalidateAll. The first
 * executeBindings after that sees the full-rebind bit and installs the callbacks on the two text
 * views. setClick only stores mClick and requests a rebind, because each callback reads mClick
 * when a tap arrives; setClick can therefore come before or after the first pass.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;

public class ModuleHomeActLeaveManagememtBindingImpl extends ModuleHomeActLeaveManagememtBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the title bar, slots 2 and 3 the register and record buttons,
        // and slots 4 to 11 the views in the id table below; the two buttons are not in that
        // table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_dist, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_year, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_month, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.calendar_view, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_day, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_leave_num, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_leave_num, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_leave, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // the click callback of tv_leave_register
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // the click callback of tv_leave_record
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ModuleHomeActLeaveManagememtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActLeaveManagememtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, for the include; in parameter order tvLeaveRecord takes slot 3
        // and tvLeaveRegister takes slot 2.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeaveRegister.setTag(null);
        this.tvLeaveRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the include and 0x2 the click variable, so 0x4 is the full-rebind
                // bit; this replaces the all-ones start value during construction.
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
        // Only BR.click is known here; any other id returns false, so the caller can tell the
        // variable was not set. A value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManagementAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManagementAct Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets the click bit 0x2; the callbacks need no rebinding, since they read mClick at
            // each tap.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that click changed, before the rebind is requested.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the title bar observes the same lifecycle as this binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-binding change of an include marks its flag; the include rebinds itself.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    // localFieldId 0, the title bar, gives 1L << 0 = 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps any bit set during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The click callbacks are set once, on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // After a setClick alone the flags are 0x2 and this block is skipped; the listeners
            // installed on the full pass stay in place and pick up the new mClick.
            this.tvLeaveRegister.setOnClickListener(mCallback1);
            this.tvLeaveRecord.setOnClickListener(mCallback2);
        }
        // The title bar rebinds after the listeners are set.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // local copy for thread safety
        com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManagementAct click = mClick;
        // A tap before setClick does nothing.
        if (click != null) {
            // Both source ids call the same onClick; the view passed in is what tells register
            // from record.
            switch (sourceId) {
                case 1: click.onClick(callbackArg_0); break;
                case 2: click.onClick(callbackArg_0); break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
