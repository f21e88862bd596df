/*
 * Binds the stored-value search layout: a root LinearLayoutCompat with an included title bar, a
 * FrameLayout holding an included pull-to-refresh layout, an input field, a clear icon, a search
 * view and a store-name view. The constructor maps an 8-slot array and passes the slots to the
 * parent constructor. It then creates three click callbacks and requests a full rebind.
 * executeBindings attaches those callbacks on a full rebind and then binds both included layouts.
 * The callbacks go through _internalCallbackOnClick to the model's toSelStore, toClearSearch or
 * toSearch; nothing happens while no model is set.
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

public class ModuleMemberActStoredSearchBindingImpl extends ModuleMemberActStoredSearchBinding implements com.lanrilia.module_member.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the store-name view, 2 the clear icon, 3 the search view,
        // 4 the FrameLayout, 5 the title bar binding, 6 the pull-to-refresh binding and 7 the
        // input field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // This include sits inside the FrameLayout at slot 4, not under the root, and its binding
        // lands in slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"layout_ptr"},
            new int[] {6},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        // Only the input field is found by id; it has no expressions, so it just needs a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ModuleMemberActStoredSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleMemberActStoredSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: titleLayout is field 0 and rlLayout is field 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[6]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivInputClear.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Both included bindings are registered as children, so their changes come back through
        // onFieldChange.
        setContainedBinding(this.rlLayout);
        setContainedBinding(this.titleLayout);
        this.tvSearch.setTag(null);
        this.tvStoreName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind and replaces every earlier bit, including the
                // all-ones start value.
                mDirtyFlags = 0x8L;
        }
        // Both included layouts are invalidated as well, so they rebind along with this layout.
        titleLayout.invalidateAll();
        rlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when any own bit is set or either included layout still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.module_member.stored_value.act.MemberStoredValueSearchAct Model) {
        // The callbacks read mModel when they fire, so a new model is used on the next click
        // without attaching the listeners again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this layout.
        this.rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown field ids fall through and return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeRlLayout((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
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
    private boolean onChangeRlLayout(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
        // Only a whole-object change sets bit 0x2; other field ids of the pull-to-refresh binding
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; other ids return false and change nothing.
        if (BR.model == variableId) {
            setModel((com.lanrilia.module_member.stored_value.act.MemberStoredValueSearchAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listeners on a full rebind only: the clear icon gets id 2 (toClearSearch),
        // the search view id 3 (toSearch) and the store name id 1 (toSelStore).
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivInputClear.setOnClickListener(mCallback1);
            this.tvSearch.setOnClickListener(mCallback3);
            this.tvStoreName.setOnClickListener(mCallback2);
        }
        // The included layouts bind after this layout's own views, title bar first.
        executeBindingsOn(titleLayout);
        executeBindingsOn(rlLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each id calls a different model method with no argument, so the clicked view is not
        // passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.stored_value.act.MemberStoredValueSearchAct model = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = false;

                // The model is read into a local once, so a concurrent setModel(null) cannot clear
                // it between the null check and the call.
                mModelJavaLangObjectNull = (model) != (null);
                if (mModelJavaLangObjectNull) {
                    model.toSelStore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.stored_value.act.MemberStoredValueSearchAct model = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = false;

                mModelJavaLangObjectNull = (model) != (null);
                if (mModelJavaLangObjectNull) {
                    model.toClearSearch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.stored_value.act.MemberStoredValueSearchAct model = this.mModel;
                // model != null
                boolean mModelJavaLangObjectNull = false;

                mModelJavaLangObjectNull = (model) != (null);
                if (mModelJavaLangObjectNull) {
                    model.toSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): rlLayout
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
