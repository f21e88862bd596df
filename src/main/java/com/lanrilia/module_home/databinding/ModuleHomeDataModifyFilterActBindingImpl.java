/*
 * Connects the filter screen's reset and search views to the single click variable and keeps the
 * included title bar binding in step. Construction maps seven slots, registers the title bar as
 * contained, creates two callbacks with source ids 1 and 2, and calls invalidateAll. setClick
 * stores the listener and sets bit 1, but executeBindings attaches the callbacks only when bit 2
 * is set. Each callback reads mClick at click time, so a listener set later takes effect without
 * reattaching. Every pass ends by rebinding the title bar.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeDataModifyFilterActBindingImpl extends ModuleHomeDataModifyFilterActBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, reset and search 1 and 2, title bar 3, id-only views 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_dist, 4);
        sViewsWithIds.put(R.id.st_number, 5);
        sViewsWithIds.put(R.id.ftp_time, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ModuleHomeDataModifyFilterActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleHomeDataModifyFilterActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: ftpTime, the first
        // argument, comes from slot 6.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.FilterTimePicker) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 are not in sViewsWithIds, so mapBindings found these views by their layout
        // tags, which are cleared here like the root's.
        this.tvReset.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false and the value is ignored.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stored before the dirty bit is set, so the pass that follows reads the new value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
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
        // Example: right after construction the flags are 0x4, so 0x4 & 0x4 is nonzero and both
        // listeners are set. After setClick alone the flags are 0x2, the test gives 0, and the
        // listeners already set stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.tvReset.setOnClickListener(mCallback1);
            // api target 1
            this.tvSearch.setOnClickListener(mCallback2);
        }
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every bound view forwards its click to the click variable
        android.view.View.OnClickListener click = mClick;
        // sourceId is not read, so reset and search reach the same listener, which must tell them
        // apart by the view passed in. With no listener the click does nothing.
        if (click != null) {
            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
