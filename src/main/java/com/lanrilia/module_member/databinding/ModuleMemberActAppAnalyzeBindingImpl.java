/*
 * Binds the app-analyze layout, which has no expressions of its own; its job is to keep the
 * included title bar in step. The constructor maps the view tree into a five-slot array, hands the
 * slots to the base class, registers the title bar as contained and calls invalidateAll, so the
 * first pass runs executeBindings. mDirtyFlags is the shared state: invalidateAll and
 * onChangeTitleLayout set bits under the object's lock, and executeBindings takes and clears them
 * before running the title bar's pass.
 */
package com.lanrilia.module_member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

public class ModuleMemberActAppAnalyzeBindingImpl extends ModuleMemberActAppAnalyzeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan for mapBindings: 0 is the root LinearLayoutCompat, 1 the title bar include, 2
        // to 4 the id-only views below; the size 5 must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_shop, 2);
        sViewsWithIds.put(R.id.stl_title, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ModuleMemberActAppAnalyzeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot numbers from the static block, so stlTitle is bindings[3] even
     * though it is the first view argument; changing an index in one place but not the other would
     * cast the wrong view.
     */
    private ModuleMemberActAppAnalyzeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to recognise the root, leaving the View tag free.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-changed bit from the flag mapping; assigning instead of OR-ing
                // drops narrower bits, since a full pass covers them.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated as well, so its next pass also rebinds everything.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the title bar is asked
        // afterwards, outside the lock.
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
        // Forwarded so the title bar's lifecycle-aware observations follow the same owner.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, matching the count of 1 passed to the base constructor;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to one property of the title
        // bar is handled by the title bar itself.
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
        // Copying and clearing under the lock means flags set by another thread during this pass
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expression reads dirtyFlags, so each pass just runs the title bar's pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
