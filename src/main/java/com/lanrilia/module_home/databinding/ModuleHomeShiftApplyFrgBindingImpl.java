/*
 * Binds the views of the shift application screen into typed fields and keeps one included title
 * bar binding in step with this one. The static block maps each id'd view and the include to a
 * slot in a 20-slot array. The constructor fills that array with mapBindings and hands the cast
 * slots to the superclass. A long of dirty bits, guarded by synchronizing on this, records pending
 * work: invalidateAll and title bar changes set bits, hasPendingBindings reads them, and
 * executeBindings clears them before running the title bar's own bindings. The refresh presenter
 * is stored, but executeBindings never reads it.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;
import com.lanrilia.module_home.BR;

public class ModuleHomeShiftApplyFrgBindingImpl extends ModuleHomeShiftApplyFrgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // maps the included title bar and the views with ids to their binding slots
    static {
        // The 20 here must equal the count passed to mapBindings; slots 0 to 19 are in use, so
        // adding an id'd view means raising both numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 0 is the root that holds the include; the title bar binding goes into slot 1, which
        // the constructor casts to LayoutTitleBarBinding.
        sIncludes.setIncludes(0,
                new String[]{"layout_title_bar"},
                new int[]{1},
                new int[]{com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Each id maps to the slot the constructor reads; for example, R.id.cl_apply_info goes to
        // 12, and bindings[12] becomes the first view argument of the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_dist, 2);
        sViewsWithIds.put(R.id.st_time, 3);
        sViewsWithIds.put(R.id.st_appply_user, 4);
        sViewsWithIds.put(R.id.st_shift_origin, 5);
        sViewsWithIds.put(R.id.st_shift_user, 6);
        sViewsWithIds.put(R.id.st_apply_shift, 7);
        sViewsWithIds.put(R.id.module_home_textview15, 8);
        sViewsWithIds.put(R.id.tv_length, 9);
        sViewsWithIds.put(R.id.module_home_textview18, 10);
        sViewsWithIds.put(R.id.et_reason, 11);
        sViewsWithIds.put(R.id.cl_apply_info, 12);
        sViewsWithIds.put(R.id.iv_state, 13);
        sViewsWithIds.put(R.id.tv_create_user, 14);
        sViewsWithIds.put(R.id.tv_create_time, 15);
        sViewsWithIds.put(R.id.tv_remark, 16);
        sViewsWithIds.put(R.id.rv_jw_list_process, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.tv_approval, 19);
    }

    // local fields
    private long mDirtyFlags = -1L;

    /**
     * Walks root once to collect the id'd views and the include into an array by slot, then
     * delegates to the private constructor.
     */
    public ModuleHomeShiftApplyFrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ModuleHomeShiftApplyFrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and field 0 is the title bar binding, matching the case
        // in onFieldChange; argument order follows the superclass parameters, not the slot
        // numbers.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.EditText) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[2]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[3]
                , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[18]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, so setRootTag can attach this
        // binding to root instead.
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container so calls on this binding can be forwarded
        // to it.
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        // Starts with everything pending so the first pass runs the title bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; hasPendingBindings only tests for a nonzero value, and 0x1
            // is the bit title bar changes set.
            mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, since executeBindings only delegates to it.
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits under the lock first, then the title bar; pending work in either
            // one is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.refreshPresenter is known; any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.refreshPresenter == variableId) {
            setRefreshPresenter((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefreshPresenter(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefreshPresenter) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mRefreshPresenter = RefreshPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar binding; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true so a rebind is
        // scheduled; narrower field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the work starts, so a change arriving during the run sets
            // new bits and is picked up next time.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own; all the work is the title bar's pending
        // bindings.
        executeBindingsOn(titleBarLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the title bar so its observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

}
