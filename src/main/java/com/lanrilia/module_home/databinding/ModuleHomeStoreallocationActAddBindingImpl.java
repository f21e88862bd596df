/*
 * Maps an Android data-binding layout into typed view fields, and keeps its included title bar and
 * divider-line bindings in step with it. The layout has a root RelativeLayout and two
 * NestedScrollView sections of labeled rows. The static tables tell mapBindings which of the 79
 * slots hold included layouts and which hold views found by id. The constructor casts the filled
 * array into fields, registers each include as a contained binding and schedules a first bind.
 * Invalidation, pending checks, the lifecycle owner and execution are forwarded to the title bar
 * binding and the eighteen line bindings in slots 9 to 26. mDirtyFlags, locked on this, records
 * this binding's own pending work.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

public class ModuleHomeStoreallocationActAddBindingImpl extends ModuleHomeStoreallocationActAddBinding  {

    /**
     * Describes, for each container slot, which layouts are included inside it and which binding
     * slots their bindings fill; shared by every instance and built once in the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots, so mapBindings can place views that carry an id but
     * no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 79 is the total slot count and must equal the array size passed to mapBindings in the
        // public constructor; slots 0 to 26 are containers or includes, and 27 to 78 are id-mapped
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(79);
        // Each setIncludes call takes a container slot, the included layout names, the slots their
        // bindings go to, and the layout resources, all three arrays in the same order. Here slot
        // 0, the root, holds the title bar in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {8},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Container slot 1 holds five divider-line includes whose bindings land in slots 10 to 14,
        // matching fields mboundView10 to mboundView14.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {10, 11, 12, 13, 14},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line"},
            new int[] {9},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(3, 
            new String[] {"common_view_line"},
            new int[] {15},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(4, 
            new String[] {"common_view_line"},
            new int[] {16},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(5, 
            new String[] {"common_view_line"},
            new int[] {17},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Slot 22 is missing from this list because that line sits inside container slot 7 (the
        // next call), so the eight lines of slot 6 fill 18 to 21 and 23 to 26.
        sIncludes.setIncludes(6, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {18, 19, 20, 21, 23, 24, 25, 26},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(7, 
            new String[] {"common_view_line"},
            new int[] {22},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Every slot from 27 to 78 is given exactly once below; a slot used twice, or one past 78,
        // would break the array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // The first section's views take slots 27 to 55: scroll view, express status row, labeled
        // rows, remark area, goods list and bottom buttons.
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main, 27);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_express, 28);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_express_status, 29);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_status, 30);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_info, 31);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_time, 32);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_express, 33);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh, 34);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq, 35);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_outfxs, 36);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_outgz, 37);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_infxs, 38);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_ingz, 39);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl, 40);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_kd_num, 41);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.br_bz, 42);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_bz, 43);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_splb, 44);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx, 45);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect, 46);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_addgoods, 47);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt, 48);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr, 49);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj, 50);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 51);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_editbottom, 52);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_save, 53);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_confirm, 54);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_save, 55);
        // The second section repeats most of the first with a "2" suffix in slots 56 to 78, and
        // adds two rows, st_qrr2 and st_qrsj2, that the first section lacks.
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main2, 56);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_express_2, 57);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_express_status_2, 58);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_status_2, 59);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_info_2, 60);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_time_2, 61);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_express_2, 62);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh2, 63);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq2, 64);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fxs2, 65);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_gz2, 66);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_infxs2, 67);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_ingz2, 68);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl2, 69);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_kd_num2, 70);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bz2, 71);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx2, 72);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect2, 73);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt2, 74);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr2, 75);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj2, 76);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrr2, 77);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrsj2, 78);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container slot 1 that hosts the five line includes of slots 10 to 14.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each CommonViewLineBinding field holds the binding of one divider-line include and is
     * registered as a contained binding in the constructor, so it is invalidated, checked and
     * executed together with this binding.
     */
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView10;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView11;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView12;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView13;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView14;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView9;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView15;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView16;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView17;
    /**
     * Container slot 6 that hosts the line includes of slots 18 to 21 and 23 to 26.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView18;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView19;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView20;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView21;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView23;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView24;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView25;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView26;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView22;

    /**
     * Bit 0x1 marks a whole-object change reported by the title bar binding, and bit 0x2 is set by
     * invalidateAll. The starting value of all bits is replaced at once by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when inflating: mapBindings walks the view tree from root, using the two
     * static tables, and returns the 79-slot array.
     */
    public ModuleHomeStoreallocationActAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each slot to its view or binding type; a slot whose
     * view has a different class would fail here with a ClassCastException.
     */
    private ModuleHomeStoreallocationActAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, which is the
        // title bar binding reported as localFieldId 0 in onFieldChange. The remaining arguments
        // fill the base-class view fields in its declared order.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.BillRemarkLayout) bindings[42]
            , (android.widget.Button) bindings[55]
            , (android.widget.EditText) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[34]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[63]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[40]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[69]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[65]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[66]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[38]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[67]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[39]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[68]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[41]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[70]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[45]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[72]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[36]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[37]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[77]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[78]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[35]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[64]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[44]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[49]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[75]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[50]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[76]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[48]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[74]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[62]
            );
        // These container layouts carried tags used only during mapping; clearing the tags leaves
        // them free for other use by app code.
        this.layoutCollect.setTag(null);
        this.layoutDh.setTag(null);
        this.layoutDjfl2.setTag(null);
        this.layoutZdrinfo.setTag(null);
        this.layoutZt.setTag(null);
        // The root and the two plain containers are kept only here, because the base class takes
        // no parameter for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included line binding is stored and then attached with setContainedBinding, which
        // makes this binding its container.
        this.mboundView10 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView9 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView15 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView18 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView20 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.mboundView23 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[24];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mboundView22 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        // The title bar binding came from slot 8 through the super call, so it is attached here
        // rather than beside the line bindings.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view, so the binding can later be found from the view
        // alone.
        setRootTag(root);
        // Called last, after every field and contained binding is set, because invalidateAll
        // touches all of them and would fail on an unset field.
        invalidateAll();
    }

    /**
     * Marks this binding and every contained binding dirty, then schedules one rebind instead of
     * running the bindings at once.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps the flag write from racing with onChangeTitleLayout, which may run on
        // another thread and ORs into the same field.
        synchronized(this) {
                // Assigned rather than ORed: any earlier bit is replaced, so after this call the
                // flags are exactly 0x2 until the title bar binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated before requestRebind so that the scheduled pass finds them
        // dirty and runs their work too.
        titleLayout.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    /**
     * Reports whether a rebind would do any work: true if this binding's own flags are set, or if
     * the title bar binding or any of the eighteen line bindings has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read is locked; the child checks run outside the lock, so a child can
            // change state between them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in the same order as executeBindings and return at the first pending one;
        // false is reached only when all nineteen contained bindings report nothing pending.
        if (titleLayout.hasPendingBindings()) {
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
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and value, stores nothing and returns true, since no other method in
     * this binding reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner to the base class and then to each contained binding, so observable data
     * inside the includes is watched with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call comes first so this binding's own owner is set before any child receives
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes; only id 0, the title bar binding registered
     * through the count of 1 in the constructor, is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        // Any other id returns false, which means no rebind is requested.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1 and returns true to ask for a
     * rebind; a change to a single field of the title bar binding is ignored here. For example,
     * flags of 0x2 after invalidateAll become 0x3 after such a notification.
     */
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // The returned value tells the base class whether to schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled rebind. This binding sets no view values of its own, so the work is to
     * clear its flags and run each contained binding's pending work in place.
     */
    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported during the pass sets a
        // bit again and schedules another pass instead of being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings immediately, in this order: title bar
        // first, then the lines by slot from 9 to 26.
        executeBindingsOn(titleLayout);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }
}
