/*
 * Concrete binding for the add-or-edit form. A static table of 50 slots tells mapBindings where
 * each view and included layout sits, and the private constructor casts those slots into the
 * fields declared by the parent class. The layout evaluates no expressions of its own. Its
 * rebinding work is keeping a dirty-bit set and forwarding invalidation, pending checks, the
 * lifecycle owner and execution to six child bindings: titleLayout and commonLine1 to commonLine5.
 * Construction ends with invalidateAll, which schedules the first executeBindings pass.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.R;
import com.lanrilia.module_home.BR;

public class ModuleHomeTrafficregisterActAddoreditBindingImpl extends ModuleHomeTrafficregisterActAddoreditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 50 must equal the slot count passed to mapBindings. The first argument of each
        // setIncludes call is the slot of the parent view whose included children follow.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The root, slot 0, includes the title bar into slot 3, which the constructor reads as
        // titleLayout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Slot 1, later rootLinearLayout, hosts three line layouts in slots 4 to 6, which become
        // commonLine1 to commonLine3.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line", "common_view_line", "common_view_line"},
            new int[] {4, 5, 6},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        // Slot 2, later layoutAddQywx, hosts two more line layouts in slots 7 and 8, which become
        // commonLine4 and commonLine5.
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line", "common_view_line"},
            new int[] {7, 8},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        // Views found by id fill slots 9 to 49; slots 0 to 8 are absent because they are the
        // containers and included layouts above. A slot number changed here must change at the
        // matching bindings index in the constructor, or the cast there fails or binds the wrong
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_main, 9);
        sViewsWithIds.put(R.id.st_indate, 10);
        sViewsWithIds.put(R.id.st_outdate, 11);
        sViewsWithIds.put(R.id.iv_minute_reduce, 12);
        sViewsWithIds.put(R.id.et_minute, 13);
        sViewsWithIds.put(R.id.iv_minute_add, 14);
        sViewsWithIds.put(R.id.rg_deal, 15);
        sViewsWithIds.put(R.id.rb_yes, 16);
        sViewsWithIds.put(R.id.rb_no, 17);
        sViewsWithIds.put(R.id.tv_addmember, 18);
        sViewsWithIds.put(R.id.et_name, 19);
        sViewsWithIds.put(R.id.et_tel, 20);
        sViewsWithIds.put(R.id.layout_iconinfo, 21);
        sViewsWithIds.put(R.id.tv_qywx, 22);
        sViewsWithIds.put(R.id.tv_wx, 23);
        sViewsWithIds.put(R.id.tv_vip, 24);
        sViewsWithIds.put(R.id.tv_amount, 25);
        sViewsWithIds.put(R.id.iv_traffic_register_tips, 26);
        sViewsWithIds.put(R.id.rg_sex, 27);
        sViewsWithIds.put(R.id.rb_men, 28);
        sViewsWithIds.put(R.id.rb_women, 29);
        sViewsWithIds.put(R.id.st_agescope, 30);
        sViewsWithIds.put(R.id.rg_model, 31);
        sViewsWithIds.put(R.id.rb_new, 32);
        sViewsWithIds.put(R.id.rb_old, 33);
        sViewsWithIds.put(R.id.cb_qywx, 34);
        sViewsWithIds.put(R.id.module_member_textview3, 35);
        sViewsWithIds.put(R.id.rv_mask, 36);
        sViewsWithIds.put(R.id.iv_mask, 37);
        sViewsWithIds.put(R.id.et_bz, 38);
        sViewsWithIds.put(R.id.st_xgfl, 39);
        sViewsWithIds.put(R.id.st_xglb, 40);
        sViewsWithIds.put(R.id.st_gwyt, 41);
        sViewsWithIds.put(R.id.st_zdyy, 42);
        sViewsWithIds.put(R.id.st_goodssize, 43);
        sViewsWithIds.put(R.id.tv_addgoods, 44);
        sViewsWithIds.put(R.id.st_jdstore, 45);
        sViewsWithIds.put(R.id.st_jdr, 46);
        sViewsWithIds.put(R.id.st_fxr, 47);
        sViewsWithIds.put(R.id.layout_bottom, 48);
        sViewsWithIds.put(R.id.btn_save, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine1;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine2;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine3;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine4;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding commonLine5;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root, using sIncludes and sViewsWithIds, and returns
     * the 50-slot array that the private constructor consumes.
     */
    public ModuleHomeTrafficregisterActAddoreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ModuleHomeTrafficregisterActAddoreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering titleLayout as local field 0 in onFieldChange.
        // Each cast takes the slot assigned in the static tables; for example et_minute was put in
        // slot 13, so bindings[13] becomes etMinute.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[49]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[32]
            , (com.lanrilia.module_home.application.changeshifts.MyRadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[29]
            , (com.lanrilia.module_home.application.changeshifts.MyRadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioGroup) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[30]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[47]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[43]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[41]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[10]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[46]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[45]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[11]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[39]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[40]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[42]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Slots 0 to 2 have no entry in sViewsWithIds; their tags are reset to null here once the
        // references are taken.
        this.layoutAddQywx.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLinearLayout.setTag(null);
        this.commonLine1 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[4];
        // Each included line binding is registered as a child of this binding, so the forwarding
        // methods below reach it.
        setContainedBinding(this.commonLine1);
        this.commonLine2 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[5];
        setContainedBinding(this.commonLine2);
        this.commonLine3 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[6];
        setContainedBinding(this.commonLine3);
        this.commonLine4 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[7];
        setContainedBinding(this.commonLine4);
        this.commonLine5 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[8];
        setContainedBinding(this.commonLine5);
        // titleLayout was assigned inside the parent constructor, so it can only be registered
        // here, after that call has returned.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // This call comes last because invalidateAll dereferences titleLayout and all five line
        // bindings, which are set only in the lines above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any flags, including the -1 start value, with 0x2, the bit the flag mapping
        // leaves unnamed. hasPendingBindings then reports true until executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated before requestRebind so the scheduled pass finds them dirty as
        // well.
        titleLayout.invalidateAll();
        commonLine1.invalidateAll();
        commonLine2.invalidateAll();
        commonLine3.invalidateAll();
        commonLine4.invalidateAll();
        commonLine5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use. Each child is then asked in
            // turn, and the first one with pending work ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (commonLine1.hasPendingBindings()) {
            return true;
        }
        if (commonLine2.hasPendingBindings()) {
            return true;
        }
        if (commonLine3.hasPendingBindings()) {
            return true;
        }
        if (commonLine4.hasPendingBindings()) {
            return true;
        }
        if (commonLine5.hasPendingBindings()) {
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
        // Every child gets the same owner, so any lifecycle-aware observers inside them follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        commonLine1.setLifecycleOwner(lifecycleOwner);
        commonLine2.setLifecycleOwner(lifecycleOwner);
        commonLine3.setLifecycleOwner(lifecycleOwner);
        commonLine4.setLifecycleOwner(lifecycleOwner);
        commonLine5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleLayout, the only local field allowed by the count of 1; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutFieldChange((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutFieldChange(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only the field id BR._all sets bit 0x1 and returns true; any other field id returns
        // false and leaves the flags unchanged.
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
            // The flags are cleared under the lock before the children run, so a change reported
            // during the child passes sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // No expressions are evaluated here; the whole pass runs each child's pending bindings one
        // after another, starting with the title bar.
        executeBindingsOn(titleLayout);
        executeBindingsOn(commonLine1);
        executeBindingsOn(commonLine2);
        executeBindingsOn(commonLine3);
        executeBindingsOn(commonLine4);
        executeBindingsOn(commonLine5);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
