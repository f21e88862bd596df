/*
 * Binds the stored-value screen layout, which is a root LinearLayoutCompat holding an included
 * title bar, eight title-layout rows, a time picker and the reset and search text views. The
 * constructor fills a 13-slot array from the inflated tree and passes each slot to the parent
 * constructor. It then sets the full-rebind bit. executeBindings clears the dirty bits under the
 * lock and, on a full rebind, attaches two click callbacks. Both callbacks go through
 * _internalCallbackOnClick to the bound click handler's onClick, and the call is skipped while no
 * handler is set.
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

public class ModuleMemberActStoredScreenBindingImpl extends ModuleMemberActStoredScreenBinding implements com.lanrilia.module_member.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all: 0 is the root, 1 and 2 are the text views that get click
        // listeners, 3 is the included title bar binding, and 4 to 12 are the views found by id
        // below. The include is declared under the root at index 0, and its binding lands in slot
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Maps each view id to its slot in the bindings array, so mapBindings can place views that
        // carry no expressions. These slots must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stl_collect_silver, 4);
        sViewsWithIds.put(R.id.stl_sales, 5);
        sViewsWithIds.put(R.id.stl_name, 6);
        sViewsWithIds.put(R.id.stl_phone, 7);
        sViewsWithIds.put(R.id.stl_type, 8);
        sViewsWithIds.put(R.id.stl_order, 9);
        sViewsWithIds.put(R.id.stl_status, 10);
        sViewsWithIds.put(R.id.stl_people, 11);
        sViewsWithIds.put(R.id.ftp_time, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ModuleMemberActStoredScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-element array from the include and id
        // tables before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleMemberActStoredScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title bar binding, which
        // onFieldChange knows as field 0.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.FilterTimePicker) bindings[12]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[9]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[11]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[10]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[8]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included title bar as a child binding, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.titleLayout);
        this.tvReset.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 stands for a full rebind and replaces both the
                // all-ones start value and any bits set earlier.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when any own dirty bit is set or the included title bar still
            // has work.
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
        // Only the click variable is known here; any other id leaves state unchanged and returns
        // false.
        if (BR.click == variableId) {
            setClick((com.lanrilia.module_member.stored_value.act.MemberStoredValueScreenAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.lanrilia.module_member.stored_value.act.MemberStoredValueScreenAct Click) {
        // The click callbacks read mClick when they fire, so a new handler takes effect without
        // attaching the listeners again.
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
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // is ignored.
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
        // Copies and clears the flags under the lock, so bits set while binding runs are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. setClick sets bit 0x2, which is not tested
        // here, and relies on the callbacks reading mClick at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvReset.setOnClickListener(mCallback1);
            this.tvSearch.setOnClickListener(mCallback2);
        }
        executeBindingsOn(titleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids reach the same onClick with the clicked view, so the handler tells reset (1)
        // from search (2) by the view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.lanrilia.module_member.stored_value.act.MemberStoredValueScreenAct click = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;

                // Reading mClick into a local first means a concurrent setClick(null) cannot clear
                // it between the null check and the call.
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.lanrilia.module_member.stored_value.act.MemberStoredValueScreenAct click = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;

                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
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
