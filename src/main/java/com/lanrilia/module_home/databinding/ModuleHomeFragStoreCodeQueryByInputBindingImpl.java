/*
 * Binds the store-code query layout: a ConstraintLayout root that includes a title bar, a
 * FrameLayout that includes the layout_ptr layout, and three views looked up by id. mapBindings
 * fills a seven-slot array from the static tables. The private constructor then casts those slots
 * into the inherited fields and links both nested bindings to this one. The dirty flags keep three
 * bits, one per nested binding plus one for this binding. Every invalidate, pending check,
 * lifecycle change and binding pass is forwarded to both nested bindings, title bar first.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeFragStoreCodeQueryByInputBindingImpl extends ModuleHomeFragStoreCodeQueryByInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are: 0 root, 1 FrameLayout, 2 title bar binding, 3 layout_ptr binding, and 4 to 6
        // the EditText, ImageView and TextView. The first argument to each setIncludes call names
        // the parent slot that include lives under.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_ptr"},
            new int[] {3},
            new int[] {R.layout.layout_ptr});
        sViewsWithIds = new SparseIntArray();
        // These ids come from module_home's R, while the include layouts above come from the
        // imported lib_common R.
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_bar_code, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_delete, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_search, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ModuleHomeFragStoreCodeQueryByInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleHomeFragStoreCodeQueryByInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (LayoutTitleBarBinding) bindings[2]
            , (LayoutPtrBinding) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is filled because it hosts the layout_ptr include; it is kept only as a private
        // field and not exposed publicly.
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both nested bindings get this binding as their container, so their rebind requests come
        // through here.
        setContainedBinding(rlLayout);
        setContainedBinding(layoutTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, for this binding, is set. The two nested bindings are invalidated
                // by their own calls below instead of through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        layoutTitleBar.invalidateAll();
        rlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        if (rlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar and 1 is the layout_ptr binding; any other id is reported
        // as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeRlLayout((LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(LayoutTitleBarBinding LayoutTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlLayout(LayoutPtrBinding RlLayout, int fieldId) {
        // For example, an _all change on the layout_ptr binding turns flags 0x0 into 0x2, so
        // hasPendingBindings returns true until executeBindings resets them to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitleBar);
        executeBindingsOn(rlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutTitleBar
        flag 1 (0x2L): RlLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
