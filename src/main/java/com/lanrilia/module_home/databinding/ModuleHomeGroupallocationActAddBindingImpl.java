/*
 * Connects one inflated screen layout to typed view references and keeps nineteen included
 * sub-bindings in step with it. A static table tells mapBindings where each include and each view
 * with an id lands in a 63-slot array. The constructor casts those slots into the parent class
 * fields and registers the includes. This binding evaluates no expressions of its own.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the
 * title bar binding and the eighteen line bindings, while mDirtyFlags records only this binding's
 * own pending work under a lock on this.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

/**
 * Concrete binding for the add screen; every view field it fills is declared by the parent class,
 * and only the container views and the line includes are kept here as private fields.
 */
public class ModuleHomeGroupallocationActAddBindingImpl extends ModuleHomeGroupallocationActAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 63 is the total slot count: slots 0–7 are tagged layout views, 8–26 are included layouts
        // and 27–62 are views looked up by id; mapBindings is later called with the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        // Each setIncludes call gives the slot of the parent view, then the include tags, the
        // slots that receive their bindings and their layout resources; here the view in slot 0
        // hosts the title bar, whose binding lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {8},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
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
        // Slot 22 is absent from this list because it is assigned to the view in slot 7 just
        // below, so each slot from 9 to 26 receives exactly one line binding.
        sIncludes.setIncludes(6, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {18, 19, 20, 21, 23, 24, 25, 26},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(7, 
            new String[] {"common_view_line"},
            new int[] {22},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Views outside the tagged set are found by id; each entry maps an id resource to a fixed
        // slot, for example R.id.et_bz to 35, which the constructor then casts to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_main, 27);
        sViewsWithIds.put(R.id.st_dh, 28);
        sViewsWithIds.put(R.id.st_rq, 29);
        sViewsWithIds.put(R.id.st_outfxs, 30);
        sViewsWithIds.put(R.id.st_outgz, 31);
        sViewsWithIds.put(R.id.st_ingz, 32);
        sViewsWithIds.put(R.id.st_fl, 33);
        sViewsWithIds.put(R.id.br_bz, 34);
        sViewsWithIds.put(R.id.et_bz, 35);
        sViewsWithIds.put(R.id.st_splb, 36);
        sViewsWithIds.put(R.id.st_mx, 37);
        sViewsWithIds.put(R.id.rv_collect, 38);
        sViewsWithIds.put(R.id.tv_addgoods, 39);
        sViewsWithIds.put(R.id.st_zt, 40);
        sViewsWithIds.put(R.id.st_zdr, 41);
        sViewsWithIds.put(R.id.st_zdsj, 42);
        sViewsWithIds.put(R.id.layout_bottom, 43);
        sViewsWithIds.put(R.id.layout_editbottom, 44);
        sViewsWithIds.put(R.id.tv_save, 45);
        sViewsWithIds.put(R.id.tv_confirm, 46);
        sViewsWithIds.put(R.id.btn_save, 47);
        sViewsWithIds.put(R.id.nsv_main2, 48);
        sViewsWithIds.put(R.id.st_dh2, 49);
        sViewsWithIds.put(R.id.st_rq2, 50);
        sViewsWithIds.put(R.id.st_fxs2, 51);
        sViewsWithIds.put(R.id.st_gz2, 52);
        sViewsWithIds.put(R.id.st_ingz2, 53);
        sViewsWithIds.put(R.id.st_fl2, 54);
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
     * Container in slot 1; it hosts the five line includes whose bindings sit in slots 10 to 14.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container in slot 6; it hosts eight line includes in slots 18–21 and 23–26.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // included layout variables
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine10;
    /**
     * Each includeLineN field holds the binding from slot N. The fan-out methods below use every
     * one of them without a null check, so each slot from 9 to 26 must hold a binding once the
     * constructor ends.
     */
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine11;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine12;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine13;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine14;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine9;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine15;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine16;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine17;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine18;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine19;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine20;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine21;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine23;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine24;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine25;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine26;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding includeLine22;

    /**
     * Bit 0x1 marks a change reported by the title bar binding, and bit 0x2 marks a full
     * invalidation. The value starts at -1L, all bits set, until the constructor's invalidateAll
     * narrows it to 0x2. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root and fills the 63-slot array from sIncludes and
     * sViewsWithIds before the private constructor reads it.
     */
    public ModuleHomeGroupallocationActAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ModuleHomeGroupallocationActAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        // The remaining arguments are fixed slots cast to the parent's view types, so the slot
        // numbers here must agree with the static tables.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.BillRemarkLayout) bindings[34]
            , (android.widget.Button) bindings[47]
            , (android.widget.EditText) bindings[35]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[28]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[49]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[33]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[54]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[51]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[52]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[32]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[53]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[37]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[56]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[30]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[31]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[61]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[62]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[29]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[50]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[36]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[41]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[59]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[42]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[60]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[40]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[58]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            );
        // Setting the tag to null removes the marker tag each tagged view carried so that
        // mapBindings could place it in its slot.
        this.layoutCollect.setTag(null);
        this.layoutDh.setTag(null);
        this.layoutDjfl2.setTag(null);
        this.layoutZdrinfo.setTag(null);
        this.layoutZt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.includeLine10 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[10];
        // setContainedBinding makes this binding the parent of the include, so a rebind request
        // raised by the include is forwarded here.
        setContainedBinding(this.includeLine10);
        this.includeLine11 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[11];
        setContainedBinding(this.includeLine11);
        this.includeLine12 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[12];
        setContainedBinding(this.includeLine12);
        this.includeLine13 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[13];
        setContainedBinding(this.includeLine13);
        this.includeLine14 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[14];
        setContainedBinding(this.includeLine14);
        this.includeLine9 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[9];
        setContainedBinding(this.includeLine9);
        this.includeLine15 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[15];
        setContainedBinding(this.includeLine15);
        this.includeLine16 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[16];
        setContainedBinding(this.includeLine16);
        this.includeLine17 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[17];
        setContainedBinding(this.includeLine17);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.includeLine18 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[18];
        setContainedBinding(this.includeLine18);
        this.includeLine19 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[19];
        setContainedBinding(this.includeLine19);
        this.includeLine20 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[20];
        setContainedBinding(this.includeLine20);
        this.includeLine21 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[21];
        setContainedBinding(this.includeLine21);
        this.includeLine23 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[23];
        setContainedBinding(this.includeLine23);
        this.includeLine24 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[24];
        setContainedBinding(this.includeLine24);
        this.includeLine25 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[25];
        setContainedBinding(this.includeLine25);
        this.includeLine26 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[26];
        setContainedBinding(this.includeLine26);
        this.includeLine22 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[22];
        setContainedBinding(this.includeLine22);
        // titleLayout is assigned by the parent constructor from slot 8, so it can only be
        // registered after super returns, like the line includes.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks this binding and every include dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // ignores which bits are set, so only a non-zero value matters.
                mDirtyFlags = 0x2L;
        }
        // Each include tracks its own dirty state, so it must be invalidated directly as well;
        // setting this binding's flag alone does not mark them.
        titleLayout.invalidateAll();
        includeLine9.invalidateAll();
        includeLine10.invalidateAll();
        includeLine11.invalidateAll();
        includeLine12.invalidateAll();
        includeLine13.invalidateAll();
        includeLine14.invalidateAll();
        includeLine15.invalidateAll();
        includeLine16.invalidateAll();
        includeLine17.invalidateAll();
        includeLine18.invalidateAll();
        includeLine19.invalidateAll();
        includeLine20.invalidateAll();
        includeLine21.invalidateAll();
        includeLine22.invalidateAll();
        includeLine23.invalidateAll();
        includeLine24.invalidateAll();
        includeLine25.invalidateAll();
        includeLine26.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flag; the includes are queried after it is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include with pending work; the order of the checks changes only how
        // many includes are asked, not the result.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (includeLine9.hasPendingBindings()) {
            return true;
        }
        if (includeLine10.hasPendingBindings()) {
            return true;
        }
        if (includeLine11.hasPendingBindings()) {
            return true;
        }
        if (includeLine12.hasPendingBindings()) {
            return true;
        }
        if (includeLine13.hasPendingBindings()) {
            return true;
        }
        if (includeLine14.hasPendingBindings()) {
            return true;
        }
        if (includeLine15.hasPendingBindings()) {
            return true;
        }
        if (includeLine16.hasPendingBindings()) {
            return true;
        }
        if (includeLine17.hasPendingBindings()) {
            return true;
        }
        if (includeLine18.hasPendingBindings()) {
            return true;
        }
        if (includeLine19.hasPendingBindings()) {
            return true;
        }
        if (includeLine20.hasPendingBindings()) {
            return true;
        }
        if (includeLine21.hasPendingBindings()) {
            return true;
        }
        if (includeLine22.hasPendingBindings()) {
            return true;
        }
        if (includeLine23.hasPendingBindings()) {
            return true;
        }
        if (includeLine24.hasPendingBindings()) {
            return true;
        }
        if (includeLine25.hasPendingBindings()) {
            return true;
        }
        if (includeLine26.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No field is written and variable is ignored; the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call comes first, then the same owner is passed to every include so they all
        // observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        includeLine9.setLifecycleOwner(lifecycleOwner);
        includeLine10.setLifecycleOwner(lifecycleOwner);
        includeLine11.setLifecycleOwner(lifecycleOwner);
        includeLine12.setLifecycleOwner(lifecycleOwner);
        includeLine13.setLifecycleOwner(lifecycleOwner);
        includeLine14.setLifecycleOwner(lifecycleOwner);
        includeLine15.setLifecycleOwner(lifecycleOwner);
        includeLine16.setLifecycleOwner(lifecycleOwner);
        includeLine17.setLifecycleOwner(lifecycleOwner);
        includeLine18.setLifecycleOwner(lifecycleOwner);
        includeLine19.setLifecycleOwner(lifecycleOwner);
        includeLine20.setLifecycleOwner(lifecycleOwner);
        includeLine21.setLifecycleOwner(lifecycleOwner);
        includeLine22.setLifecycleOwner(lifecycleOwner);
        includeLine23.setLifecycleOwner(lifecycleOwner);
        includeLine24.setLifecycleOwner(lifecycleOwner);
        includeLine25.setLifecycleOwner(lifecycleOwner);
        includeLine26.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar binding, the only observed field given the count of 1
        // passed to super; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only BR._all counts: it sets bit 0x1 and returns true, which makes the base class
        // request a rebind. A specific property id returns false and leaves the flags unchanged.
        // For example, flags at 0x2 become 0x3 when the title bar reports _all.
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
        // Clearing before the includes run means a change flagged during the pass sets a bit again
        // and is picked up by the next pass instead of being lost; for example, 0x3 becomes 0
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expression is evaluated for this layout's own views; the pass only executes the title
        // bar and then each line include in turn.
        executeBindingsOn(titleLayout);
        executeBindingsOn(includeLine9);
        executeBindingsOn(includeLine10);
        executeBindingsOn(includeLine11);
        executeBindingsOn(includeLine12);
        executeBindingsOn(includeLine13);
        executeBindingsOn(includeLine14);
        executeBindingsOn(includeLine15);
        executeBindingsOn(includeLine16);
        executeBindingsOn(includeLine17);
        executeBindingsOn(includeLine18);
        executeBindingsOn(includeLine19);
        executeBindingsOn(includeLine20);
        executeBindingsOn(includeLine21);
        executeBindingsOn(includeLine22);
        executeBindingsOn(includeLine23);
        executeBindingsOn(includeLine24);
        executeBindingsOn(includeLine25);
        executeBindingsOn(includeLine26);
    }
}
