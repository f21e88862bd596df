/*
 * Concrete binding for the customer rank layout. The constructor walks the inflated tree into
 * seven slots, passes the typed entries to the parent, links the two included bindings and builds
 * two click listeners that call back into _internalCallbackOnClick. setModel, the included
 * bindings' changes and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears those bits, attaches the listeners when bit 0x8 is set,
 * then rebinds both included layouts. Clicks read mModel at click time and call toSelStore or
 * toSelTime on it.
 */
package com.lanrilia.module_member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_member.R;
import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.BR;

public class ModuleMemberActCustomerRankBindingImpl extends ModuleMemberActCustomerRankBinding implements com.lanrilia.module_member.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_title_bar into slot 4, and slot 3, a FrameLayout,
        // includes layout_ptr into slot 5; seven slots match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sIncludes.setIncludes(3, 
            new String[] {"layout_ptr"},
            new int[] {5},
            new int[] {com.lanrilia.lib_common.R.layout.layout_ptr});
        // tv_time is the one view located by id, into slot 6; slots 1 and 2 are found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Source id 1 leads to toSelStore and id 2 to toSelTime in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ModuleMemberActCustomerRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleMemberActCustomerRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: titleLayout is field 0 and rlLayout is field 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutPtrBinding) bindings[5]
            , (LayoutTitleBarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included bindings as children so they are rebound as part of this binding.
        setContainedBinding(this.rlLayout);
        setContainedBinding(this.titleLayout);
        this.tvSelStore.setTag(null);
        this.tvSelTime.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll queues the first pass that attaches them.
        mCallback1 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 1);
        // Invalidate through binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so the all-ones start value or any pending bits become just
        // 0x8, the bit that attaches listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        rlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either included binding still has work
        // left.
        synchronized(this) {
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

    /**
     * Only BR.model is accepted; any other id returns false and changes nothing. A value of the
     * wrong type for BR.model fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowRankAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowRankAct Model) {
        // Bit 0x4 is recorded, but executeBindings acts only on 0x8, because the click handlers
        // read mModel when a click happens; with a null model both clicks do nothing.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1, the two included bindings, are tracked; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeRlLayout((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlLayout(LayoutPtrBinding RlLayout, int fieldId) {
        // Same rule as onChangeTitleLayout, setting bit 0x2.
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
        // Taking and zeroing the bits under the lock keeps bits set by another thread during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x8, so the listeners are set; a later
        // setModel gives 0x4 alone and leaves them as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvSelStore.setOnClickListener(mCallback1);
            this.tvSelTime.setOnClickListener(mCallback2);
        }
        // Included layouts are rebound on every pass, whatever bits were set.
        executeBindingsOn(titleLayout);
        executeBindingsOn(rlLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case copies mModel to a local first, so a setModel(null) from another thread
            // between the null check and the call cannot cause a NullPointerException.
            case 1: {
                // localize variables for thread safety
                com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowRankAct model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.toSelStore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowRankAct model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.toSelTime();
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
}
