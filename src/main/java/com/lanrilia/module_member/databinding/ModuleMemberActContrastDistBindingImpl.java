/*
 * Binds the contrast-dist layout, routing the clear, search, reset and confirm taps to whatever
 * screen is stored in mClick. The constructor maps a nine-slot view array, clears the binding tags
 * on the root and the four clickable views, and registers the included title bar. It then builds
 * four OnClickListener objects that carry ids 1 to 4 back into _internalCallbackOnClick. In
 * mDirtyFlags, setClick, the title bar and invalidateAll each set their own bit under the object's
 * lock. executeBindings attaches the listeners only on a full invalidation: each listener looks up
 * mClick when it fires, so a later setClick needs no reattachment.
 */
package com.lanrilia.module_member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

public class ModuleMemberActContrastDistBindingImpl extends ModuleMemberActContrastDistBinding implements com.lanrilia.module_member.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 to 4 the clickable views found through their binding tags, 5 the
        // title bar include, 6 to 8 the id-only views; the total of 9 must match mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.ll_empty, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ModuleMemberActContrastDistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleMemberActContrastDistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order, for example ivClear is bindings[1] but tvConfirm
        // is bindings[4]; the casts must stay in step with the slot table.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        // The four clickable views carried binding tags so mapBindings could find them; clearing
        // the tags leaves them free.
        this.ivClear.setTag(null);
        this.tvSearch.setTag(null);
        this.tvReset.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 1);
        // mCallback1 to mCallback4 each keep this binding and a source id, and taps return as
        // _internalCallbackOnClick(id, view): 1 for ivClear, 2 for tvSearch, 3 for tvReset and 4
        // for tvConfirm, as wired in executeBindings.
        mCallback2 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 4);
        // Must come after the listeners exist, because the first pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit that makes executeBindings attach
                // the listeners.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock that writers take; the title bar is asked afterwards.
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
        // Only BR.click is accepted; any other id gives false so the caller knows no field here
        // took the value.
        if (BR.click == variableId) {
            // A value that is not a MemberModuleContrastDistAct makes this cast throw
            // ClassCastException.
            setClick((com.lanrilia.module_member.home.act.MemberModuleContrastDistAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.lanrilia.module_member.home.act.MemberModuleContrastDistAct Click) {
        // The value is stored before the bit is set, so a pass triggered by this call already
        // reads the new value.
        this.mClick = Click;
        synchronized(this) {
            // 0x2 marks click, but no code in executeBindings tests it, so the rebind only
            // refreshes the title bar.
            mDirtyFlags |= 0x2L;
        }
        // Property-change callbacks hear about the new value before the rebind is queued.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's lifecycle-aware observations follow the same owner.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar, matching the count of 1 passed to the base
            // constructor.
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change of the title bar (BR._all) sets bit 0x1.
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
        // Copying and clearing under the lock keeps bits set by other threads during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so the listeners attach; a later setClick
        // leaves only 0x2 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClear.setOnClickListener(mCallback1);
            this.tvSearch.setOnClickListener(mCallback2);
            this.tvReset.setOnClickListener(mCallback3);
            this.tvConfirm.setOnClickListener(mCallback4);
        }
        // The title bar's pending work runs within the same pass, after the listeners.
        executeBindingsOn(titleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every id does the same thing, passing the tapped view to click.onClick, so the screen
        // tells the buttons apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.lanrilia.module_member.home.act.MemberModuleContrastDistAct click = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;

                // mClick is read once into a local so the null test and the call use one reference
                // even if setClick runs meanwhile; with no click set, the tap is dropped.
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from tvSearch's listener and is handled like id 1.
            case 2: {
                // localize variables for thread safety
                // click
                com.lanrilia.module_member.home.act.MemberModuleContrastDistAct click = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;

                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from tvReset's listener.
            case 3: {
                // localize variables for thread safety
                // click
                com.lanrilia.module_member.home.act.MemberModuleContrastDistAct click = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;

                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from tvConfirm's listener.
            case 4: {
                // localize variables for thread safety
                // click
                com.lanrilia.module_member.home.act.MemberModuleContrastDistAct click = this.mClick;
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
