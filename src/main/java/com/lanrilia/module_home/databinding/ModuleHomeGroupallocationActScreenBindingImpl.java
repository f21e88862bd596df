/*
 * Fills the slots the parent's constructor expects: the root LinearLayoutCompat, two
 * AppCompatTextViews, the included LayoutTitleBarBinding, five HomeScreenTitleLayout views and a
 * FilterTimePicker. The constructor builds two OnClickListener wrappers with source ids 1 and 2.
 * executeBindings attaches them only on a full invalidate (flag 0x4), and each tap comes back
 * through _internalCallbackOnClick, which reads mClick at tap time. The title bar binding is local
 * field 0, so invalidation, pending checks, lifecycle owner and execution are forwarded to it, and
 * its changes set flag 0x1.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

/**
 * Binds the counter allocation filter layout. Both tvReset and tvSearch forward their clicks to the one
 * `click` variable, and the included title bar is held as a nested binding.
 */
public class ModuleHomeGroupallocationActScreenBindingImpl extends ModuleHomeGroupallocationActScreenBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots: 0 is the root, 1 and 2 are the two text views, 3 is the included
        // title bar, and 4 to 9 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Index 0 means the include is a direct child of the root; its binding goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fxs, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_ingz, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_order_num, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_outgz, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_status, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ftp_time, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * mCallback6 (id 1) goes on tvReset and mCallback7 (id 2) goes on tvSearch; both are created
     * once and kept for the life of this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * -1L has every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ModuleHomeGroupallocationActScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleHomeGroupallocationActScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the title bar binding in slot 3, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.FilterTimePicker) bindings[9]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[8]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleLayout as a child, so its rebinds run inside this binding's pass.
        setContainedBinding(this.titleLayout);
        this.tvReset.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        // These ids must match the cases in _internalCallbackOnClick; an id with no case is
        // dropped without effect.
        mCallback6 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are 0x1 for a title bar change, 0x2 for click being set and 0x4 for
                // the whole layout.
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
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The callbacks read this field on each tap, so a new listener takes effect at once
        // without reattaching anything.
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is recorded, but executeBindings only tests 0x4, so setting click alone leaves
            // the text views' listeners as they are.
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
        // Only BR._all marks the title bar dirty; any other field id returns false.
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
        // Example: after the constructor the flags are 0x4, so both listeners are attached. A
        // later setClick gives 0x2, and since 0x2 & 0x4 = 0, the listeners are left in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvReset.setOnClickListener(mCallback6);
            this.tvSearch.setOnClickListener(mCallback7);
        }
        // Runs the title bar's pending bindings on every pass, whatever flags were set.
        executeBindingsOn(titleLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // A local copy keeps the null check and the call on the same reference, even if mClick
        // changes in between.
        android.view.View.OnClickListener Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;

        ClickJavaLangObjectNull = (Click) != (null);
        // With no click set, a tap on tvSearch does nothing.
        if (ClickJavaLangObjectNull) {
            Click.onClick(callbackArg_0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnClickListener Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;

        ClickJavaLangObjectNull = (Click) != (null);
        // Same as the tvSearch path: both hand the tapped view to one listener, which can tell
        // them apart only by that view.
        if (ClickJavaLangObjectNull) {
            Click.onClick(callbackArg_0);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 comes from tvReset's wrapper and 2 from tvSearch's; any other id matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0); 

                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0); 

                break;
            }
        }
    }
}
