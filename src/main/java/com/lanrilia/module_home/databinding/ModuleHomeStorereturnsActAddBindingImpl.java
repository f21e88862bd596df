/*
 * Connects an inflated layout to typed fields and keeps its included bindings in step. A static
 * table tells mapBindings where each included layout and each id-bearing view goes in a 69-slot
 * array. The constructor passes most slots to the superclass and keeps the include containers and
 * fourteen divider-line bindings itself. This class binds no values of its own: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the title bar binding
 * and the fourteen line bindings. A single long of dirty bits, guarded by this object's lock,
 * records whether a rebind is pending.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

public class ModuleHomeStorereturnsActAddBindingImpl extends ModuleHomeStorereturnsActAddBinding  {

    /**
     * Lists, for each container slot, the layouts included inside it and the slots that receive
     * their bindings; mapBindings reads this while walking the inflated view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 69 is the total slot count and must match the 69 passed to mapBindings: slots 0 to 5 are
        // containers, 6 to 20 are included bindings and 21 to 68 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(69);
        // The three arrays are parallel, so the n-th name, slot and layout id describe one
        // include; root slot 0 holds the title bar, whose binding lands in slot 6, the only
        // LayoutTitleBarBinding handed to the superclass.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Container slot 1 holds four divider lines, whose bindings fill slots 7 to 10.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {7, 8, 9, 10},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        // Containers 2, 3 and 5 each hold a single line, in slots 11, 12 and 16 respectively.
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line"},
            new int[] {11},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(3, 
            new String[] {"common_view_line"},
            new int[] {12},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Slot 16 is missing from this run because that line sits in container 5, so container 4
        // lists 13 to 15 and then 17 to 20.
        sIncludes.setIncludes(4, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {13, 14, 15, 17, 18, 19, 20},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(5, 
            new String[] {"common_view_line"},
            new int[] {16},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Maps view ids to slots: nsv_main to btn_save take 21 to 46, and nsv_main2 to st_qrsj2
        // take 47 to 68, most of them repeating an earlier id with a 2 suffix.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_express, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_express_status, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_status, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_info, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_time, 26);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_express, 27);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh, 28);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq, 29);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fxs, 30);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_gz, 31);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_kw, 32);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl, 33);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_auto_ret, 34);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_kd_num, 35);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.br_bz, 36);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_bz, 37);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_splb, 38);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx, 39);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect, 40);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_addgoods, 41);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt, 42);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr, 43);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj, 44);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 45);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_save, 46);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main2, 47);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_express_2, 48);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_express_status_2, 49);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_status_2, 50);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_info_2, 51);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_time_2, 52);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_express_2, 53);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh2, 54);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq2, 55);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fxs2, 56);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_gz2, 57);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_kw2, 58);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl2, 59);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_kd_num2, 60);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bz2, 61);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx2, 62);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect2, 63);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt2, 64);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr2, 65);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj2, 66);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrr2, 67);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrsj2, 68);
    }
    /**
     * Root view from slot 0, which also contains the title bar include.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Container from slot 1, holding line bindings 7 to 10.
     */
    @NonNull
    private final android.widget.LinearLayout lineContainer1;
    /**
     * Each line binding is named after its slot: 7 to 10 sit in slot 1, 11 in slot 2, 12 in slot
     * 3, 13 to 15 and 17 to 20 in slot 4, and 16 in slot 5.
     */
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding7;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding8;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding9;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding10;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding11;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding12;
    /**
     * Container from slot 4, holding seven of the line bindings.
     */
    @NonNull
    private final android.widget.LinearLayout lineContainer4;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding13;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding14;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding15;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding17;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding19;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding18;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding20;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding lineBinding16;

    /**
     * Fills the slot array with mapBindings, sized 69 to match the static tables, and passes it on
     * to the private constructor.
     */
    public ModuleHomeStorereturnsActAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private ModuleHomeStorereturnsActAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer index 0, which onFieldChange treats as the
        // title bar binding. The remaining arguments are array slots cast to each view's type.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.BillRemarkLayout) bindings[36]
            , (android.widget.Button) bindings[46]
            , (android.widget.EditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[28]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[54]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[33]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[59]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[30]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[56]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[31]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[57]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[35]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[60]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[32]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[58]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[39]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[62]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[67]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[68]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[29]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[55]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[38]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[43]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[65]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[44]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[66]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[42]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[64]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[53]
            );
        // Clears the view tags that marked these containers during mapping. Slots 0, 1 and 4 get
        // the same treatment below.
        this.layoutCollect.setTag(null);
        this.layoutDjfl2.setTag(null);
        this.layoutZdrinfo.setTag(null);
        // Slots 0, 1 and 4 are held here rather than passed to the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineContainer1 = (android.widget.LinearLayout) bindings[1];
        this.lineContainer1.setTag(null);
        // setContainedBinding records this binding as the child's container, so a child's rebind
        // request is routed through this binding. Each of the fourteen line bindings is registered
        // once.
        this.lineBinding10 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[10];
        setContainedBinding(this.lineBinding10);
        this.lineBinding11 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[11];
        setContainedBinding(this.lineBinding11);
        this.lineBinding12 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[12];
        setContainedBinding(this.lineBinding12);
        this.lineBinding13 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[13];
        setContainedBinding(this.lineBinding13);
        this.lineBinding14 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[14];
        setContainedBinding(this.lineBinding14);
        this.lineBinding15 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[15];
        setContainedBinding(this.lineBinding15);
        this.lineBinding16 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[16];
        setContainedBinding(this.lineBinding16);
        this.lineBinding17 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[17];
        setContainedBinding(this.lineBinding17);
        this.lineBinding18 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[18];
        setContainedBinding(this.lineBinding18);
        this.lineBinding19 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[19];
        setContainedBinding(this.lineBinding19);
        this.lineBinding20 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[20];
        setContainedBinding(this.lineBinding20);
        this.lineContainer4 = (android.widget.LinearLayout) bindings[4];
        this.lineContainer4.setTag(null);
        this.lineBinding7 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[7];
        setContainedBinding(this.lineBinding7);
        this.lineBinding8 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[8];
        setContainedBinding(this.lineBinding8);
        this.lineBinding9 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[9];
        setContainedBinding(this.lineBinding9);
        // titleLayout is already set by the superclass constructor, so it can be registered here
        // alongside the line bindings.
        setContainedBinding(this.titleLayout);
        // Stores this binding as the root view's tag, so DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidateAll bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, here, in onChangeTitleLayout,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so each has its own work pending when executeBindings runs
        // it.
        titleLayout.invalidateAll();
        lineBinding10.invalidateAll();
        lineBinding11.invalidateAll();
        lineBinding12.invalidateAll();
        lineBinding13.invalidateAll();
        lineBinding14.invalidateAll();
        lineBinding15.invalidateAll();
        lineBinding16.invalidateAll();
        lineBinding17.invalidateAll();
        lineBinding18.invalidateAll();
        lineBinding19.invalidateAll();
        lineBinding20.invalidateAll();
        lineBinding7.invalidateAll();
        lineBinding8.invalidateAll();
        lineBinding9.invalidateAll();
        requestRebind();
    }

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
        if (lineBinding10.hasPendingBindings()) {
            return true;
        }
        if (lineBinding11.hasPendingBindings()) {
            return true;
        }
        if (lineBinding12.hasPendingBindings()) {
            return true;
        }
        if (lineBinding13.hasPendingBindings()) {
            return true;
        }
        if (lineBinding14.hasPendingBindings()) {
            return true;
        }
        if (lineBinding15.hasPendingBindings()) {
            return true;
        }
        if (lineBinding16.hasPendingBindings()) {
            return true;
        }
        if (lineBinding17.hasPendingBindings()) {
            return true;
        }
        if (lineBinding18.hasPendingBindings()) {
            return true;
        }
        if (lineBinding19.hasPendingBindings()) {
            return true;
        }
        if (lineBinding20.hasPendingBindings()) {
            return true;
        }
        if (lineBinding7.hasPendingBindings()) {
            return true;
        }
        if (lineBinding8.hasPendingBindings()) {
            return true;
        }
        if (lineBinding9.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all fifteen children are clean.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change of the title bar (BR._all) sets bit 0x1. Returning true lets
        // the base class schedule a rebind; other field ids change nothing and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        lineBinding10.setLifecycleOwner(lifecycleOwner);
        lineBinding11.setLifecycleOwner(lifecycleOwner);
        lineBinding12.setLifecycleOwner(lifecycleOwner);
        lineBinding13.setLifecycleOwner(lifecycleOwner);
        lineBinding14.setLifecycleOwner(lifecycleOwner);
        lineBinding15.setLifecycleOwner(lifecycleOwner);
        lineBinding16.setLifecycleOwner(lifecycleOwner);
        lineBinding17.setLifecycleOwner(lifecycleOwner);
        lineBinding18.setLifecycleOwner(lifecycleOwner);
        lineBinding19.setLifecycleOwner(lifecycleOwner);
        lineBinding20.setLifecycleOwner(lifecycleOwner);
        lineBinding7.setLifecycleOwner(lifecycleOwner);
        lineBinding8.setLifecycleOwner(lifecycleOwner);
        lineBinding9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding10);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding11);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding12);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding13);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding14);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding15);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding16);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding17);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding18);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding19);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding20);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding7);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding8);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lineBinding9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
