/*
 * Binds the receipt list layout by mapping its inflated tree into ten slots, passing the two
 * included layouts and nine views to the base class, and scheduling a first bind. Setting the
 * click listener, or invalidating, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then reads and clears those bits under the lock, applies the listener to three rows, and runs
 * the included bindings. Change notices from the included title bar and refresh list only set
 * their own bits.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeFragReceiptListBindingImpl extends ModuleHomeFragReceiptListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 and 2 are the includes, 3, 5, 7 and 9 are the id views
        // listed below, and 4, 6 and 8 are views found by their tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "layout_ptr"},
            new int[] {1, 2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar, com.lanrilia.lib_common.R.layout.layout_ptr});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.tv_checked, 7);
        sViewsWithIds.put(R.id.tv_unchecked, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeFragReceiptListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragReceiptListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, which onFieldChange switches on. Every cast
        // must match the slot filled by mapBindings; for example, slot 3 is the top
        // ConstraintLayout.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Registers each include as a child, so its bindings run inside this binding's pass.
        setContainedBinding(this.layoutTitle);
        setContainedBinding(this.layoutRefresh);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to find these views while mapping; clearing them leaves the tags
        // free.
        this.mboundView0.setTag(null);
        this.llTotal.setTag(null);
        this.llChecked.setTag(null);
        this.llUnchecked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops older bits. The 0x8 bit alone still passes
                // the 0xc test in executeBindings, so the listener is applied on the first pass
                // even when mClick is still null.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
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
        // Pending work inside either include keeps this binding pending, even with its own flags
        // at 0.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored before flag 0x4 is set, so the next pass reads the new value. Null is
     * accepted and removes the listener from all three rows on that pass.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRefresh((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
        // Only a whole-object notice marks flag 0x1; a change to one property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRefresh(com.lanrilia.lib_common.databinding.LayoutPtrBinding LayoutRefresh, int fieldId) {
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
        // Copying and zeroing together means a setter that runs during the pass sets fresh bits
        // and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0xc is flag 2 (click) plus flag 3 (invalidate). After setClick the flags are 0x4, and
        // 0x4 & 0xc = 4, so the rows update. Flags of only 0x1 give 0 and skip them.
        if ((dirtyFlags & 0xcL) != 0) {
            this.llTotal.setOnClickListener(click);
            this.llChecked.setOnClickListener(click);
            this.llUnchecked.setOnClickListener(click);
        }
        // The included layouts bind after this layout's own views.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): layoutRefresh
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
