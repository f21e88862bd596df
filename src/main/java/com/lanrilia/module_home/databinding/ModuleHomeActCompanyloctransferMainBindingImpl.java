/*
 * Concrete binding for the main layout. Static tables place each view in a slot: slot 0 is the
 * root ConstraintLayout, slot 1 is the included title bar, and slots 2 to 4 are the tab, jewelry
 * and pager views found by id. The constructor runs mapBindings over five slots, hands the slots
 * to the parent constructor and registers the title bar as a contained binding. It then
 * invalidates everything so a first bind is scheduled. No variables exist here, so a rebind only
 * clears the dirty flags and forwards to the nested title-bar binding.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeActCompanyloctransferMainBindingImpl extends ModuleHomeActCompanyloctransferMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Root slot 0 contains one include named layout_title_bar, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Views reached only by id go into slots 2, 3 and 4, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_main, 2);
        sViewsWithIds.put(R.id.jewelry_layout, 3);
        sViewsWithIds.put(R.id.vp_main, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModuleHomeActCompanyloctransferMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActCompanyloctransferMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the title binding, which onFieldChange later
        // dispatches on.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.JewelryGroupLayout) bindings[3]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tag that mapBindings read to find the root, so the view carries no leftover
        // tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the nested binding so that its changes arrive at onFieldChange with local id
        // 0.
        setContainedBinding(this.titleLayout);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Runs last, because invalidateAll calls into titleLayout, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-invalidation bit. Assigning it replaces any earlier
                // bits rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included title bar is rebound too.
        titleLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit or the nested binding has its
        // own.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title binding, is observed, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 and returns true to request a rebind.
        // Changes to single fields of the title binding are ignored here.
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
        synchronized(this) {
            // Flags are cleared under the same lock the setters use. With no expressions to apply,
            // only the nested rebind that follows does any work.
            mDirtyFlags = 0;
        }
        // execute the rebindings on the nested views.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
