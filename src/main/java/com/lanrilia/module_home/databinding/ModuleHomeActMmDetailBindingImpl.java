/*
 * Resolves every view of the detail screen into the typed fields of its abstract parent and keeps
 * one included layout binding in sync. A static table maps view ids to slots 3 to 45 of a 46-slot
 * array. Slot 0 holds the root, slot 1 a LinearLayout with no id entry, and slot 2 the included
 * common_view_line binding. The constructor fills the array once through mapBindings and passes
 * the slots to the parent in field order. With no variables and no watched fields, the binding
 * work is forwarding invalidation, rebinding and the lifecycle owner to the included binding,
 * tracked by a single dirty bit.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.R;

public class ModuleHomeActMmDetailBindingImpl extends ModuleHomeActMmDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 matches the count given to mapBindings; setIncludes(1, ...) places one
        // common_view_line include inside the view at slot 1, and its binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line"},
            new int[] {2},
            new int[] { com.lanrilia.lib_common.R.layout.common_view_line});
        // Slots 3 to 45 come from these ids; a view whose id is left out gets no slot and no
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_topbg, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.layout_nodata, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.nsv_main, 8);
        sViewsWithIds.put(R.id.iv_status, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
        sViewsWithIds.put(R.id.iv_pericon, 11);
        sViewsWithIds.put(R.id.tv_nameandtel, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.tv_wxdate, 14);
        sViewsWithIds.put(R.id.iv_disticon, 15);
        sViewsWithIds.put(R.id.tv_distinfo, 16);
        sViewsWithIds.put(R.id.tv_wxcj, 17);
        sViewsWithIds.put(R.id.layout_goodsinfo, 18);
        sViewsWithIds.put(R.id.iv_img, 19);
        sViewsWithIds.put(R.id.tv_goodsname, 20);
        sViewsWithIds.put(R.id.tv_wxno, 21);
        sViewsWithIds.put(R.id.tv_number, 22);
        sViewsWithIds.put(R.id.tv_wxxm, 23);
        sViewsWithIds.put(R.id.et_bz, 24);
        sViewsWithIds.put(R.id.tv_bz, 25);
        sViewsWithIds.put(R.id.st_wwarea, 26);
        sViewsWithIds.put(R.id.st_wxcj, 27);
        sViewsWithIds.put(R.id.layout_wxinfo, 28);
        sViewsWithIds.put(R.id.st_xhcchand, 29);
        sViewsWithIds.put(R.id.st_xhjzhand, 30);
        sViewsWithIds.put(R.id.st_xhzszhand, 31);
        sViewsWithIds.put(R.id.st_wxcbhand, 32);
        sViewsWithIds.put(R.id.st_sytypebywxinfo, 33);
        sViewsWithIds.put(R.id.st_wxfhand, 34);
        sViewsWithIds.put(R.id.rv_upimg, 35);
        sViewsWithIds.put(R.id.layout_skinfo, 36);
        sViewsWithIds.put(R.id.st_yusk, 37);
        sViewsWithIds.put(R.id.st_wxf, 38);
        sViewsWithIds.put(R.id.st_ysk, 39);
        sViewsWithIds.put(R.id.st_sytype, 40);
        sViewsWithIds.put(R.id.tv_flowtype, 41);
        sViewsWithIds.put(R.id.rv_flow, 42);
        sViewsWithIds.put(R.id.layout_bottom, 43);
        sViewsWithIds.put(R.id.btn_save, 44);
        sViewsWithIds.put(R.id.btn_confirm, 45);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 has no entry in sViewsWithIds, so this field is the only typed reference to that
     * container.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the binding object of the included common_view_line, not a view.
     */
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView2;

    /**
     * All bits set at construction so a rebind is pending at once; after that only bit 0x1 is ever
     * set.
     */
    private long mDirtyFlags = -1L;

    public ModuleHomeActMmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array from mapBindings exists only for this call; every index in the private
        // constructor refers to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActMmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched local fields, so onFieldChange is never handed a field to act on. Each slot is
        // cast to its field type, for example slot 45 (btn_confirm) and slot 44 (btn_save) both to
        // Button; a wrong type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[44]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.lanrilia.core.image.BorderImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[40]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[33]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[26]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[32]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[27]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[38]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[34]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[29]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[30]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[31]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[39]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[37]
            , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the slot 1 container have their tags cleared after mapBindings has read
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[2];
        // Makes this binding the parent of the included one, so rebind requests from the include
        // go through this binding.
        setContainedBinding(this.mboundView2);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Sets the dirty bit so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x1, the only flag this class uses, replacing the initial
                // all-bits value.
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well, then requestRebind schedules one pass for
        // both.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's bit is set or the included binding has work of its own;
        // the lock covers only the local read.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id and value is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work, under the lock, lets a change during the pass set the bit
            // again and trigger another pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the included binding's pending bindings; no view values
        // are set here.
        executeBindingsOn(mboundView2);
    }
}
