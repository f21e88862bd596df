/*
 * Concrete binding for common_dialog_setting that locates the layout's fifteen id-bearing views
 * plus the root LinearLayout in one pass and hands them to the parent's fields. The layout has no
 * variables and no observed fields. Its dirty-flag cycle therefore only tracks whether a rebind is
 * pending, and executeBindings clears that flag without updating any view.
 */
package com.lanrilia.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.lib_common.R;

public class CommonDialogSettingBindingImpl extends CommonDialogSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids use slots 1 through 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_dialog, 1);
        sViewsWithIds.put(R.id.tv_choose_store, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.lib_common_view, 4);
        sViewsWithIds.put(R.id.lib_common_textview2, 5);
        sViewsWithIds.put(R.id.tv_01, 6);
        sViewsWithIds.put(R.id.tv_change, 7);
        sViewsWithIds.put(R.id.lib_common_textview4, 8);
        sViewsWithIds.put(R.id.lib_common_textview5, 9);
        sViewsWithIds.put(R.id.lib_common_textview6, 10);
        sViewsWithIds.put(R.id.lib_common_textview7, 11);
        sViewsWithIds.put(R.id.tv_02, 12);
        sViewsWithIds.put(R.id.lib_common_textview9, 13);
        sViewsWithIds.put(R.id.lib_common_textview10, 14);
        sViewsWithIds.put(R.id.lib_common_textview11, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonDialogSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the fifteen mapped ids. Adding a view id
        // to the map means raising this count and reading the new slot in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
    }
    private CommonDialogSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each slot is cast to the type of
        // the matching parent field; for example, slot 14, mapped from lib_common_textview10,
        // becomes libCommonTextview10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, and the next line records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so a first rebind is requested straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag and updates no view. After construction the flags go
            // from 1 to 0 here, and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value never survives construction, because invalidateAll in the
     * constructor replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
