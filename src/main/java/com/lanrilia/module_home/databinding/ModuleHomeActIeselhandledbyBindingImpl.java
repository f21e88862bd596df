/*
 * Binds a layout with a ConstraintLayout root, an included title bar and six views found by id.
 * mapBindings walks the tree into an 8-slot array using the static include and id tables, and the
 * private constructor casts the slots into the parent's fields. A long mask, synchronized on this,
 * records a title-bar change (bit 0) or a full invalidation (bit 1). Rebinding clears the mask and
 * then runs the title bar's pending bindings, and setLifecycleOwner passes the owner on to the
 * title bar.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeActIeselhandledbyBindingImpl extends ModuleHomeActIeselhandledbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 the title bar, and 2 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits in the root view, slot 0, and its binding goes to slot 1, inflated from
        // the common library's title bar layout.
        sIncludes.setIncludes(0,
                new String[]{"layout_title_bar"},
                new int[]{1},
                new int[]{R.layout.layout_title_bar});
        // tab_main maps to slot 2, layout_search to 3, et_number to 4, iv_delete to 5, tv_query to
        // 6 and vp_main to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tab_main, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_search, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_number, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_delete, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_query, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.vp_main, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ModuleHomeActIeselhandledbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ModuleHomeActIeselhandledbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: etNumber (slot 4) is first and tabMain (slot
        // 2) is fourth. The leading 1 is the count of observed fields.
        super(bindingComponent, root, 1
                , (EditText) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[3]
                , (CommonTabLayout) bindings[2]
                , (LayoutTitleBarBinding) bindings[1]
                , (TextView) bindings[6]
                , (ViewPager) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so the child's rebind requests go through
        // it.
        setContainedBinding(this.titleLayout);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Runs after the field initializer has set all bits, and narrows them to the
        // full-invalidation bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so any title-bar bit is dropped because the full pass runs the
            // child anyway.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both bindings have work in the next pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock; the child is checked after release, so the locks never nest.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field 0, the title bar, is observed; any other id means no change.
                return onChangeTitleLayout((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a change of the whole title bar object sets bit 0; a change to one property returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a change during that run sets a new bit instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // Nothing of this binding's own is evaluated; the only step is running the title bar's
        // pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
