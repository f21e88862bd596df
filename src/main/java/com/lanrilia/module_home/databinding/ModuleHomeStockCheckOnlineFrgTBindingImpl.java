/*
 * Builds the online stock-check binding in one pass over the view tree. A static table gives each
 * id view a slot in a 37-entry array, and mapBindings fills that array from the root. The private
 * constructor then casts the slots into the parent's fields. The layout declares no variables, so
 * the only state is mDirtyFlags: bit 0 marks a change reported by the included title bar, and bit
 * 1 marks a full rebind. invalidateAll sets the flags and schedules a rebind. executeBindings
 * clears them and does nothing except run the title bar's bindings. The lifecycle owner and
 * pending-binding checks are forwarded to that included binding too.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeStockCheckOnlineFrgTBindingImpl extends ModuleHomeStockCheckOnlineFrgTBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 is the slot count: 0 is the root, 1 the LinearLayout that holds the include, 2 the
        // title bar binding, and 3 to 36 the views with ids; it must equal the count passed to
        // mapBindings.
        sIncludes = new IncludedLayouts(37);
        // Within slot 1, the include named layout_title_bar is bound into slot 2 using the
        // lib_common layout resource.
        sIncludes.setIncludes(1,
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Each view id maps to its slot number; an id with no entry here leaves its slot null, so
        // the constructor's cast would pass null into a @NonNull field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.cl_jw_info, 4);
        sViewsWithIds.put(R.id.cl_jw_info_0, 5);
        sViewsWithIds.put(R.id.iv_jewelry, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_info, 9);
        sViewsWithIds.put(R.id.tv_category, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.cl_jw_info_1, 13);
        sViewsWithIds.put(R.id.iv_jewelry_1, 14);
        sViewsWithIds.put(R.id.tv_name_1, 15);
        sViewsWithIds.put(R.id.tv_status_1, 16);
        sViewsWithIds.put(R.id.tv_category_1, 17);
        sViewsWithIds.put(R.id.tv_type_1, 18);
        sViewsWithIds.put(R.id.tv_weight_1, 19);
        sViewsWithIds.put(R.id.tv_price_1, 20);
        sViewsWithIds.put(R.id.cl_jw_info_2, 21);
        sViewsWithIds.put(R.id.iv_jewelry_2, 22);
        sViewsWithIds.put(R.id.tv_name_2, 23);
        sViewsWithIds.put(R.id.tv_status_2, 24);
        sViewsWithIds.put(R.id.tv_category_2, 25);
        sViewsWithIds.put(R.id.tv_type_2, 26);
        sViewsWithIds.put(R.id.tv_weight_2, 27);
        sViewsWithIds.put(R.id.tv_price_2, 28);
        sViewsWithIds.put(R.id.tv_stock_all, 29);
        sViewsWithIds.put(R.id.tv_stock_checked, 30);
        sViewsWithIds.put(R.id.tv_stock_waiting, 31);
        sViewsWithIds.put(R.id.tv_stock_submit, 32);
        sViewsWithIds.put(R.id.line4, 33);
        sViewsWithIds.put(R.id.rv_content, 34);
        sViewsWithIds.put(R.id.line5, 35);
        sViewsWithIds.put(R.id.tv_submit, 36);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slot 1, the LinearLayout without an id that holds the title bar include; it is kept only so
     * its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ModuleHomeStockCheckOnlineFrgTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the filled slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ModuleHomeStockCheckOnlineFrgTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single observable slot, the title bar binding, and it is local field 0; the
        // slots are then passed in the parent's field order, e.g. slot 4 goes to clJwInfo and slot
        // 3 to container.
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
        // Clears the tag that mapping used to find this id-less view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the title bar binding to this one, so its rebinding is driven from here.
        setContainedBinding(this.titleBarLayout);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first binding pass as soon as the views are mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the initial all-ones value becomes 0x2, the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it also rebinds in full.
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; e.g. right after construction the flags are
            // 0x2, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own set, the answer depends only on the title bar binding.
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and true is returned without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(LayoutTitleBarBinding TitleBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true, which asks for a
        // rebind; other field ids are ignored.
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
            // Flags are cleared before the child runs, so a change that arrives during the pass
            // sets bits again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings right away; this layout has no expressions of its
        // own to apply.
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
