/*
 * Binds a detail screen layout of 41 slots: a title-bar include, twelve divider-line includes, the
 * five layouts that hold those includes, and 23 views found by id, each handed to the base class
 * by slot. The public constructor has mapBindings walk the inflated tree with the two static
 * tables. The private constructor then casts each slot, clears view tags, registers each include
 * as a contained binding and calls invalidateAll. No variables or expressions are bound here, so
 * invalidation, pending checks, lifecycle owner and execution are each forwarded to the thirteen
 * child bindings, and mDirtyFlags only records that a pass is due.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.CommonViewLineBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.BR;

public class ModuleHomeActTransferrDetailBindingImpl extends ModuleHomeActTransferrDetailBinding {

    /**
     * For each parent slot, lists the included layout names, the slots their bindings fill and
     * their layout resources; 41 is the total slot count and must match the length passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 through 40, so mapBindings can place views that it finds by id
     * rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Slot 0, the root, holds the title-bar include, whose binding goes into slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {R.layout.layout_title_bar});
        // Slot 1 holds seven divider includes in slots 6 to 10, 12 and 13; slot 11 is skipped
        // because it belongs to the include under slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line", "common_view_line"},
            new int[] {6, 7, 8, 9, 10, 12, 13},
            new int[] {R.layout.common_view_line, R.layout.common_view_line, R.layout.common_view_line, R.layout.common_view_line, R.layout.common_view_line, R.layout.common_view_line, R.layout.common_view_line});
        // Slot 2 holds a single divider include, at slot 11.
        sIncludes.setIncludes(2, 
            new String[] {"common_view_line"},
            new int[] {11},
            new int[] {R.layout.common_view_line});
        // Slot 3 holds two divider includes, at slots 14 and 15.
        sIncludes.setIncludes(3, 
            new String[] {"common_view_line", "common_view_line"},
            new int[] {14, 15},
            new int[] {R.layout.common_view_line, R.layout.common_view_line});
        // Slot 4 holds two divider includes, at slots 16 and 17.
        sIncludes.setIncludes(4, 
            new String[] {"common_view_line", "common_view_line"},
            new int[] {16, 17},
            new int[] {R.layout.common_view_line, R.layout.common_view_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_dh, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_rq, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fxs, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_infxs, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_ingz, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_sqr, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fl, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_bz, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_mx, 26);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect, 27);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zt, 28);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdr, 29);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_zdsj, 30);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrr, 31);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_qrsj, 32);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_shr, 33);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_shdate, 34);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_shbz, 35);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 36);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_examine, 37);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_reject, 38);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_agree, 39);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_other, 40);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 1, the layout that parents seven of the twelve divider includes.
     */
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * dividerLine1 to dividerLine12 follow assignment order, not slot order: dividerLine8 is slot
     * 11, while dividerLine6 and dividerLine7 are slots 12 and 13.
     */
    @Nullable
    private final CommonViewLineBinding dividerLine1;
    @Nullable
    private final CommonViewLineBinding dividerLine2;
    @Nullable
    private final CommonViewLineBinding dividerLine3;
    @Nullable
    private final CommonViewLineBinding dividerLine4;
    @Nullable
    private final CommonViewLineBinding dividerLine5;
    @Nullable
    private final CommonViewLineBinding dividerLine6;
    @Nullable
    private final CommonViewLineBinding dividerLine7;
    @Nullable
    private final CommonViewLineBinding dividerLine8;
    @Nullable
    private final CommonViewLineBinding dividerLine9;
    @Nullable
    private final CommonViewLineBinding dividerLine10;
    @Nullable
    private final CommonViewLineBinding dividerLine11;
    @Nullable
    private final CommonViewLineBinding dividerLine12;

    /**
     * mapBindings fills a 41-element array from root using the tables above, and that array drives
     * the private constructor.
     */
    public ModuleHomeActTransferrDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActTransferrDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the title-bar include is field 0, the only
        // id onFieldChange handles. Slots are cast in the base class's parameter order, so the
        // indices jump around rather than run 0 to 40.
        super(bindingComponent, root, 1
            , (Button) bindings[40]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[27]
            , (HomeScreenTitleLayout) bindings[18]
            , (HomeScreenTitleLayout) bindings[24]
            , (HomeScreenTitleLayout) bindings[20]
            , (HomeScreenTitleLayout) bindings[21]
            , (HomeScreenTitleLayout) bindings[22]
            , (HomeScreenTitleLayout) bindings[26]
            , (HomeScreenTitleLayout) bindings[31]
            , (HomeScreenTitleLayout) bindings[32]
            , (HomeScreenTitleLayout) bindings[19]
            , (HomeScreenTitleLayout) bindings[34]
            , (HomeScreenTitleLayout) bindings[33]
            , (HomeScreenTitleLayout) bindings[23]
            , (HomeScreenTitleLayout) bindings[29]
            , (HomeScreenTitleLayout) bindings[30]
            , (HomeScreenTitleLayout) bindings[28]
            , (LayoutTitleBarBinding) bindings[5]
            , (TextView) bindings[39]
            , (TextView) bindings[25]
            , (TextView) bindings[38]
            , (TextView) bindings[35]
            );
        // These views were located by their binding tags during mapping; once captured, their tags
        // are reset to null.
        this.layoutConfirm.setTag(null);
        this.layoutDjfl.setTag(null);
        this.layoutSh.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.dividerLine1 = (CommonViewLineBinding) bindings[6];
        // Each include is registered as contained, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.dividerLine1);
        this.dividerLine2 = (CommonViewLineBinding) bindings[7];
        setContainedBinding(this.dividerLine2);
        this.dividerLine3 = (CommonViewLineBinding) bindings[8];
        setContainedBinding(this.dividerLine3);
        this.dividerLine4 = (CommonViewLineBinding) bindings[9];
        setContainedBinding(this.dividerLine4);
        this.dividerLine5 = (CommonViewLineBinding) bindings[10];
        setContainedBinding(this.dividerLine5);
        this.dividerLine6 = (CommonViewLineBinding) bindings[12];
        setContainedBinding(this.dividerLine6);
        this.dividerLine7 = (CommonViewLineBinding) bindings[13];
        setContainedBinding(this.dividerLine7);
        this.dividerLine8 = (CommonViewLineBinding) bindings[11];
        setContainedBinding(this.dividerLine8);
        this.dividerLine9 = (CommonViewLineBinding) bindings[14];
        setContainedBinding(this.dividerLine9);
        this.dividerLine10 = (CommonViewLineBinding) bindings[15];
        setContainedBinding(this.dividerLine10);
        this.dividerLine11 = (CommonViewLineBinding) bindings[16];
        setContainedBinding(this.dividerLine11);
        this.dividerLine12 = (CommonViewLineBinding) bindings[17];
        setContainedBinding(this.dividerLine12);
        // The title bar is registered after all dividers, yet executeBindings runs it first.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Sets the full-invalidation flag so the first pass runs every child binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        dividerLine1.invalidateAll();
        dividerLine2.invalidateAll();
        dividerLine3.invalidateAll();
        dividerLine4.invalidateAll();
        dividerLine5.invalidateAll();
        dividerLine8.invalidateAll();
        dividerLine6.invalidateAll();
        dividerLine7.invalidateAll();
        dividerLine9.invalidateAll();
        dividerLine10.invalidateAll();
        dividerLine11.invalidateAll();
        dividerLine12.invalidateAll();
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
        if (dividerLine8.hasPendingBindings()) {
            return true;
        }
        if (dividerLine6.hasPendingBindings()) {
            return true;
        }
        if (dividerLine7.hasPendingBindings()) {
            return true;
        }
        if (dividerLine9.hasPendingBindings()) {
            return true;
        }
        if (dividerLine10.hasPendingBindings()) {
            return true;
        }
        if (dividerLine11.hasPendingBindings()) {
            return true;
        }
        if (dividerLine12.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        dividerLine1.setLifecycleOwner(lifecycleOwner);
        dividerLine2.setLifecycleOwner(lifecycleOwner);
        dividerLine3.setLifecycleOwner(lifecycleOwner);
        dividerLine4.setLifecycleOwner(lifecycleOwner);
        dividerLine5.setLifecycleOwner(lifecycleOwner);
        dividerLine8.setLifecycleOwner(lifecycleOwner);
        dividerLine6.setLifecycleOwner(lifecycleOwner);
        dividerLine7.setLifecycleOwner(lifecycleOwner);
        dividerLine9.setLifecycleOwner(lifecycleOwner);
        dividerLine10.setLifecycleOwner(lifecycleOwner);
        dividerLine11.setLifecycleOwner(lifecycleOwner);
        dividerLine12.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag: 0x1 title bar changed, 0x2 full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and reports the change handled; any other
     * fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(dividerLine1);
        executeBindingsOn(dividerLine2);
        executeBindingsOn(dividerLine3);
        executeBindingsOn(dividerLine4);
        executeBindingsOn(dividerLine5);
        executeBindingsOn(dividerLine8);
        executeBindingsOn(dividerLine6);
        executeBindingsOn(dividerLine7);
        executeBindingsOn(dividerLine9);
        executeBindingsOn(dividerLine10);
        executeBindingsOn(dividerLine11);
        executeBindingsOn(dividerLine12);
    }
}
