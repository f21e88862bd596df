/*
 * Maps the leave-screening layout into an 8-slot array, fills the base fields from it and connects
 * the reset and search views to the onClick handler. Each view gets one listener object, built
 * once in the constructor with its own source id. Both listeners call _internalCallbackOnClick,
 * which dispatches on that id to onReset or onSearch. A dirty-flag word, changed only under a lock
 * on this binding, steers executeBindings, which attaches the listeners only when invalidateAll's
 * 0x4 bit is set. Because the callback reads mOnClick on every click, a new handler takes effect
 * without reattaching listeners.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeActLeaveScreenBindingImpl extends ModuleHomeActLeaveScreenBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 reset, 2 search, 3 the included title bar and 4 to 7 the
        // id-mapped views below. Reset and search have no id entry; their tags, cleared in the
        // constructor, locate them instead.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dist, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_name, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_type, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ftp_time, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Both listeners are fixed for the life of the binding, so attaching them once is enough.
     */
    @Nullable
    private final android.view.View.OnClickListener mResetCallback;
    @Nullable
    private final android.view.View.OnClickListener mSearchCallback;

    public ModuleHomeActLeaveScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight slots that the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActLeaveScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches case 0, the title bar, in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.FilterTimePicker) bindings[7]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Makes this binding the container of the title-bar binding, whose pending work
        // executeBindings runs.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags of the two views once they are held in fields.
        this.tvReset.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mResetCallback = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        mSearchCallback = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x4 so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to only the 0x4 bit, which makes the next executeBindings attach both
                // listeners again.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of mDirtyFlags. The title bar's pending state is
            // checked outside it.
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
        // Routes through setOnClick so that the dirty bit and the change notification both happen.
        // Other ids return false.
        if (BR.onClick == variableId) {
            setOnClick((com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManageScreenAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManageScreenAct OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true. A single-property change returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvReset.setOnClickListener(mResetCallback);
            this.tvSearch.setOnClickListener(mSearchCallback);
        }
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManageScreenAct onClick = mOnClick;



        // The handler was read into a local once, so a concurrent setOnClick cannot make it null
        // between this check and the call. With no handler, the click does nothing.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {




            // Id 1 comes from mResetCallback and 2 from mSearchCallback. Any other id falls
            // through and does nothing.
            switch(sourceId) {
                case 1: {
                    onClick.onReset();
                    break;
                }
                case 2: {
                    onClick.onSearch();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
