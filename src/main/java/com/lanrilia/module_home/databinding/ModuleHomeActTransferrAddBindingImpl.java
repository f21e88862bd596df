/*
 * Binds the views of one screen layout into typed fields and keeps 22 included layouts (one title
 * bar and 21 dividers) in step with it. The static tables tell mapBindings, in a single pass over
 * the view tree, which of 77 slots each included binding and each id-bearing view is stored in.
 * The constructor hands most slots to the superclass, keeps the rest in private fields, registers
 * every included binding as a child, and ends with a full invalidation. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the title bar and all
 * 21 dividers. The only state of its own is mDirtyFlags, which is read and written under the lock
 * on this object.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

/**
 * Declares no binding variables or expressions of its own; apart from view lookups, its work is
 * driving the included bindings and recording when the title bar binding reports a change.
 */
public class ModuleHomeActTransferrAddBindingImpl extends ModuleHomeActTransferrAddBinding {

    /**
     * For each parent slot, lists the layouts included inside it and the slot that will receive
     * each included binding; mapBindings reads this while walking the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than by binding tag; these fill slots 32
     * to 76, directly after the include slots 10 to 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 77 slots, indices 0 to 76; this must equal the count passed to mapBindings in
        // the public constructor, or the higher indices used below fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(77);
        // Slot 0, the root view, holds the title bar include, whose binding goes to slot 10; the
        // constructor casts that slot to LayoutTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {10},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Slot 1 holds six divider includes whose bindings land in slots 12 to 17; the constructor
        // assigns these to divider1 through divider6.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {12, 13, 14, 15, 16, 17},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line"},
            new int[] {11},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(3, 
            new String[] {"common_view_line"},
            new int[] {18},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(4, 
            new String[] {"common_view_line"},
            new int[] {19},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(5, 
            new String[] {"common_view_line"},
            new int[] {20},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // Slot 6 holds six divider includes in slots 21 to 24, 26 and 27. Slot 25 is skipped here
        // because it belongs to the include inside slot 7, set up just below.
        sIncludes.setIncludes(6, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {21, 22, 23, 24, 26, 27},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(7, 
            new String[] {"common_view_line"},
            new int[] {25},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(8, 
            new String[] {"common_view_line", "common_view_line"},
            new int[] {28, 29},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        sIncludes.setIncludes(9, 
            new String[] {"common_view_line", "common_view_line"},
            new int[] {30, 31},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        // Each put pairs a resource id with a slot number. For example, R.id.btn_other goes to
        // slot 76, the highest index, which the constructor passes to the superclass as the first
        // Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_main, 32);
        sViewsWithIds.put(R.id.st_dh, 33);
        sViewsWithIds.put(R.id.st_rq, 34);
        sViewsWithIds.put(R.id.st_outfxs, 35);
        sViewsWithIds.put(R.id.st_infxs, 36);
        sViewsWithIds.put(R.id.st_ingz, 37);
        sViewsWithIds.put(R.id.st_sqr, 38);
        sViewsWithIds.put(R.id.st_fl, 39);
        sViewsWithIds.put(R.id.et_bz, 40);
        sViewsWithIds.put(R.id.st_splb, 41);
        sViewsWithIds.put(R.id.st_mx, 42);
        sViewsWithIds.put(R.id.rv_collect, 43);
        sViewsWithIds.put(R.id.tv_addgoods, 44);
        sViewsWithIds.put(R.id.st_zt, 45);
        sViewsWithIds.put(R.id.st_zdr, 46);
        sViewsWithIds.put(R.id.st_zdsj, 47);
        sViewsWithIds.put(R.id.layout_bottom, 48);
        sViewsWithIds.put(R.id.layout_editbottom, 49);
        sViewsWithIds.put(R.id.tv_save, 50);
        sViewsWithIds.put(R.id.tv_confirm, 51);
        sViewsWithIds.put(R.id.btn_save, 52);
        sViewsWithIds.put(R.id.nsv_main2, 53);
        sViewsWithIds.put(R.id.st_dh2, 54);
        sViewsWithIds.put(R.id.st_rq2, 55);
        sViewsWithIds.put(R.id.st_infxs2, 56);
        sViewsWithIds.put(R.id.st_ingz2, 57);
        sViewsWithIds.put(R.id.st_sqr2, 58);
        sViewsWithIds.put(R.id.st_fl2, 59);
        sViewsWithIds.put(R.id.st_fxs2, 60);
        sViewsWithIds.put(R.id.tv_bz2, 61);
        sViewsWithIds.put(R.id.st_mx2, 62);
        sViewsWithIds.put(R.id.rv_collect2, 63);
        sViewsWithIds.put(R.id.st_zt2, 64);
        sViewsWithIds.put(R.id.st_zdr2, 65);
        sViewsWithIds.put(R.id.st_zdsj2, 66);
        sViewsWithIds.put(R.id.st_qrr2, 67);
        sViewsWithIds.put(R.id.st_qrsj2, 68);
        sViewsWithIds.put(R.id.st_shr, 69);
        sViewsWithIds.put(R.id.st_shdate, 70);
        sViewsWithIds.put(R.id.tv_shbz, 71);
        sViewsWithIds.put(R.id.layout_bottom2, 72);
        sViewsWithIds.put(R.id.layout_examine, 73);
        sViewsWithIds.put(R.id.tv_reject, 74);
        sViewsWithIds.put(R.id.tv_agree, 75);
        sViewsWithIds.put(R.id.btn_other, 76);
    }
    /**
     * Root view of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Taken from slot 1; this view contains the first six divider includes.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Each dividerN field holds the binding in slot 11 plus N. For example, divider0 is slot 11,
     * divider14 is slot 25 and divider20 is slot 31.
     */
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider1;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider2;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider3;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider4;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider5;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider6;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider0;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider7;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider8;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider9;
    /**
     * Taken from slot 6; this view contains divider10 to divider13, divider15 and divider16.
     */
    @NonNull
    private final android.widget.LinearLayout groupLayout;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider10;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider11;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider13;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider12;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider15;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider16;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider14;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider17;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider18;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider19;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding divider20;

