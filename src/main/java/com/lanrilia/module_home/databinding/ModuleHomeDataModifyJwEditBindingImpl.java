/*
 * Concrete binding for the same layout. mapBindings fills a 27-slot array: slot 0 is the root
 * ConstraintLayout, slot 1 is the included title bar binding, and slots 2 to 26 are the views
 * listed in sViewsWithIds. The private constructor casts those slots into the parent's fields. The
 * layout declares no variables, so binding state is only a dirty bitmask guarded by
 * synchronized(this). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the nested title bar binding.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeDataModifyJwEditBindingImpl extends ModuleHomeDataModifyJwEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Entry 0 says the root view (slot 0) holds one include of lib_common's layout_title_bar,
        // whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{1}, new int[]{com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Each put maps an R.id to a slot, and that index must match the cast in the private
        // constructor; for example R.id.category goes to slot 8, which becomes bindings[8] and
        // then the category field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cl_info, 2);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.container, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_textview4, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_view2, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.dist, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.guild_line, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.category, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.cls, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.met, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.met_ctn, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.style_out_no, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.style_no, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.style_name, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.series_name, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.total_wt, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.met_wt, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.size, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.size_unit, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_textview5, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.price, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.labor_sale_calc_manner, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.labor_sale_price, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.labor_market_price, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.misc_amt_mkt, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_save, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModuleHomeDataModifyJwEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: root 0, include 1, and the 25 ids in slots 2 to 26; a new id or
        // include needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ModuleHomeDataModifyJwEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is titleBarLayout with local id 0, which is why onFieldChange
        // handles only case 0.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[23]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[10]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[11]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[14]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[13]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[12]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (com.lanrilia.lib_common.widget.HomeDataModifyTitleLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried from the layout; setRootTag below then ties this
        // binding to root so later bind calls on the same view can find it.
        this.rootLayout.setTag(null);
        // Links the nested binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        // Marks everything dirty at the end of construction so the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag. Plain assignment drops bit 0x1, which does no
                // harm because executeBindings clears every bit and always runs the nested
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated before requestRebind so its own work is pending when
        // this binding executes.
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock; the nested check runs outside it, on that
        // binding's own state.
        synchronized(this) {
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
        // The layout declares no variables, so nothing is stored and the call reports true for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so views in the included title bar observe with the same lifecycle owner as
        // this binding.
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar binding, is observed; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleBarLayoutChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarLayoutChanged(LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // BR._all means the whole nested binding changed: bit 0x1 is set and returning true lets
        // the base schedule a rebind. Other field ids are ignored.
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
            // Flags are cleared before work starts, so a change that arrives once the lock is
            // released sets bits again and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work; this layout has no expressions of its own to
        // apply.
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
