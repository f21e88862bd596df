/*
 * Binds the business-school study fragment layout to a BusinessSchoolStudyFrag model: the
 * ivLatelyDel icon and the tvLatelyToStudy text call back into the model, while an included title
 * bar and an included refresh layout are driven as child bindings. The constructor unpacks a
 * nine-slot view array from mapBindings, registers both children, creates two click callbacks and
 * calls invalidateAll. executeBindings attaches the callbacks only on a full rebind, flag 0x8, and
 * then flushes both children. mDirtyFlags is shared between the setters and the binding pass and
 * is read and written under a lock on this.
 */
package com.lanrilia.module_player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_player.BR;
import com.lanrilia.module_player.generated.callback.OnClickListener;

public class ModuleFragBusinessSchoolStudyBindingImpl extends ModuleFragBusinessSchoolStudyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 the frame holding the refresh include, 2 the delete icon, 3 the study
        // text, 4 the title bar, 5 the refresh layout, 6 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title bar is included under slot 0, the root, and its binding lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // The refresh layout is included under slot 1, the FrameLayout, and its binding lands in
        // slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr"},
            new int[] {5},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_player.R.id.cl_lately, 6);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.iv_lately_image, 7);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.tv_lately_name, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ModuleFragBusinessSchoolStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleFragBusinessSchoolStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 2: the title bar is local field 0 and the refresh layout field 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanrilia.core.image.CustomImageView) bindings[7]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[5]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivLatelyDel.setTag(null);
        setContainedBinding(this.layoutRefresh);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleLayout);
        this.tvLatelyToStudy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is flag 0x8; both children are invalidated too, so each rebinds
                // fully in its own pass.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        layoutRefresh.invalidateAll();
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
        // Either child with pending work keeps this binding pending.
        if (layoutRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lanrilia.module_player.frag.BusinessSchoolStudyFrag) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id is not a variable of this layout; nothing was stored.
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.module_player.frag.BusinessSchoolStudyFrag Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model is flag 0x4; no view value reads it, since the click handlers fetch mModel
            // when pressed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        // Both children share this binding's lifecycle owner.
        layoutRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRefresh((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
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
    private boolean onChangeLayoutRefresh(com.lanrilia.lib_common.databinding.LayoutPtrBinding LayoutRefresh, int fieldId) {
        // Only a whole-object change of the refresh layout sets flag 0x2; returning true asks for
        // a rebind.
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
            // Snapshot and reset under the lock; changes arriving during the pass set new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivLatelyDel.setOnClickListener(mCallback1);
            this.tvLatelyToStudy.setOnClickListener(mCallback2);
        }
        executeBindingsOn(titleLayout);
        // Children are flushed after this binding's own views, the title bar first.
        executeBindingsOn(layoutRefresh);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanrilia.module_player.frag.BusinessSchoolStudyFrag model1 = mModel;
                // model != null
                boolean modelJavaLangObjectNull1 = false;

                // With no model set, clicking the delete icon does nothing.
                modelJavaLangObjectNull1 = (model1) != (null);
                if (modelJavaLangObjectNull1) {
                    // Source 1 is ivLatelyDel.
                    model1.invisibleClLately();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanrilia.module_player.frag.BusinessSchoolStudyFrag model1 = mModel;
                // model != null
                boolean modelJavaLangObjectNull1 = false;

                modelJavaLangObjectNull1 = (model1) != (null);
                if (modelJavaLangObjectNull1) {
                    // Source 2 is tvLatelyToStudy, which always passes 0.
                    model1.toStudy(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): layoutRefresh
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
