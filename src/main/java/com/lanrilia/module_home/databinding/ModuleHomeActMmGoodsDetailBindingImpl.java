/*
 * Concrete binding for the goods detail layout. It locates each view of the inflated hierarchy by
 * slot index and wires the included title bar binding in as an observed child. It forwards
 * invalidation, pending-binding checks, the lifecycle owner and rebinding to that child. The
 * layout has no expressions on its own views, so a rebind only clears the flags and runs the
 * child's pending bindings. mDirtyFlags is shared state guarded by synchronized(this):
 * invalidateAll and onChangeTitleLayout set bits, hasPendingBindings reads them, and
 * executeBindings clears them.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeActMmGoodsDetailBindingImpl extends ModuleHomeActMmGoodsDetailBinding  {

    /**
     * sIncludes and sViewsWithIds are built once in the static block and passed to mapBindings for
     * every instance. Together they assign each of the 20 slots in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 0 is the root and holds the layout_title_bar include, which lands in slot 1. The
        // ids below fill slots 2 to 19, matching the indices the private constructor casts.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_goods, 2);
        sViewsWithIds.put(R.id.iv_error_bg, 3);
        sViewsWithIds.put(R.id.tv_goods_num, 4);
        sViewsWithIds.put(R.id.tv_maintain_image, 5);
        sViewsWithIds.put(R.id.tv_repertory_image, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.ll_flowLayout_info, 10);
        sViewsWithIds.put(R.id.flowLayout_info, 11);
        sViewsWithIds.put(R.id.ll_remark, 12);
        sViewsWithIds.put(R.id.tv_remark, 13);
        sViewsWithIds.put(R.id.ll_flowLayout_maintain, 14);
        sViewsWithIds.put(R.id.flowLayout_maintain, 15);
        sViewsWithIds.put(R.id.ll_flowLayout_maintain_new, 16);
        sViewsWithIds.put(R.id.flowLayout_maintain_new, 17);
        sViewsWithIds.put(R.id.ll_flowLayout_sale_info, 18);
        sViewsWithIds.put(R.id.flowLayout_sale_info, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks the root view once and fills an Object[20] in slot order. The private
     * constructor then casts each entry to its field type, so renumbering a slot here means
     * changing the matching cast below.
     */
    public ModuleHomeActMmGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActMmGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for titleLayout, which is why
        // onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[15]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[17]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag; setRootTag below then records this binding on the root view
        // so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        // Registers titleLayout in local field 0, so a change the child reports reaches
        // onFieldChange and marks this binding for rebind.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces them with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0 (0x1) and returns true, which lets the base
     * class request a rebind. Any more specific field id is ignored and returns false.
     */
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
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
        // Flags are cleared under the lock before the child runs. A change arriving during
        // executeBindingsOn therefore sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions target this layout's own views, so running the title bar's pending
        // bindings is the whole rebind.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
