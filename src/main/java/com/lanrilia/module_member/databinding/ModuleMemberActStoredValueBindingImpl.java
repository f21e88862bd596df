/*
 * Binds the stored-value screen layout to a MemberStoredValueAct model. The constructor maps the
 * inflated view tree into view fields, links an included title-bar binding, and wires two text
 * views to click callbacks that call the model's toSearchPage with 0 or 1. A long of dirty bits
 * records pending work. Setters and invalidateAll set those bits under the object's lock and
 * request a rebind, and executeBindings takes and clears them before touching views. Clicks read
 * the model when they fire, so a model set after binding is still used, and a null model turns the
 * click into a no-op.
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

public class ModuleMemberActStoredValueBindingImpl extends ModuleMemberActStoredValueBinding implements com.lanrilia.module_member.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root, whose included title bar fills slot 3; the two
        // tagged text views take slots 1 and 2, and the id-only views below take slots 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] { com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stl_tab, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ModuleMemberActStoredValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleMemberActStoredValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the title layout, which
        // onFieldChange receives as field 0; the casts follow the parent constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title-bar binding so its change notices reach onFieldChange.
        setContainedBinding(this.titleLayout);
        this.tvDeduction.setTag(null);
        this.tvStoredValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so earlier bits are dropped; 0x4 alone makes executeBindings
                // attach the click listeners, and the title layout is invalidated on its own just
                // below.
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
        // Only BR.model is accepted; any other id returns false so the caller learns this layout
        // has no such variable, and a value of another type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lanrilia.module_member.stored_value.act.MemberStoredValueAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.module_member.stored_value.act.MemberStoredValueAct Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 drives no view update in executeBindings; the click callbacks read mModel
            // when they fire, so the new model takes effect without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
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
                return onTitleLayoutChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the title bar sets bit 0x1 and counts as
            // handled; other field ids return false.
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
        // Copying and zeroing in one locked step means a setter running during the view work below
        // leaves its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4; for example, after setModel alone dirtyFlags is 0x2, this
        // test fails, and the listeners already attached stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvDeduction.setOnClickListener(mCallback2);
            this.tvStoredValue.setOnClickListener(mCallback1);
        }
        // Runs every pass so the title bar's own pending bindings apply together with this one.
        executeBindingsOn(titleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the tvStoredValue listener and opens page 0, while source 2 is the
        // tvDeduction listener and opens page 1. Copying mModel into a local keeps the null test
        // and the call on the same model if setModel runs concurrently.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.stored_value.act.MemberStoredValueAct model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toSearchPage(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.stored_value.act.MemberStoredValueAct model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toSearchPage(1);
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
