/*
 * Concrete binding for the screen layout. Slot 0 is the root LinearLayoutCompat, slots 1 and 2 are
 * the reset and search views, slot 3 is the included title bar, and slots 4 to 8 are found by id.
 * Two click callbacks with source ids 1 and 2 are built once in the constructor and attached only
 * on a full invalidation. Each click then reads the current mClick, so replacing the listener
 * later needs no reattachment. Dirty bit 0 tracks the title binding, bit 1 the click variable and
 * bit 2 a full invalidation.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeActCompanyloctransferScreenBindingImpl extends ModuleHomeActCompanyloctransferScreenBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title-bar include sits under root slot 0 and its binding fills slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Slots 1 and 2 are absent from this table, so the reset and search views are found by
        // their tags, which is why those tags are cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_outkw, 4);
        sViewsWithIds.put(R.id.st_inkw, 5);
        sViewsWithIds.put(R.id.st_order_num, 6);
        sViewsWithIds.put(R.id.st_status, 7);
        sViewsWithIds.put(R.id.ftp_time, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to tvReset and mCallback2 to tvSearch. They carry source ids 1 and 2
     * into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ModuleHomeActCompanyloctransferScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActCompanyloctransferScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: stInkw is
        // slot 5 and stOutkw is slot 4. Any change must keep each cast paired with its parameter.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.FilterTimePicker) bindings[8]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Root slot 0 is kept privately because the parent class exposes no field for it.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        // Clears the tags mapBindings used to find these two views.
        this.tvReset.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        // Both callbacks exist before invalidateAll, because the first executeBindings attaches
        // them.
        mCallback1 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        // Starts from a full invalidation (bit 2), so the first pass wires up both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidation bit. Assigning it drops any other pending bits.
                mDirtyFlags = 0x4L;
        }
        // The nested title binding is invalidated and rebound along with this one.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A dirty bit here, or pending work in the title binding, both count as pending.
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
        // BR.click is the only variable, so any other id returns false.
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
        // The listener is stored before the dirty bit is set, so the scheduled rebind and later
        // clicks see the new value.
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 1 (0x2L). executeBindings tests only bit 2, so the buttons are not rewired,
            // and the existing callbacks pick up the new listener on their next click.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that click changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding shares the owner so that any lifecycle-aware data in it follows the
        // same lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title binding, and no other local fields are observed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and asks for a rebind.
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
            // Takes a snapshot of the bits and clears them under the lock, so a setClick during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. For example, setClick alone leaves
        // dirtyFlags at 0x2, the test gives 0, and nothing is reassigned.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvReset.setOnClickListener(mCallback1);
            this.tvSearch.setOnClickListener(mCallback2);
        }
        // execute the rebindings on the nested views.
        executeBindingsOn(titleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the reset (1) and search (2) buttons forward to the click listener
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener click = mClick;
        // mClick is read once, so the null check and the call use the same listener.
        boolean clickJavaLangObjectNull = false;
        // Holds true when a listener is present. When no listener is set, the click is dropped.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
