/*
 * Concrete binding for the search layout. It joins two included layouts (a refresh container and a
 * title bar), a search field and a clear button to a BusinessSchoolSearchAct model. The
 * constructor maps views out of the inflated tree and registers both included bindings so their
 * changes and rebinds pass through this one; it then creates the click callback. One dirty-flag
 * word holds four bits: a change in either included binding, a new model, and the initial full
 * bind. executeBindings attaches the clear listener only on a full bind and then runs the included
 * bindings. A click reads the model at that moment and calls onClearSearch on it.
 */
package com.lanrilia.module_player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_player.BR;
import com.lanrilia.module_player.generated.callback.OnClickListener;

public class ModulePlayerActBusinessSearchBindingImpl extends ModulePlayerActBusinessSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root is 0 and the clear button is 1, layout_ptr and
        // layout_title_bar are included under the root at 2 and 3, and et_search comes from the id
        // table at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr", "layout_title_bar"},
            new int[] {2, 3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr, com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_player.R.id.et_search, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ModulePlayerActBusinessSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModulePlayerActBusinessSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields, the two included bindings, which
        // onFieldChange receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCleanInput.setTag(null);
        // Making each included layout a contained binding routes its rebind requests and change
        // notices through this binding.
        setContainedBinding(this.layoutRefresh);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick switches on to know the click came
        // from the clear button.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8, the full-bind bit, is set; executeBindings tests exactly this bit to
                // attach the click listener.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so one full rebind refreshes the whole tree.
        layoutRefresh.invalidateAll();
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
        // Pending work in either included layout counts as pending here even when this binding's
        // own flags are clear.
        if (layoutRefresh.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; any other id changes nothing and returns false, so the
        // caller can tell it was not handled.
        if (BR.model == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under this
            // id.
            setModel((com.lanrilia.module_player.act.BusinessSchoolSearchAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.module_player.act.BusinessSchoolSearchAct Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks a new model. executeBindings tests only 0x8, so a new model updates no
            // view, but clicks still use it because the callback reads mModel when the click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so the whole tree shares one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRefresh.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order of the observed fields: 0 is layoutRefresh and 1 is titleLayout;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRefresh((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRefresh(com.lanrilia.lib_common.databinding.LayoutPtrBinding LayoutRefresh, int fieldId) {
        // Only a fieldId equal to BR._all sets 0x1 and returns true; any other id leaves the flags
        // alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then reset under the lock, so a request that arrives during the pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor's invalidateAll, dirtyFlags is 0x8 and the listener is
        // attached. A later setModel leaves only 0x4, so this branch is skipped and the listener
        // already set stays in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivCleanInput.setOnClickListener(mCallback1);
        }
        // The included bindings run after this binding's own views have been handled.
        executeBindingsOn(layoutRefresh);
        executeBindingsOn(titleLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The model is read at click time, so a model set after the listener was attached
                // is the one that gets called.
                com.lanrilia.module_player.act.BusinessSchoolSearchAct model1 = mModel;
                boolean modelJavaLangObjectNull1 = false;

                modelJavaLangObjectNull1 = (model1) != (null);
                // With no model set, the click does nothing.
                if (modelJavaLangObjectNull1) {
                    model1.onClearSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRefresh
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
