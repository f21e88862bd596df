/*
 * Concrete binding for the detail layout. A static table maps view ids and the included title bar
 * to the slots of one Object array, and the constructor casts those slots into the parent's
 * fields. Dirty bits live in a single long guarded by synchronized(this). invalidateAll and
 * whole-object changes from the title bar set these bits, and requestRebind schedules the work.
 * executeBindings clears the bits and forwards to the title bar, which is the only binding work
 * done here.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeActCompanylocoutDetailBindingImpl extends ModuleHomeActCompanylocoutDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots: index 0 is the root RelativeLayout, 1 is the included title bar, and
        // 2 through 17 are views with ids. This count must match the 18 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The root (slot 0) holds one include of layout_title_bar, and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Each id maps to a slot. For example, R.id.btn_confirm lands in slot 17, which the
        // constructor casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_dh, 2);
        sViewsWithIds.put(R.id.st_rq, 3);
        sViewsWithIds.put(R.id.st_kw, 4);
        sViewsWithIds.put(R.id.st_cgr, 5);
        sViewsWithIds.put(R.id.st_gys, 6);
        sViewsWithIds.put(R.id.st_fl, 7);
        sViewsWithIds.put(R.id.tv_bz, 8);
        sViewsWithIds.put(R.id.st_mx, 9);
        sViewsWithIds.put(R.id.rv_collect, 10);
        sViewsWithIds.put(R.id.st_zt, 11);
        sViewsWithIds.put(R.id.st_zdr, 12);
        sViewsWithIds.put(R.id.st_zdsj, 13);
        sViewsWithIds.put(R.id.st_qrr, 14);
        sViewsWithIds.put(R.id.st_qrsj, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
        sViewsWithIds.put(R.id.btn_confirm, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ModuleHomeActCompanylocoutDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActCompanylocoutDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the title bar binding is observed as local field 0.
        // Arguments follow the parent constructor's order, not slot order, so stCgr takes slot 5
        // while stDh takes slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[2]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[9]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[14]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[3]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[11]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then tags the root with this binding, so
        // a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags changes from all ones to 0x2
        // before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and bit 0x1 is left for changes from the title
                // bar.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, even when this binding's own bits are
        // clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and true is returned without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar follows the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind.
        // Changes to single fields are left to the title bar's own binding.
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
            // The bits are cleared under the lock before binding, so a bit set while
            // executeBindingsOn runs stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
