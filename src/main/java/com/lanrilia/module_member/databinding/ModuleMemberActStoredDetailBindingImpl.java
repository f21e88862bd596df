/*
 * Concrete binding for the stored-value detail layout. The constructor fills seven slots from the
 * view tree, hands the typed entries to the parent, links the included title bar and builds three
 * click listeners that report back through _internalCallbackOnClick. setModel, title bar changes
 * and invalidateAll set bits in mDirtyFlags under the object lock. executeBindings takes and
 * clears them, attaches the listeners when bit 0x4 is set and rebinds the title bar. Each click
 * reads mModel at that moment and calls toLeft, toRight or toSignButton.
 */
package com.lanrilia.module_member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_member.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.BR;

public class ModuleMemberActStoredDetailBindingImpl extends ModuleMemberActStoredDetailBinding implements com.lanrilia.module_member.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes layout_title_bar into slot 4; it is the only include here.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // recyclerView and cl_bottom are found by id into slots 5 and 6; slots 1 to 3 come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.cl_bottom, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Ids 1, 2 and 3 belong to tvLeft, tvRight and tvClear, which call toLeft, toRight and
     * toSignButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ModuleMemberActStoredDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleMemberActStoredDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, titleLayout as field 0. Slot order: 6 clBottom, 5 recyclerView, 4
        // titleLayout, 3 tvClear, 1 tvLeft, 2 tvRight.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[5]
            , (LayoutTitleBarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child binding that is rebound with this one.
        setContainedBinding(this.titleLayout);
        this.tvClear.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 3);
        // Invalidate through binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x4, the listener bit, before invalidating the title bar
        // and scheduling a rebind.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the title bar still has unapplied changes.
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
        // Accepts only BR.model; other ids return false and change nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lanrilia.module_member.stored_value.act.MemberStoredDetailAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.module_member.stored_value.act.MemberStoredDetailAct Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is recorded, but no step in executeBindings reads it, because clicks fetch
            // mModel themselves; with a null model the three buttons do nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the title bar, is watched; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only BR._all sets bit 0x1; specific property ids are not tracked.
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
        // Taking and zeroing the bits together keeps a concurrent setter's bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass sees 0x4 and wires all three buttons; a pass caused only by
        // setModel sees 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvClear.setOnClickListener(mCallback3);
            this.tvLeft.setOnClickListener(mCallback1);
            this.tvRight.setOnClickListener(mCallback2);
        }
        // The title bar is rebound on every pass.
        executeBindingsOn(titleLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Copying mModel to a local means a concurrent setModel(null) after the check cannot
            // reach the call.
            case 1: {
                // localize variables for thread safety
                com.lanrilia.module_member.stored_value.act.MemberStoredDetailAct model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.toLeft();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanrilia.module_member.stored_value.act.MemberStoredDetailAct model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.toRight();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lanrilia.module_member.stored_value.act.MemberStoredDetailAct model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.toSignButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
