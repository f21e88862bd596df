/*
 * Gives typed access to the inflated module_home_act_transferr_addjwr tree by mapping its root
 * into 18 slots and handing them to the abstract binding, keeping the root view and the included
 * line binding here. No expressions are bound, so the dirty bits only schedule work. Every
 * lifecycle step is forwarded to the three nested bindings, and a change in titleLayout or
 * rlLayout reaches this class through onFieldChange, which marks it dirty so the next pass flushes
 * all three.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeActTransferrAddjwrBindingImpl extends ModuleHomeActTransferrAddjwrBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: the root, the top container, three includes at 2, 3 and 4, and thirteen
        // id-only views at 5 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "layout_ptr"},
            new int[] {2, 4},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar,
                com.lanrilia.lib_common.R.layout.layout_ptr});
        sIncludes.setIncludes(1, 
            new String[] {"common_view_line"},
            new int[] {3},
            new int[] {com.lanrilia.lib_common.R.layout.common_view_line});
        // mapBindings places a view in the slot listed for its id when it carries no binding tag
        // of its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.tv_khtype, 6);
        sViewsWithIds.put(R.id.et_number, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.tv_query, 9);
        sViewsWithIds.put(R.id.layout_screen, 10);
        sViewsWithIds.put(R.id.tv_type, 11);
        sViewsWithIds.put(R.id.tv_lb, 12);
        sViewsWithIds.put(R.id.tv_dimension, 13);
        sViewsWithIds.put(R.id.layout_shadow_line, 14);
        sViewsWithIds.put(R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.tv_count, 16);
        sViewsWithIds.put(R.id.btn_confirm, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.lanrilia.lib_common.databinding.CommonViewLineBinding mboundView3;
    // 0x1: titleLayout changed, 0x2: rlLayout changed, 0x4: full rebind
    private long mDirtyFlags = -1L;
    public ModuleHomeActTransferrAddjwrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built before delegating, so every cast in the private constructor
        // reads a view or nested binding already found in the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActTransferrAddjwrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.shadowlib.MyShadowLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanrilia.lib_common.databinding.LayoutPtrBinding) bindings[4]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.layoutTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.lanrilia.lib_common.databinding.CommonViewLineBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Registering each nested binding as contained routes a rebind they request through this
        // binding.
        setContainedBinding(this.rlLayout);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        mboundView3.invalidateAll();
        rlLayout.invalidateAll();
        // Schedules executeBindings; the nested invalidations above come first, so their flags are
        // already set when it runs.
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
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (rlLayout.hasPendingBindings()) {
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
        // Passes the same owner to all three nested bindings so any lifecycle-aware observation
        // inside them ends together with this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        rlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 match the field count of 2 given in the constructor; any other id
        // returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeRlLayout((com.lanrilia.lib_common.databinding.LayoutPtrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlLayout(com.lanrilia.lib_common.databinding.LayoutPtrBinding RlLayout, int fieldId) {
        // Same rule as onChangeTitleLayout, setting 0x2; a true return lets the runtime request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        // Nothing of its own is bound, so a pass only flushes the nested bindings, always title
        // bar, then line, then rlLayout.
        executeBindingsOn(mboundView3);
        executeBindingsOn(rlLayout);
    }
}
