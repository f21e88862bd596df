/*
 * Fills the detail binding's fields from a 17-slot view array. Slot 0 is the root, slot 1 is the
 * included title bar, and slots 2 to 16 hold views found by id. The title bar is the only child
 * binding, so invalidation, pending checks, lifecycle and execution pass through to it after this
 * binding's own dirty flags. Observing local field 0 lets a full invalidation of the title bar
 * mark this binding dirty.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.BR;

public class ModuleHomeActCompanyloctransferDetailBindingImpl extends ModuleHomeActCompanyloctransferDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 0 is the only container with an include, and it places the title bar binding at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        // Ids map to slots 2 to 16; any new entry needs an index below 17, the array size used in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_outkw, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_inkw, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bz, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrr, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrsj, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_confirm, 16);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ModuleHomeActCompanyloctransferDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is one more than the highest index, 16, used by either table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActCompanyloctransferDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title bar. Slots are cast in the parent's
        // parameter order; for example, tvBz comes from slot 7, which sViewsWithIds filled from
        // tv_bz.
        super(bindingComponent, root, 1
            , (Button) bindings[16]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[9]
            , (HomeScreenTitleLayout) bindings[2]
            , (HomeScreenTitleLayout) bindings[6]
            , (HomeScreenTitleLayout) bindings[5]
            , (HomeScreenTitleLayout) bindings[8]
            , (HomeScreenTitleLayout) bindings[4]
            , (HomeScreenTitleLayout) bindings[13]
            , (HomeScreenTitleLayout) bindings[14]
            , (HomeScreenTitleLayout) bindings[3]
            , (HomeScreenTitleLayout) bindings[11]
            , (HomeScreenTitleLayout) bindings[12]
            , (HomeScreenTitleLayout) bindings[10]
            , (LayoutTitleBarBinding) bindings[1]
            , (TextView) bindings[7]
            );
        // The root is read from slot 0, and its tag is cleared once it has been mapped.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleLayout was set by super from slot 1, so it can be registered here before the first
        // invalidation.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Runs last so the title bar field is assigned before invalidateAll reaches it.
        invalidateAll();
    }

    /**
     * Sets flag 1 in place of any pending title-bar flag, invalidates the title bar, then
     * schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then asks the title bar outside the lock.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the title bar so it observes under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets flag 0 and returns true to request a rebind; a change to a
     * single field returns false.
     */
    private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared first so a change that arrives during execution is kept; the only work
     * done is running the title bar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
