/*
 * Maps a 29-slot view tree into typed fields: one title-bar include, nine line includes and
 * sixteen views found by id. It then keeps the included bindings in step with this one. The static
 * tables tell mapBindings which slot each include and each id lands in. The private constructor
 * passes the title bar, layoutDjfl and slots 13–28 to the base class and keeps the rest itself. A
 * single dirty-flag word, guarded by synchronized(this), is shared by invalidateAll,
 * hasPendingBindings, onChangeTitleLayout and executeBindings. Each of these, and
 * setLifecycleOwner, fans out to the ten included bindings in slot order.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

public class ModuleHomeGroupallocationActConfirmeddetailBindingImpl extends ModuleHomeGroupallocationActConfirmeddetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the slot count: 0 is the root, 1 and 2 are the two LinearLayouts that hold
        // includes, 3–12 are included bindings and 13–28 are views found by id. It must equal the
        // 29 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Slot 0, the root, hosts the title-bar include, which mapBindings puts in slot 3. The
        // three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Slot 1 hosts eight line includes. Their slots skip 8 because that include lives under
        // slot 2, so slots 4–7 and 9–12 become separatorLine1–8.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {4, 5, 6, 7, 9, 10, 11, 12},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line,
                com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, 
                com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        // Slot 2, the LinearLayout later stored as layoutDjfl, holds the single line include in
        // slot 8.
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line"},
            new int[] {8},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Each entry sends a view id to the slot the constructor later casts. For example,
        // btn_confirm goes to 28, which becomes the Button argument, and rv_collect goes to 21,
        // which becomes the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fxs, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_gz, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_ingz, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bz, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrr, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrsj, 26);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 27);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_confirm, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is slot 1, parent of separatorLine1–8; here it is used only to clear its tag in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each line include is its own binding, linked to this one only through setContainedBinding
     * and the fan-out calls below.
     */
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding separatorLine1;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding separatorLine2;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding separatorLine3;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding separatorLine4;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding separatorLine5;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding separatorLine6;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding separatorLine7;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding separatorLine8;
    /**
     * It is held in slot 8 under layoutDjfl, so every fan-out call reaches it between
     * separatorLine4 and separatorLine5.
     */
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding separatorLine9;

    /**
     * mapBindings walks root once and returns the 29-slot array that the private constructor
     * unpacks.
     */
    public ModuleHomeGroupallocationActConfirmeddetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ModuleHomeGroupallocationActConfirmeddetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only titleLayout is observed, as local field id 0. The
        // cast arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[25]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[26]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[14]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[23]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag that mapBindings used to locate this view, as is done for the two
        // root-side layouts below.
        this.layoutDjfl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.separatorLine1 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[4];
        // Registers each include as contained by this binding, so its rebind requests are routed
        // through this parent.
        setContainedBinding(this.separatorLine1);
        this.separatorLine2 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[5];
        setContainedBinding(this.separatorLine2);
        this.separatorLine3 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[6];
        setContainedBinding(this.separatorLine3);
        this.separatorLine4 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[7];
        setContainedBinding(this.separatorLine4);
        this.separatorLine5 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[9];
        setContainedBinding(this.separatorLine5);
        this.separatorLine6 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[10];
        setContainedBinding(this.separatorLine6);
        this.separatorLine7 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[11];
        setContainedBinding(this.separatorLine7);
        this.separatorLine8 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[12];
        setContainedBinding(this.separatorLine8);
        this.separatorLine9 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[8];
        setContainedBinding(this.separatorLine9);
        // The title bar is registered last, after all nine line includes.
        setContainedBinding(this.titleLayout);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass
        // over the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no expression behind it. It only makes the flags non-zero, so
                // hasPendingBindings reports work until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Every include is invalidated too, so the next pass refreshes them as well as this
        // binding.
        titleLayout.invalidateAll();
        separatorLine1.invalidateAll();
        separatorLine2.invalidateAll();
        separatorLine3.invalidateAll();
        separatorLine4.invalidateAll();
        separatorLine9.invalidateAll();
        separatorLine5.invalidateAll();
        separatorLine6.invalidateAll();
        separatorLine7.invalidateAll();
        separatorLine8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The includes are checked afterwards, outside it,
            // and the check stops at the first include with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (separatorLine1.hasPendingBindings()) {
            return true;
        }
        if (separatorLine2.hasPendingBindings()) {
            return true;
        }
        if (separatorLine3.hasPendingBindings()) {
            return true;
        }
        if (separatorLine4.hasPendingBindings()) {
            return true;
        }
        if (separatorLine9.hasPendingBindings()) {
            return true;
        }
        if (separatorLine5.hasPendingBindings()) {
            return true;
        }
        if (separatorLine6.hasPendingBindings()) {
            return true;
        }
        if (separatorLine7.hasPendingBindings()) {
            return true;
        }
        if (separatorLine8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: any id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include so observers inside them follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        separatorLine1.setLifecycleOwner(lifecycleOwner);
        separatorLine2.setLifecycleOwner(lifecycleOwner);
        separatorLine3.setLifecycleOwner(lifecycleOwner);
        separatorLine4.setLifecycleOwner(lifecycleOwner);
        separatorLine9.setLifecycleOwner(lifecycleOwner);
        separatorLine5.setLifecycleOwner(lifecycleOwner);
        separatorLine6.setLifecycleOwner(lifecycleOwner);
        separatorLine7.setLifecycleOwner(lifecycleOwner);
        separatorLine8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, titleLayout, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the base
        // class request a rebind. A change to a single property of the title bar returns false.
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
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets a bit again and is handled by a later pass. This layout has no expressions of
            // its own, so the pass is just the ten includes in slot order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(separatorLine1);
        executeBindingsOn(separatorLine2);
        executeBindingsOn(separatorLine3);
        executeBindingsOn(separatorLine4);
        executeBindingsOn(separatorLine9);
        executeBindingsOn(separatorLine5);
        executeBindingsOn(separatorLine6);
        executeBindingsOn(separatorLine7);
        executeBindingsOn(separatorLine8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
