/*
 * Connects the barcode-check fragment layout to its typed fields. The static tables tell
 * mapBindings where each view and the included title bar go in a 37-slot array. The constructor
 * passes those slots to the superclass, links the title bar binding as a child and marks
 * everything dirty. The layout binds no expressions of its own, so its dirty flags only record a
 * full invalidation (0x2) or a change in the title bar (0x1). Each rebind clears them and runs the
 * title bar's bindings. Invalidation, pending-work checks and the lifecycle owner are all passed
 * on to the child binding.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.R;
import com.lanrilia.module_home.BR;

public class ModuleHomeBarcodeCheckFrgBindingImpl extends ModuleHomeBarcodeCheckFrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 37 is the size of the bindings array. Slot 0 is the FrameLayout root, slot 1 the
        // LinearLayout, slot 2 the included title bar binding, and slots 3 to 36 the views with
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The include sits inside the view in slot 1, and its binding goes into slot 2. Its layout
        // id comes from the imported lib_common R, which is why the module's own ids below are
        // fully qualified.
        sIncludes.setIncludes(1,
                new String[]{"layout_title_bar"},
                new int[]{2},
                new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.container, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_jw_info, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_jw_info_0, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_jewelry, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_name, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_status, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_info, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_category, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_price, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.line, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_jw_info_1, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_jewelry_1, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_name_1, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_status_1, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_category_1, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_type_1, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_weight_1, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_price_1, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_jw_info_2, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_jewelry_2, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_name_2, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_status_2, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_category_2, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_type_2, 26);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_weight_2, 27);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_price_2, 28);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_stock_all, 29);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_stock_checked, 30);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_stock_waiting, 31);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_stock_submit, 32);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.line4, 33);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_content, 34);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.line5, 35);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_submit, 36);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ModuleHomeBarcodeCheckFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ModuleHomeBarcodeCheckFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The one observed field, id 0, is the title bar binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[3]
                , (com.lanrilia.core.image.BorderImageView) bindings[6]
                , (com.lanrilia.core.image.BorderImageView) bindings[14]
                , (com.lanrilia.core.image.BorderImageView) bindings[22]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one as a child, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(titleBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation, while 0x1 is set by onChangeTitleBarLayout when the
            // child changes.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the next pass also refreshes every binding in the
        // title bar.
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts even when this binding's own flags are zero.
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar binding, so both use one lifecycle.
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only BR._all, meaning the whole child changed, sets flag 0x1 and returns true; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset before the child executes. A change arriving during that call
            // therefore sets a fresh flag instead of being wiped out.
            mDirtyFlags = 0;
        }
        // The only work left is running the title bar binding's pending bindings.
        executeBindingsOn(titleBarLayout);
    }
}
