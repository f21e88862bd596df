/*
 * Concrete binding for the detail screen. It finds the root and twenty-six named views in one walk
 * and exposes them through the superclass fields. With no include tags and no observed fields, its
 * state is a single dirty bit. invalidateAll sets that bit, and a binding pass only clears it
 * because the layout binds no expressions. mDirtyFlags is declared at the end of the class but
 * starts as all ones, and the constructor's invalidateAll replaces that with 0x1.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables, observables or included layouts, so its state is a single dirty bit.
 */
public class ModuleHomeEnterpriseLickeyDetailActBindingImpl extends ModuleHomeEnterpriseLickeyDetailActBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags; mapBindings then looks for no child
        // bindings.
        sIncludes = null;
        // Slots 1 to 26 come from view ids; slot 0, the root, is found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.title_bar, 1);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_online, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_online, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_num, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_one2, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_one, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_type, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_department, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_user, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_area, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_enable, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_limit_time, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_two, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_use_duration, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_last_login_ip, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_last_login_client, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_last_login_user, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_last_login_time, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_three, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_create_user, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_create_time, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_modify_user, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_modify_time, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_remark, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_edit, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 27 slots: the root in slot 0 plus the twenty-six id entries.
     */
    public ModuleHomeEnterpriseLickeyDetailActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ModuleHomeEnterpriseLickeyDetailActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in sViewsWithIds, for example btnEdit from 26 and titleBar
        // from 1, in the superclass's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[10]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[8]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[11]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[23]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[14]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[9]
            , (com.lanrilia.lib_common.widget.JqzCommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag frees the tag mapBindings used to
        // find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the same view maps back to this instance.
        setRootTag(root);
        // The field initializer has set mDirtyFlags to all ones by now; this sets it to 0x1 and
        // schedules a pass.
        invalidateAll();
    }

    /**
     * No included bindings exist, so only this object's flag is set before requesting the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending only while the dirty bit is set, that is, after invalidateAll and before
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed objects, so no change can make this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work in a pass is clearing the flag; it is done under the same lock as
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
