/*
 * Concrete binding for the add-goods layout. Two static tables tell mapBindings which slot of a
 * 33-entry array receives each view with an id and the included title bar, and the private
 * constructor casts those slots into the parent's fields. The binding declares no variables of its
 * own. Its dirty state is therefore one bit for title bar changes and one bit for a full refresh,
 * and executeBindings only clears flags and runs the title bar's pending bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are all forwarded to the contained title bar
 * binding.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeTrafficregisterFrgAddgoodsBindingImpl extends ModuleHomeTrafficregisterFrgAddgoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the size of the bindings array: slot 0 holds the root, slot 1 the included title
        // bar, and slots 2 to 32 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Include inside the view at slot 0: layout_title_bar is placed in slot 1 and bound as the
        // common library's layout_title_bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // The keys are view ids and the values are slots in the bindings array; mapBindings walks
        // the inflated tree and stores each matching view in its slot.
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
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps root into 33 slots using the two static tables, then hands the filled array to the
     * private constructor.
     */
    public ModuleHomeTrafficregisterFrgAddgoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ModuleHomeTrafficregisterFrgAddgoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives onFieldChange a single observed slot, slot 0, which is
        // the title bar binding.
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
        // Slot 0 is the root ConstraintLayout, which has no id and so is kept privately. Its tag
        // is cleared once mapping is done, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so its rebind requests go through this one
        // and it is bound during this binding's pass.
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        // Forces the first pass to run even though nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit (flag 1 in the mapping at the end of the class); 0x1
                // only records title bar changes.
                mDirtyFlags = 0x2L;
        }
        // The child binding is invalidated too; otherwise a full refresh would not reach the title
        // bar's own bindings.
        titleBarLayout.invalidateAll();
        // Schedules a pending-bindings pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clear while the title bar still has work, so both are
        // checked before answering false.
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observable data inside the title bar binding follows the same lifecycle as
        // this screen.
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed field, the title bar binding, and it is cast back to that
        // type before the change is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the dirty bit; a change to a single property
        // returns false and causes no rebind here.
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
            // Flags are cleared before the title bar runs, so a change that arrives during that
            // pass sets a bit again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarLayout);
    }

    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
