/*
 * Binds the stock check add-bill screen, which holds an included title bar and three included
 * common_view_line layouts alongside 21 id'd views. The static block assigns 27 slots: the root
 * RelativeLayout at 0, a LinearLayout at 1, the title bar at 2, the three line bindings at 3 to 5,
 * and the id'd views at 6 to 26. After mapBindings fills the array, the constructor passes the
 * views to the superclass and keeps the root, the LinearLayout and the three line bindings in
 * private fields. Invalidation, the pending check, execution and lifecycle changes are each
 * forwarded to all four included bindings.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;
import com.lanrilia.module_home.BR;

public class ModuleHomeStockCheckAddbillBindingImpl extends ModuleHomeStockCheckAddbillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView3;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView4;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView5;

    // maps the included layouts and the views with ids to their binding slots
    static {
        // 27 must match the size given to mapBindings; the highest slot used is 26, btn_save.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The first argument is the slot of the view that contains the include: slot 0, the root,
        // holds the title bar placed at slot 2.
        sIncludes.setIncludes(0,
                new String[]{"layout_title_bar"},
                new int[]{2},
                new int[]{com.lanrilia.lib_common.R.layout.layout_title_bar});
        // The same layout included three times gets three separate slots and bindings (3, 4 and
        // 5), all inside the LinearLayout at slot 1.
        sIncludes.setIncludes(1,
                new String[]{"common_view_line", "common_view_line", "common_view_line"},
                new int[]{3, 4, 5},
                new int[]{com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the indexes the constructor reads; for example, R.id.btn_save maps
        // to 26, and bindings[26] becomes the Button argument.
        sViewsWithIds.put(R.id.nsv_main, 6);
        sViewsWithIds.put(R.id.st_date, 7);
        sViewsWithIds.put(R.id.layout_store, 8);
        sViewsWithIds.put(R.id.st_store, 9);
        sViewsWithIds.put(R.id.st_group, 10);
        sViewsWithIds.put(R.id.layout_totalk, 11);
        sViewsWithIds.put(R.id.st_gys, 12);
        sViewsWithIds.put(R.id.st_kw, 13);
        sViewsWithIds.put(R.id.st_fl, 14);
        sViewsWithIds.put(R.id.br_bz, 15);
        sViewsWithIds.put(R.id.et_bz, 16);
        sViewsWithIds.put(R.id.rg_model, 17);
        sViewsWithIds.put(R.id.rb_offline, 18);
        sViewsWithIds.put(R.id.rb_online, 19);
        sViewsWithIds.put(R.id.layout_showscope, 20);
        sViewsWithIds.put(R.id.nsv_scope, 21);
        sViewsWithIds.put(R.id.tv_pdfw, 22);
        sViewsWithIds.put(R.id.view_scope_line, 23);
        sViewsWithIds.put(R.id.layout_setting, 24);
        sViewsWithIds.put(R.id.layout_bottom, 25);
        sViewsWithIds.put(R.id.btn_save, 26);
    }

    // local fields
    private long mDirtyFlags = -1L;

    public ModuleHomeStockCheckAddbillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to fill a 27-entry array by slot, then delegates to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ModuleHomeStockCheckAddbillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the title bar is tracked, as field 0; the three line bindings
        // are contained but not handled in onFieldChange.
        super(bindingComponent, root, 1
                , (com.lanrilia.lib_common.widget.BillRemarkLayout) bindings[15]
                , (android.widget.Button) bindings[26]
                , (android.widget.EditText) bindings[16]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[21]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioGroup) bindings[17]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[14]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[10]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
                , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[9]
                , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[23]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on slots 0 and 1 are cleared after mapping; setRootTag later tags root with this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[3];
        // Each included line binding is made a child of this one so that later calls can be
        // forwarded to it.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Starts dirty so the first pass runs every included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment to 0x2; hasPendingBindings only tests for a nonzero value, and 0x1
            // is the bit onTitleBarChanged sets.
            mDirtyFlags = 0x2L;
        }
        // All four included bindings are invalidated too, since executeBindings only delegates to
        // them.
        titleLayout.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order executeBindings runs them; the first one with pending work
        // returns true.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared for this layout, so nothing is stored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // A whole-binding change (BR._all) sets bit 0x1 and returns true so a rebind is scheduled;
        // other field ids are ignored.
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
            // Cleared under the lock before running, so a change during the run marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // No expressions are bound directly; each included binding runs its own pending work, in
        // this order.
        executeBindingsOn(titleLayout);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner reaches every included binding so their observers share this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

}
