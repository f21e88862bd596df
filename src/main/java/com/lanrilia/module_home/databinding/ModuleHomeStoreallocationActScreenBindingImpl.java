/*
 * Concrete binding for the store allocation screen layout that routes the reset and search buttons
 * to whatever listener is set as the click variable, and keeps the included title bar bound.
 * Construction maps the tree into nine slots, passes them to the base class and creates two
 * forwarding callbacks tagged 1 and 2. The first executeBindings after invalidateAll attaches
 * those callbacks to the buttons. A click then reaches _internalCallbackOnClick, which reads
 * mClick at that moment. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * also act on titleLayout.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeStoreallocationActScreenBindingImpl extends ModuleHomeStoreallocationActScreenBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine slots are: 0 the root LinearLayoutCompat, 1 tvReset, 2 tvSearch, 3 the included
        // title bar, and 4 to 8 the rows and time picker mapped below. The include is declared
        // under the root, slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_infxs, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_outfxs, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_order_num, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_status, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ftp_time, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @Nullable
    private final android.view.View.OnClickListener resetClickCallback;
    @Nullable
    private final android.view.View.OnClickListener searchClickCallback;

    public ModuleHomeStoreallocationActScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleHomeStoreallocationActScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.FilterTimePicker) bindings[8]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included title bar to this binding so that its rebinds are run from this one.
        setContainedBinding(this.titleLayout);
        this.tvReset.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // The source ids 1 and 2 come back as sourceId in _internalCallbackOnClick, where both
        // lead to mClick.
        resetClickCallback = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        searchClickCallback = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which executeBindings uses to attach the button callbacks.
                // The constructor's call is what makes the first rebind do that.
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
        // Only BR.click is recognised; any other id returns false and stores nothing. The cast
        // throws ClassCastException if the value is not a View.OnClickListener.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The buttons' callbacks are not replaced here. They read mClick when pressed, so a new
     * listener, or null, takes effect on the next click even before the rebind runs.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0x1 and reports the change.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setClick that races with
            // this rebind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x4, so the callbacks are attached.
        // After a setClick alone they are 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvReset.setOnClickListener(resetClickCallback);
            this.tvSearch.setOnClickListener(searchClickCallback);
        }
        executeBindingsOn(titleLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both the reset (1) and the search (2) button forward to the bound click listener
        if (sourceId == 1 || sourceId == 2) {
            // Reading mClick once into a local means a setClick(null) between the check and the
            // call cannot cause a NullPointerException.
            android.view.View.OnClickListener click = mClick;
            if (click != null) {
                click.onClick(callbackArg_0);
            }
        }
    }
    // bit 0 (0x1L): included titleLayout changed; bit 1 (0x2L): click changed; bit 2 (0x4L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
