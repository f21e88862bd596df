/*
 * Builds the concrete binding by walking the inflated view tree once, filling a 63-slot array, and
 * handing those slots to the base constructor in its parameter order. Two static tables decide
 * what goes in each slot. Slots 0 to 4 are tagged containers, slots 5 to 12 are nested layout
 * bindings, and slots 13 to 62 are views found by id. Its only state is mDirtyFlags: bit 0 is set
 * when the title bar binding reports a change, and bit 1 requests a full refresh. A binding pass
 * clears those flags and runs the eight nested bindings, which are the title bar and seven
 * common_view_line dividers.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.R;
import com.lanrilia.module_home.BR;

public class ModuleHomeActCompanyshAddBindingImpl extends ModuleHomeActCompanyshAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 63 slots passed to mapBindings, so any slot up to 62 can be named as a
        // parent of includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        // Read each entry as follows: the parent in slot 0 includes layout_title_bar, whose
        // binding lands in slot 5 and becomes titleLayout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line"},
            new int[] {6},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line"},
            new int[] {7},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Slot 3, the LinearLayout kept as mboundView3, is the only parent with several includes.
        // It holds four dividers in slots 9 to 12, listed in the same order as their layout ids.
        sIncludes.setIncludes(3, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {9, 10, 11, 12},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        // Slot 4 (layoutDjfl2) gets slot 8, so divider slots do not follow parent order. Code must
        // use the slot each binding actually receives.
        sIncludes.setIncludes(4, 
            new String[] {"common_view_line"},
            new int[] {8},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Maps resource ids to slots. mapBindings looks up each view's id while walking the tree,
        // and a view whose id is not listed here is not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_main, 13);
        sViewsWithIds.put(R.id.ll_express, 14);
        sViewsWithIds.put(R.id.iv_express_status, 15);
        sViewsWithIds.put(R.id.tv_express_status, 16);
        sViewsWithIds.put(R.id.tv_express_info, 17);
        sViewsWithIds.put(R.id.tv_express_time, 18);
        sViewsWithIds.put(R.id.v_express, 19);
        sViewsWithIds.put(R.id.st_dh, 20);
        sViewsWithIds.put(R.id.st_rq, 21);
        sViewsWithIds.put(R.id.st_fxs, 22);
        sViewsWithIds.put(R.id.st_gz, 23);
        sViewsWithIds.put(R.id.st_kw, 24);
        sViewsWithIds.put(R.id.st_brand, 25);
        sViewsWithIds.put(R.id.st_fl, 26);
        sViewsWithIds.put(R.id.st_kd_num, 27);
        sViewsWithIds.put(R.id.br_bz, 28);
        sViewsWithIds.put(R.id.et_bz, 29);
        sViewsWithIds.put(R.id.st_splb, 30);
        sViewsWithIds.put(R.id.st_mx, 31);
        sViewsWithIds.put(R.id.view_line, 32);
        sViewsWithIds.put(R.id.rv_collect, 33);
        sViewsWithIds.put(R.id.tv_addgoods, 34);
        sViewsWithIds.put(R.id.st_zt, 35);
        sViewsWithIds.put(R.id.st_zdr, 36);
        sViewsWithIds.put(R.id.st_zdsj, 37);
        sViewsWithIds.put(R.id.layout_bottom, 38);
        sViewsWithIds.put(R.id.btn_save, 39);
        // Slots 40 to 62 hold the suffixed set, starting with its own scroll view. Slots 13 to 39
        // hold the unsuffixed set.
        sViewsWithIds.put(R.id.nsv_main2, 40);
        sViewsWithIds.put(R.id.ll_express_2, 41);
        sViewsWithIds.put(R.id.iv_express_status_2, 42);
        sViewsWithIds.put(R.id.tv_express_status_2, 43);
        sViewsWithIds.put(R.id.tv_express_info_2, 44);
        sViewsWithIds.put(R.id.tv_express_time_2, 45);
        sViewsWithIds.put(R.id.v_express_2, 46);
        sViewsWithIds.put(R.id.st_dh2, 47);
        sViewsWithIds.put(R.id.st_rq2, 48);
        sViewsWithIds.put(R.id.st_fxs2, 49);
        sViewsWithIds.put(R.id.st_gz2, 50);
        sViewsWithIds.put(R.id.st_kw2, 51);
        sViewsWithIds.put(R.id.st_brand2, 52);
        sViewsWithIds.put(R.id.st_fl2, 53);
        sViewsWithIds.put(R.id.st_kd_num2, 54);
        sViewsWithIds.put(R.id.tv_bz2, 55);
        sViewsWithIds.put(R.id.st_mx2, 56);
        sViewsWithIds.put(R.id.rv_collect2, 57);
        sViewsWithIds.put(R.id.st_zt2, 58);
        sViewsWithIds.put(R.id.st_zdr2, 59);
        sViewsWithIds.put(R.id.st_zdsj2, 60);
        sViewsWithIds.put(R.id.st_qrr2, 61);
        sViewsWithIds.put(R.id.st_qrsj2, 62);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bindings of the included divider lines, named after their slots. Each one takes part in
     * invalidation, pending checks, lifecycle and execution, so any new include needs a field and
     * a call in each of those methods.
     */
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView6;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView7;
    /**
     * The slot 3 container that holds four of the dividers. The code here only uses it to clear
     * its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView9;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView10;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView11;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView12;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView8;

    /**
     * Called with an inflated root. mapBindings fills the slots from sIncludes and sViewsWithIds
     * and leaves null any slot whose view it does not find.
     */
    public ModuleHomeActCompanyshAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the observable-field count because titleLayout, as local field 0, is the only
     * field watched. Each cast index must line up with the base constructor's parameters. For
     * example, slot 28 goes first as brBz and slot 39 goes second as btnSave.
     */
    private ModuleHomeActCompanyshAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.BillRemarkLayout) bindings[28]
            , (android.widget.Button) bindings[39]
            , (android.widget.EditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[25]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[52]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[47]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[26]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[53]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[49]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[23]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[50]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[27]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[54]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[51]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[31]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[56]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[61]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[62]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[48]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[30]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[36]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[59]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[37]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[60]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[35]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[58]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[32]
            );
        // Slots 1, 2 and 4 were found by binding tags, not by id. Clearing those tags afterwards
        // leaves the plain view tag free for the app to use.
        this.layoutCollect.setTag(null);
        this.layoutDjfl2.setTag(null);
        this.layoutZdrinfo.setTag(null);
        // Slot 0 is the root RelativeLayout. Its plain tag is cleared here, and setRootTag below
        // records the binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes each nested binding defer its rebinds to this one, so they run
        // inside executeBindings instead of on their own.
        this.mboundView6 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView8 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        setContainedBinding(this.titleLayout);
        // Records this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 1, which drops any pending bit 0 because a full pass covers the title bar as
     * well. It then invalidates each nested binding before requesting a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        // Called after the children are marked, so the scheduled pass finds them dirty too.
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are non-zero or if any nested binding has pending work.
     * Children are checked in fixed order and the check stops at the first hit. For example, with
     * flags at 0 and only mboundView10 dirty, five child checks return false before mboundView10
     * returns true.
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
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Holds no variables. Both the id and the value are ignored and true is returned for every id,
     * so the result does not tell a caller whether the id belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the base class and to all eight nested bindings, so each observes
     * against one lifecycle. Any nested binding added later must be added here as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is titleLayout, matching the count of 1 given to the base constructor. Any
     * other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0 and returns true, which lets the base class
     * schedule a rebind. Any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before the work starts, so a change that arrives
     * mid-pass sets a bit again instead of being wiped. No expressions of its own are evaluated;
     * the pass only runs executeBindingsOn for each nested binding in fixed order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
