/*
 * Fills the parent's fields from a 6-slot array that mapBindings builds from the include and id
 * tables: the root LinearLayoutCompat in slot 0, the title bar in slot 1, and four views by id. A
 * long dirty mask, synchronized on this, marks a title-bar change (bit 0) or a full invalidation
 * (bit 1). hasPendingBindings checks the mask and then the child. executeBindings clears the mask
 * and runs only the title bar's bindings, and the lifecycle owner is passed on to the title bar.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeActGoldPriceMainBindingImpl extends ModuleHomeActGoldPriceMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 the title bar, and 2 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits in the root's view, slot 0, and its binding goes to slot 1, using the
        // common library's title bar layout.
        sIncludes.setIncludes(0,
                new String[]{"layout_title_bar"},
                new int[]{1},
                new int[]{R.layout.layout_title_bar});
        // stl_tab goes to slot 2, vp_content to 3, tv_gold_tips to 4 and tv_save_edit to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.stl_tab, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.vp_content, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_gold_tips, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_save_edit, 5);
    }

    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ModuleHomeActGoldPriceMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slot 5, the highest slot in the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModuleHomeActGoldPriceMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: tvGoldTips (slot 4) is
        // third, and vpContent (slot 3) is last.
        super(bindingComponent, root, 1
                , (LayoutTitleBarBinding) bindings[1]
                , (SlidingTabLayout) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (ViewPager) bindings[3]
        );
        // Makes this binding the title bar's container, so the child's rebind requests go through
        // it.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag once mapping has used it, before setRootTag puts this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial mask with the single full-invalidation bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; a pending title-bar bit is dropped because the full pass
            // runs the child anyway.
            mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock; the child is asked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title bar, the only observed field; other ids return false.
                return onChangeLayoutTitle((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitle(LayoutTitleBarBinding LayoutTitle, int fieldId) {
        // Only BR._all marks bit 0; changes to single properties are not tracked here.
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
            // Cleared before the child runs, so a change raised during that run is not wiped out.
            mDirtyFlags = 0;
        }
        // The only work is executing the title bar's pending bindings.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
