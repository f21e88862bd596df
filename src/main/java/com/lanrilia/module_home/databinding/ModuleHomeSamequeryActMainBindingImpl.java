/*
 * Concrete binding for the same layout. mapBindings fills twelve slots: 0 is the LinearLayout
 * root, 1 and 2 are the two included bindings, and 3 to 11 are views found by id. The constructor
 * passes these to the parent, links both includes as contained bindings and marks everything
 * dirty. Invalidation, pending checks, the lifecycle owner and each binding pass then fan out from
 * this object to titleLayout and then rlLayout.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;

public class ModuleHomeSamequeryActMainBindingImpl extends ModuleHomeSamequeryActMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 12 equals the slot count. setIncludes(0, ...) puts the layout_title_bar binding in
        // slot 1 and the layout_ptr binding in slot 2, both under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "layout_ptr"},
            new int[] {1, 2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar, com.lanrilia.lib_common.R.layout.layout_ptr});
        // Ids take slots 3 to 11, after the root and the two includes. For example, R.id.et_number
        // maps to 5, and bindings[5] is the first super argument, etNumber.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_search, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_khtype, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_number, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_delete, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_query, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_screen, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_type, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_lb, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_dimension, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeSamequeryActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root plus two includes plus nine id views. Adding a slot means raising this
        // count and the IncludedLayouts size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleHomeSamequeryActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange routes to titleLayout and
        // rlLayout. The arguments follow the parent's alphabetical parameter order, so slots are
        // taken as 5, 6, 8, 3, 2, 1, 11, 4, 10, 7, 9.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes then send their rebind requests to this binding, so one pass here updates
        // all three.
        setContainedBinding(this.titleLayout);
        setContainedBinding(this.rlLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the self bit 0x4 is set here; the includes are invalidated through their
                // own flags below.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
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
        // Checked after this object's flags, so a clean parent still reports true while either
        // include is dirty.
        if (titleLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeRlLayout((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // For example, with flags at 0x4, a whole-object change on the title bar makes them 0x5,
        // and returning true lets the base class request a rebind. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlLayout(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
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
            // All bits, including 0x1 and 0x2, are cleared without being read. The includes then
            // run their own pending bindings, titleLayout before rlLayout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(rlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): rlLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
