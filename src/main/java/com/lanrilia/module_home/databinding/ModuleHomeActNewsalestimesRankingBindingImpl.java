/*
 * Supplies the concrete binding for module_home_act_newsalestimes_ranking, which has no includes
 * and no bound expressions. The static id table gives the three views slots 1 to 3 in the array
 * from mapBindings, and the constructor casts them into the base fields. After construction,
 * mDirtyFlags, guarded by synchronized(this), holds at most bit 0, the full-rebind flag.
 * executeBindings clears that flag without touching any view.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

/**
 * Binds module_home_act_newsalestimes_ranking: views looked up by id, with no values written to any view.
 */
public class ModuleHomeActNewsalestimesRankingBindingImpl extends ModuleHomeActNewsalestimesRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, then the views with ids.
        sIncludes = null;
        // With no includes, sIncludes is null and only these ids fill slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tab_ranking, 2);
        sViewsWithIds.put(R.id.vp_ranking, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // local fields
    private long mDirtyFlags = -1L;

    public ModuleHomeActNewsalestimesRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 objects: the root and the three views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The base constructor takes the views in alphabetical order, so slots 2, 1 and 3 are passed
     * in that order.
     */
    private ModuleHomeActNewsalestimesRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local field(s): the included layouts, in slot order.
        super(bindingComponent, root, 0
                , (com.flyco.tablayout.CommonTabLayout) bindings[2]
                , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // There are no contained bindings to register; the root is only tagged so it can be mapped
        // back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1: with no local fields, bit 0 itself is the full-rebind flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes, only this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The range 0 to -1 is empty, so this returns false for every id and leaves the flags
        // unchanged.
        if (localFieldId >= 0 && localFieldId < 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // There are no included bindings to forward the owner to.
        super.setLifecycleOwner(lifecycleOwner);
    }
}
