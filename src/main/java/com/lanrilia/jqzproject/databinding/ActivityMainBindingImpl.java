/*
 * Concrete activity_main binding with no variables, expressions or observed fields. mapBindings
 * collects the root and each view with an id into a slot array. The constructor hands the id views
 * to the parent's fields. The dirty flag only records that a rebind was asked for; executeBindings
 * clears it and sets nothing.
 */
package com.lanrilia.jqzproject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.jqzproject.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: the root and the views with ids.
        sIncludes = null;
        // Each id maps to a slot: fl_content to 1, rg_tab to 2, and the buttons to 3 through 7 in
        // layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.jqzproject.R.id.fl_content, 1);
        sViewsWithIds.put(com.lanrilia.jqzproject.R.id.rg_tab, 2);
        sViewsWithIds.put(com.lanrilia.jqzproject.R.id.rb_home, 3);
        sViewsWithIds.put(com.lanrilia.jqzproject.R.id.rb_member, 4);
        sViewsWithIds.put(com.lanrilia.jqzproject.R.id.rb_operation, 5);
        sViewsWithIds.put(com.lanrilia.jqzproject.R.id.rb_consultation, 6);
        sViewsWithIds.put(com.lanrilia.jqzproject.R.id.rb_my, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name order, so slot 6 (rb_consultation) is passed second
        // and slot 3 (rb_home) third.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            );
        // The root LinearLayout in slot 0 has no id and stays private.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit means a refresh is pending until executeBindings runs.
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
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        switch (localFieldId) {

        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there is nothing to write to the views.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