    /**
     * mapBindings walks the root's view tree once, using sIncludes and sViewsWithIds, and returns
     * a 77-element array that the private constructor then unpacks.
     */
    public ModuleHomeActTransferrAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActTransferrAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable field is tracked, and onFieldChange reads
        // it as id 0, the title bar binding. The casts must match the view types in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[76]
            , (android.widget.Button) bindings[52]
            , (android.widget.EditText) bindings[40]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[33]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[54]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[39]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[59]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[60]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[36]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[56]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[37]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[57]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[42]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[62]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[35]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[67]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[68]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[34]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[55]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[70]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[69]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[41]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[38]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[58]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[46]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[65]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[47]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[66]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[45]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[64]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[71]
            );
        // Clears the tags on views the superclass has already stored, now that their slots have
        // been resolved.
        this.layoutCollect.setTag(null);
        this.layoutConfirm.setTag(null);
        this.layoutDh.setTag(null);
        this.layoutDjfl2.setTag(null);
        this.layoutSh.setTag(null);
        this.layoutZdrinfo.setTag(null);
        this.layoutZt.setTag(null);
        // Slots 0, 1 and 6 are not passed to the superclass, so they are kept here in private
        // fields.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.divider1 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[12];
        // Registers each included binding as a child of this one, so it is tied to this binding
        // for later calls.
        setContainedBinding(this.divider1);
        this.divider2 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[13];
        setContainedBinding(this.divider2);
        this.divider3 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[14];
        setContainedBinding(this.divider3);
        this.divider4 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[15];
        setContainedBinding(this.divider4);
        this.divider5 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[16];
        setContainedBinding(this.divider5);
        this.divider6 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[17];
        setContainedBinding(this.divider6);
        this.divider0 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[11];
        setContainedBinding(this.divider0);
        this.divider7 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[18];
        setContainedBinding(this.divider7);
        this.divider8 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[19];
        setContainedBinding(this.divider8);
        this.divider9 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[20];
        setContainedBinding(this.divider9);
        this.groupLayout = (android.widget.LinearLayout) bindings[6];
        this.groupLayout.setTag(null);
        this.divider10 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[21];
        setContainedBinding(this.divider10);
        this.divider11 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[22];
        setContainedBinding(this.divider11);
        this.divider13 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[24];
        setContainedBinding(this.divider13);
        this.divider12 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[23];
        setContainedBinding(this.divider12);
        this.divider15 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[26];
        setContainedBinding(this.divider15);
        this.divider16 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[27];
        setContainedBinding(this.divider16);
        this.divider14 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[25];
        setContainedBinding(this.divider14);
        this.divider17 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[28];
        setContainedBinding(this.divider17);
        this.divider18 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[29];
        setContainedBinding(this.divider18);
        this.divider19 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[30];
        setContainedBinding(this.divider19);
        this.divider20 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[31];
        setContainedBinding(this.divider20);
        // titleLayout was assigned by the superclass constructor, so it can only be registered
        // after the super call has returned.
        setContainedBinding(this.titleLayout);
        // Links this binding to the root view, so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // Must stay last: invalidateAll dereferences every divider and titleLayout, which are all
        // assigned only in the lines above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It replaces any earlier value, including the
                // all-ones initial value of the field, rather than being ORed in.
                mDirtyFlags = 0x2L;
        }
        // Each included binding is invalidated as well, so that its own views refresh on the next
        // pass.
        titleLayout.invalidateAll();
        divider0.invalidateAll();
        divider1.invalidateAll();
        divider2.invalidateAll();
        divider3.invalidateAll();
        divider4.invalidateAll();
        divider5.invalidateAll();
        divider6.invalidateAll();
        divider7.invalidateAll();
        divider8.invalidateAll();
        divider9.invalidateAll();
        divider10.invalidateAll();
        divider11.invalidateAll();
        divider12.invalidateAll();
        divider13.invalidateAll();
        divider14.invalidateAll();
        divider15.invalidateAll();
        divider16.invalidateAll();
        divider17.invalidateAll();
        divider18.invalidateAll();
        divider19.invalidateAll();
        divider20.invalidateAll();
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the other writers of mDirtyFlags, so this read sees their latest
        // update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in a fixed order, and the first one with pending work ends the
        // check early.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (divider0.hasPendingBindings()) {
            return true;
        }
        if (divider1.hasPendingBindings()) {
            return true;
        }
        if (divider2.hasPendingBindings()) {
            return true;
        }
        if (divider3.hasPendingBindings()) {
            return true;
        }
        if (divider4.hasPendingBindings()) {
            return true;
        }
        if (divider5.hasPendingBindings()) {
            return true;
        }
        if (divider6.hasPendingBindings()) {
            return true;
        }
        if (divider7.hasPendingBindings()) {
            return true;
        }
        if (divider8.hasPendingBindings()) {
            return true;
        }
        if (divider9.hasPendingBindings()) {
            return true;
        }
        if (divider10.hasPendingBindings()) {
            return true;
        }
        if (divider11.hasPendingBindings()) {
            return true;
        }
        if (divider12.hasPendingBindings()) {
            return true;
        }
        if (divider13.hasPendingBindings()) {
            return true;
        }
        if (divider14.hasPendingBindings()) {
            return true;
        }
        if (divider15.hasPendingBindings()) {
            return true;
        }
        if (divider16.hasPendingBindings()) {
            return true;
        }
        if (divider17.hasPendingBindings()) {
            return true;
        }
        if (divider18.hasPendingBindings()) {
            return true;
        }
        if (divider19.hasPendingBindings()) {
            return true;
        }
        if (divider20.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's own flags are zero and none of the 22 child bindings
        // has pending work.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass receives the owner first, then every included binding gets the same
        // owner, so all 22 children follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        divider0.setLifecycleOwner(lifecycleOwner);
        divider1.setLifecycleOwner(lifecycleOwner);
        divider2.setLifecycleOwner(lifecycleOwner);
        divider3.setLifecycleOwner(lifecycleOwner);
        divider4.setLifecycleOwner(lifecycleOwner);
        divider5.setLifecycleOwner(lifecycleOwner);
        divider6.setLifecycleOwner(lifecycleOwner);
        divider7.setLifecycleOwner(lifecycleOwner);
        divider8.setLifecycleOwner(lifecycleOwner);
        divider9.setLifecycleOwner(lifecycleOwner);
        divider10.setLifecycleOwner(lifecycleOwner);
        divider11.setLifecycleOwner(lifecycleOwner);
        divider12.setLifecycleOwner(lifecycleOwner);
        divider13.setLifecycleOwner(lifecycleOwner);
        divider14.setLifecycleOwner(lifecycleOwner);
        divider15.setLifecycleOwner(lifecycleOwner);
        divider16.setLifecycleOwner(lifecycleOwner);
        divider17.setLifecycleOwner(lifecycleOwner);
        divider18.setLifecycleOwner(lifecycleOwner);
        divider19.setLifecycleOwner(lifecycleOwner);
        divider20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. The id and value are ignored, and true is returned on every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one of the one field declared in the constructor; any other id
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts. Changes to any single field id return false
        // and leave the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is separate from the 0x2 full-rebind bit, so a title bar change can
                    // be told apart from an invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that this change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change recorded while they execute sets
            // a bit again and is picked up by the next pass, instead of being wiped out
            // afterwards.
            mDirtyFlags = 0;
        }
        // batch executeBindings
        executeBindingsOn(titleLayout);
        // Dividers run in numeric order after the title bar. Because dividerN is slot 11 plus N,
        // this is also slot order from 11 to 31.
        executeBindingsOn(divider0);
        executeBindingsOn(divider1);
        executeBindingsOn(divider2);
        executeBindingsOn(divider3);
        executeBindingsOn(divider4);
        executeBindingsOn(divider5);
        executeBindingsOn(divider6);
        executeBindingsOn(divider7);
        executeBindingsOn(divider8);
        executeBindingsOn(divider9);
        executeBindingsOn(divider10);
        executeBindingsOn(divider11);
        executeBindingsOn(divider12);
        executeBindingsOn(divider13);
        executeBindingsOn(divider14);
        executeBindingsOn(divider15);
        executeBindingsOn(divider16);
        executeBindingsOn(divider17);
        executeBindingsOn(divider18);
        executeBindingsOn(divider19);
        executeBindingsOn(divider20);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
