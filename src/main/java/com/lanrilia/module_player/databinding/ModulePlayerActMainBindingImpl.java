/*
 * Fills ModulePlayerActMainBinding's fields from a seven-slot array that mapBindings builds by
 * walking the inflated layout, guided by the id-to-slot table set up once in the static block. The
 * layout has no variables or expressions, so setVariable, onFieldChange and executeBindings change
 * no views. The only state is one dirty flag. invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.lanrilia.module_player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ModulePlayerActMainBindingImpl extends ModulePlayerActMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root LinearLayout; the six ids take slots 1 to 6.
        sViewsWithIds.put(com.lanrilia.module_player.R.id.fl_content, 1);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.rg_tab, 2);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.rb_home, 3);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.rb_study, 4);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.rb_data, 5);
        sViewsWithIds.put(com.lanrilia.module_player.R.id.rb_my, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModulePlayerActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModulePlayerActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 means nothing is observed. The arguments follow the superclass constructor's
        // order, so rb_data's slot 5 comes before rb_home's slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction the flag is 0x1, so hasPendingBindings returns
                // true until a pass runs.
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
        boolean variableSet = true;
            // Reports true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag under the lock is what lets hasPendingBindings return false after
            // a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
