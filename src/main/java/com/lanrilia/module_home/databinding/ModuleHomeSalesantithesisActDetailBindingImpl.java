/*
 * Concrete binding for the detail layout. Static tables map each id-bearing view and each included
 * layout to a slot number. mapBindings fills 47 slots from the inflated tree, and the constructor
 * casts those slots into the parent's fields and its own private fields. The layout has no
 * variables or expressions. Its only binding work is forwarding invalidation, pending checks, the
 * lifecycle owner and rebinds to ten included child bindings: one title bar and nine divider
 * lines. One local field, id 0, observes the title bar binding, and a whole-object change reported
 * through it sets bit 0x1 of dirtyFlags.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;

public class ModuleHomeSalesantithesisActDetailBindingImpl extends ModuleHomeSalesantithesisActDetailBinding {

    /**
     * Records which slots hold included layouts rather than plain views; it is built once and
     * shared by all instances.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor; the highest slot used, for btn_deconfirm, is 46.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // Slot 0, the root, contains one include, layout_title_bar, whose binding goes to slot 2.
        // The three arrays are parallel, so entry i of each describes the same include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Slot 1 contains nine includes of common_view_line, whose bindings go to slots 3 through
        // 11. These later become dividerLine1 through dividerLine9.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line, com.lanrilia.lib_common.R.layout.common_view_line});
        // Maps the resource id of each remaining named view to its slot, 12 through 46.
        // mapBindings finds each such view by id and stores it at the listed index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_nsvmain, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_vip, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fxs, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_gz, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_bz, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_shy, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bz, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_mx, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_mx_1, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_mx_1, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_mx_1, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_mx_2, 26);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_mx_2, 27);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_mx_2, 28);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_mx_3, 29);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_mx_3, 30);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_mx_3, 31);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_mx_4, 32);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_mx_4, 33);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_mx_4, 34);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_mx, 35);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_empty, 36);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_mx, 37);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.flowLayout_symx, 38);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.flowLayout_ss, 39);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt, 40);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr, 41);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj, 42);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrr, 43);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrsj, 44);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 45);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_deconfirm, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1, the parent of the nine divider includes; it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Binding of the first included divider line, from slot 3; the other eight follow in slots 4
     * to 11.
     */
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding dividerLine1;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding dividerLine2;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding dividerLine3;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding dividerLine4;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding dividerLine5;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding dividerLine6;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding dividerLine7;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding dividerLine8;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding dividerLine9;

    /**
     * Walks root once through mapBindings and hands the filled slot array to the private
     * constructor.
     */
    public ModuleHomeSalesantithesisActDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 is the local field count: only the title bar binding is observed, at local
     * field id 0, which matches onFieldChange. Each cast index must agree with the tables above.
     * For example, stDh reads slot 13 because st_dh was registered at 13.
     */
    private ModuleHomeSalesantithesisActDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[39]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[35]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[43]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[44]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[14]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[41]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[42]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[40]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            );
        // Slots 0 and 1 carry no id, so mapBindings found them through their tags. Clearing each
        // tag removes that marker once lookup is done.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.dividerLine1 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[3];
        // Links the child to this binding so that a rebind request from the child is routed here.
        // The same is done for each divider and, below, for the title bar.
        setContainedBinding(this.dividerLine1);
        this.dividerLine2 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[4];
        setContainedBinding(this.dividerLine2);
        this.dividerLine3 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[5];
        setContainedBinding(this.dividerLine3);
        this.dividerLine4 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[6];
        setContainedBinding(this.dividerLine4);
        this.dividerLine5 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[7];
        setContainedBinding(this.dividerLine5);
        this.dividerLine6 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[8];
        setContainedBinding(this.dividerLine6);
        this.dividerLine7 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[9];
        setContainedBinding(this.dividerLine7);
        this.dividerLine8 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[10];
        setContainedBinding(this.dividerLine8);
        this.dividerLine9 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[11];
        setContainedBinding(this.dividerLine9);
        // titleLayout is assigned by the parent constructor, so it can be linked only after super
        // returns.
        setContainedBinding(this.titleLayout);
        // Tags root with this binding so that a later lookup on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x2, the value used for a full invalidation, while bit 0x1 is kept for title
        // bar changes. Any nonzero value makes hasPendingBindings return true.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Children are invalidated after the lock is released, so no child lock is taken while
        // this one is held.
        titleLayout.invalidateAll();
        dividerLine1.invalidateAll();
        dividerLine2.invalidateAll();
        dividerLine3.invalidateAll();
        dividerLine4.invalidateAll();
        dividerLine5.invalidateAll();
        dividerLine6.invalidateAll();
        dividerLine7.invalidateAll();
        dividerLine8.invalidateAll();
        dividerLine9.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then asks each child in turn; the first child
        // with pending work ends the search with true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (dividerLine1.hasPendingBindings()) {
            return true;
        }
        if (dividerLine2.hasPendingBindings()) {
            return true;
        }
        if (dividerLine3.hasPendingBindings()) {
            return true;
        }
        if (dividerLine4.hasPendingBindings()) {
            return true;
        }
        if (dividerLine5.hasPendingBindings()) {
            return true;
        }
        if (dividerLine6.hasPendingBindings()) {
            return true;
        }
        if (dividerLine7.hasPendingBindings()) {
            return true;
        }
        if (dividerLine8.hasPendingBindings()) {
            return true;
        }
        if (dividerLine9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner, including null, to every child, so all included bindings observe
        // under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        dividerLine1.setLifecycleOwner(lifecycleOwner);
        dividerLine2.setLifecycleOwner(lifecycleOwner);
        dividerLine3.setLifecycleOwner(lifecycleOwner);
        dividerLine4.setLifecycleOwner(lifecycleOwner);
        dividerLine5.setLifecycleOwner(lifecycleOwner);
        dividerLine6.setLifecycleOwner(lifecycleOwner);
        dividerLine7.setLifecycleOwner(lifecycleOwner);
        dividerLine8.setLifecycleOwner(lifecycleOwner);
        dividerLine9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the title bar binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the title bar marks this binding dirty. Other
        // property ids return false and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so an invalidation that arrives during this
        // pass sets them again and is not lost.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // With no expressions of its own, the pass only makes each included binding run its
        // pending work: the title bar first, then the dividers in slot order.
        executeBindingsOn(titleLayout);
        executeBindingsOn(dividerLine1);
        executeBindingsOn(dividerLine2);
        executeBindingsOn(dividerLine3);
        executeBindingsOn(dividerLine4);
        executeBindingsOn(dividerLine5);
        executeBindingsOn(dividerLine6);
        executeBindingsOn(dividerLine7);
        executeBindingsOn(dividerLine8);
        executeBindingsOn(dividerLine9);
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
