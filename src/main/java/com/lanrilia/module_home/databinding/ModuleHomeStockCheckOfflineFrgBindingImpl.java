/*
 * Builds the concrete binding for layout module_home_stock_check_offline_frg. It walks the
 * inflated tree once, places the views in a 33-slot array indexed by the two static tables, and
 * hands the typed slots to the parent constructor. No binding variables are declared, so the only
 * tracked state is mDirtyFlags plus the included title bar binding. That title bar binding is
 * invalidated, checked, observed and given the lifecycle owner together with this one. The
 * constructor ends with invalidateAll, so a rebind is already requested when it returns, and
 * executeBindings then clears the flags and runs the title bar's pending bindings.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeStockCheckOfflineFrgBindingImpl extends ModuleHomeStockCheckOfflineFrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count: 0 is the root, 1 is the title bar binding, and 2 to 32 are
        // the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Says the root in slot 0 directly contains an include tagged layout_title_bar, whose
        // binding goes in slot 1 and whose layout is lib_common's layout_title_bar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Maps view ids to slots for views found by id during the walk. Each slot number here must
        // match the index cast in the private constructor; for example, R.id.cl_jw_info maps to 3,
        // and bindings[3] becomes clJwInfo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.cl_jw_info, 3);
        sViewsWithIds.put(R.id.cl_jw_info_0, 4);
        sViewsWithIds.put(R.id.iv_jewelry, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.tv_category, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.cl_jw_info_1, 12);
        sViewsWithIds.put(R.id.iv_jewelry_1, 13);
        sViewsWithIds.put(R.id.tv_name_1, 14);
        sViewsWithIds.put(R.id.tv_status_1, 15);
        sViewsWithIds.put(R.id.tv_category_1, 16);
        sViewsWithIds.put(R.id.tv_type_1, 17);
        sViewsWithIds.put(R.id.tv_weight_1, 18);
        sViewsWithIds.put(R.id.tv_price_1, 19);
        sViewsWithIds.put(R.id.cl_jw_info_2, 20);
        sViewsWithIds.put(R.id.iv_jewelry_2, 21);
        sViewsWithIds.put(R.id.tv_name_2, 22);
        sViewsWithIds.put(R.id.tv_status_2, 23);
        sViewsWithIds.put(R.id.tv_category_2, 24);
        sViewsWithIds.put(R.id.tv_type_2, 25);
        sViewsWithIds.put(R.id.tv_weight_2, 26);
        sViewsWithIds.put(R.id.tv_price_2, 27);
        sViewsWithIds.put(R.id.nsv_list, 28);
        sViewsWithIds.put(R.id.tv_stock_checked_title, 29);
        sViewsWithIds.put(R.id.rv_stock_checked, 30);
        sViewsWithIds.put(R.id.line5, 31);
        sViewsWithIds.put(R.id.tv_submit, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an Object[33] from root using the two tables, so the private constructor
     * receives every view in its slot.
     */
    public ModuleHomeStockCheckOfflineFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes its slot holds that type. If the layout changes a view's class and these
     * casts are not changed with it, construction fails with ClassCastException.
     */
    private ModuleHomeStockCheckOfflineFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, id 0, which is the title bar binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lanrilia.core.image.BorderImageView) bindings[5]
            , (com.lanrilia.core.image.BorderImageView) bindings[13]
            , (com.lanrilia.core.image.BorderImageView) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Slot 0 is the root ConstraintLayout; it has no public field and is kept here only so its
        // tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapBindings has used it; setRootTag below then attaches
        // this binding to the root so later lookups from that view return it.
        this.mboundView0.setTag(null);
        // Registers this binding as the title bar's container, so the title bar's own rebind
        // requests are routed through this binding.
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so an earlier flag such as 0x1 is replaced by
                // 0x2. Nothing is lost, because executeBindings does the same work for any
                // non-zero value.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, since hasPendingBindings below also reports its
        // pending state.
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under this lock, but the title bar is asked only after the lock
            // is released, so the child's lock is never taken while this one is held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarLayout.hasPendingBindings()) {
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
        // Passes the same owner on to the title bar so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true to request a rebind;
        // changes to single fields of the title bar return false.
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
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during that run sets a
            // fresh flag for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
