/*
 * Binds the picture preview layout to its click target and runs the included title bar's bindings.
 * Dirty bits track the title bar (0x1), the click variable (0x2) and a full rebind (0x4).
 * executeBindings clears them under the lock, attaches the edit listener only on a full pass, then
 * executes the title bar. A tap on tv_edit goes through mCallback1, with source id 1, into
 * _internalCallbackOnClick, which reads mClick at that moment and calls its editImage.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;

public class ModuleHomeActPictureBigPreviewBindingImpl extends ModuleHomeActPictureBigPreviewBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 6 must equal the one passed to mapBindings. Slot 2, tv_edit, has no id entry
        // below and is found by its binding tag instead.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.vp_image_pre, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ci_image_preview, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_finish, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // the click callback of tv_edit
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ModuleHomeActPictureBigPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActPictureBigPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only titleLayout, local id 0, is observed. Arguments
        // follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (me.relex.circleindicator.CircleIndicator3) bindings[4]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Registering the title bar routes its changes into onFieldChange with local id 0.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        // This comes after mCallback1 is built, because the first pass attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones start value of mDirtyFlags with a single
                // full-rebind bit.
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
            // A value of another type fails this cast with a ClassCastException.
            setClick((com.lanrilia.module_home.application.storagePlate.act.HomePictureBigPreviewAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.lanrilia.module_home.application.storagePlate.act.HomePictureBigPreviewAct Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 alone attaches nothing in executeBindings. The new target still takes
            // effect, because the callback reads mClick at tap time.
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
        // A whole-binding change of an include marks its flag; the include rebinds itself.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    // For local id 0 this sets 0x1, the title bar bit.
                    mDirtyFlags |= 1L << localFieldId;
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
        // The click callbacks are set once, on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full pass.
            this.tvEdit.setOnClickListener(mCallback1);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // local copy for thread safety
        com.lanrilia.module_home.application.storagePlate.act.HomePictureBigPreviewAct click = mClick;
        // A tap before setClick does nothing.
        if (click != null) {
            switch (sourceId) {
                // Source id 1 is the one given to mCallback1, the only callback built here.
                case 1: click.editImage(); break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
