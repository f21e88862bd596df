/*
 * Implements the binding for module_home_payment_apply_act. It has no variables or expressions of
 * its own and mainly owns three included layout bindings: a title bar and two common_view_line
 * dividers. The static tables tell mapBindings where each included layout and each id-only view
 * lands in a 26-slot array. The constructor passes the typed views to the parent and registers the
 * includes as contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the three includes in the same order, and the title bar is also
 * watched as local field 0.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.CommonViewLineBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomePaymentApplyActBindingImpl extends ModuleHomePaymentApplyActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 slots are laid out as follows: 0 is the root, 1 is the container, 2 to 4 are the
        // included bindings, and 5 to 25 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The view in slot 0 includes layout_title_bar, and that binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
        // The view in slot 1 includes common_view_line twice. The two bindings go to slots 3 and 4
        // in declaration order.
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line", "common_view_line"},
            new int[] {3, 4},
            new int[] {R.layout.common_view_line, R.layout.common_view_line});
        // These views are found by android:id alone, and each id maps to the slot the constructor
        // reads; for example, btn_save goes to 25 and et_bz to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_main, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_fkreason, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_fkreason, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_supplier, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_corpayment, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fkdate, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_upimg, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_bz, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_detail, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_adddetail, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fktotal, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_skinfo1, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_skinfo2, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_skinfo3, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_skinfo4, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fkinfo1, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_fkinfo2, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_deptname, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_flow, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.layout_bottom, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.btn_save, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * The two divider bindings are held only here and have no public handle in the parent.
     */
    @Nullable
    private final CommonViewLineBinding lineFirst;
    @Nullable
    private final CommonViewLineBinding lineSecond;

    public ModuleHomePaymentApplyActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the 26 used for sIncludes, since both describe the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ModuleHomePaymentApplyActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for titleLayout, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[9]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[10]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[8]
            , (LayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the LinearLayout that hosts the two divider includes.
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.lineFirst = (CommonViewLineBinding) bindings[3];
        // Registering a contained binding links the child to this one, so a rebind the child
        // requests is routed through this binding.
        setContainedBinding(this.lineFirst);
        this.lineSecond = (CommonViewLineBinding) bindings[4];
        setContainedBinding(this.lineSecond);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. No expression in this layout reads it, but
                // nonzero flags still make hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, because they only run from this binding's
        // executeBindings.
        titleLayout.invalidateAll();
        lineFirst.invalidateAll();
        lineSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here. The children are checked in the same
        // order they are executed.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (lineFirst.hasPendingBindings()) {
            return true;
        }
        if (lineSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored, and the result is true
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so anything they observe through it follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        lineFirst.setLifecycleOwner(lifecycleOwner);
        lineSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is titleLayout. Any other id falls through and returns false.
            case 0 :
                return onTitleLayoutChanged((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(LayoutTitleBarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change marks this binding dirty with 0x1. Other field ids
            // return false and leave the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because no view here depends on them. The real
        // work is executing the three includes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same order used by invalidateAll.
        executeBindingsOn(titleLayout);
        executeBindingsOn(lineFirst);
        executeBindingsOn(lineSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
