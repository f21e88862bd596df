/*
 * Binds the add-goods screen layout to typed view references and keeps one included title-bar
 * binding in step with this one. A static table maps each view id to a slot in a 35-entry array.
 * Slot 0 is the root and slot 1 is the included title bar. The constructor fills that array once
 * through mapBindings and hands the slots to the superclass fields. There are no layout variables,
 * so the only binding work is forwarding invalidation, rebinding and the lifecycle owner to the
 * title bar, with mDirtyFlags, guarded by synchronizing on this, recording whether a pass is still
 * owed.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeActMmAddgoodsBindingImpl extends ModuleHomeActMmAddgoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 35 matches the slot count passed to mapBindings; setIncludes says the root at
        // slot 0 holds one included layout_title_bar whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] { com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Ids map to slots 2 to 34; a view whose id is absent here gets no slot and so no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_main, 2);
        sViewsWithIds.put(R.id.layout_auto, 3);
        sViewsWithIds.put(R.id.layout_search, 4);
        sViewsWithIds.put(R.id.et_number, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.tv_query, 7);
        sViewsWithIds.put(R.id.st_jlcs, 8);
        sViewsWithIds.put(R.id.st_cshl, 9);
        sViewsWithIds.put(R.id.st_zsmc, 10);
        sViewsWithIds.put(R.id.st_sslb, 11);
        sViewsWithIds.put(R.id.st_xqjz, 12);
        sViewsWithIds.put(R.id.st_xqcc, 13);
        sViewsWithIds.put(R.id.st_xqzsz, 14);
        sViewsWithIds.put(R.id.st_wxxm1, 15);
        sViewsWithIds.put(R.id.st_wxxm2, 16);
        sViewsWithIds.put(R.id.st_yfk, 17);
        sViewsWithIds.put(R.id.st_sytype, 18);
        sViewsWithIds.put(R.id.layout_hand, 19);
        sViewsWithIds.put(R.id.st_tm, 20);
        sViewsWithIds.put(R.id.st_jlcshand, 21);
        sViewsWithIds.put(R.id.st_cshlhand, 22);
        sViewsWithIds.put(R.id.st_zsmchand, 23);
        sViewsWithIds.put(R.id.st_sslbhand, 24);
        sViewsWithIds.put(R.id.st_xqjzhand, 25);
        sViewsWithIds.put(R.id.st_xqcchand, 26);
        sViewsWithIds.put(R.id.st_xqzszhand, 27);
        sViewsWithIds.put(R.id.st_wxxm1hand, 28);
        sViewsWithIds.put(R.id.st_wxxm2hand, 29);
        sViewsWithIds.put(R.id.st_yfkhand, 30);
        sViewsWithIds.put(R.id.st_sytypehand, 31);
        sViewsWithIds.put(R.id.rv_upimg, 32);
        sViewsWithIds.put(R.id.layout_bottom, 33);
        sViewsWithIds.put(R.id.btn_save, 34);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set so a rebind is owed from construction; afterwards bit 0x1 marks a
     * title bar change and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ModuleHomeActMmAddgoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array the private
        // constructor reads, so each index below refers to an entry in sIncludes or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActMmAddgoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local fields, which is the title bar as field 0 in
        // onFieldChange. Each cast must match the view type in the layout or a ClassCastException
        // is thrown here; for example slot 34 comes from R.id.btn_save and is cast to Button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[34]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[9]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[8]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[11]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[31]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[28]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[29]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[26]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[25]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[14]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[27]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[30]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[10]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[23]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 title bar bit is replaced by 0x2;
                // either way the value is nonzero and a pass is owed.
                mDirtyFlags = 0x2L;
        }
        // Cascades into the included binding before requestRebind schedules the pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the title bar check runs outside it, and
        // either source of pending work makes the result true.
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
        // The layout declares no variables, so nothing is stored and true is returned for any id
        // and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so both bindings follow one lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the title bar binding, is the only watched field; any other id falls through to
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-binding change (BR._all) on the title bar sets bit 0x1 and returns true to
        // ask for a rebind; a narrower field id is ignored.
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
            // Flags are cleared under the lock before the work, so a change arriving during the
            // pass sets a bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        // The only work is running the title bar's pending bindings; this layout sets no view
        // values of its own.
        executeBindingsOn(titleLayout);
    }
}
