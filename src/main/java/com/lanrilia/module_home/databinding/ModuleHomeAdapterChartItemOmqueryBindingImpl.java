/*
 * Binds one chart list row. It maps the row's views into a 15-slot array, hands the views found by
 * id to the parent binding, and keeps the root and an indicator view for itself. The indicator is
 * the only view that depends on data: its state comes from whether the bound position is zero.
 * setPosition records the value and sets a dirty bit, and executeBindings later reads and clears
 * the bits under the object lock, so a new position reaches the view only on the next rebind pass.
 * invalidateAll forces that pass even when no position has been set.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeAdapterChartItemOmqueryBindingImpl extends ModuleHomeAdapterChartItemOmqueryBinding  {

    /**
     * This row includes no other layouts, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2–14 are id-only views. Slot 0 is the root and slot 1 is the indicator, which has
        // a bound value but no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_style, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.tv_weight, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.rg_layout, 9);
        sViewsWithIds.put(R.id.rb_left, 10);
        sViewsWithIds.put(R.id.rb_center, 11);
        sViewsWithIds.put(R.id.rb_right, 12);
        sViewsWithIds.put(R.id.br_wv, 13);
        sViewsWithIds.put(R.id.tv_price2, 14);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final android.view.View indicatorView;

    /**
     * mapBindings fills the slot array from the inflated root, and the private constructor then
     * casts each slot to its view type.
     */
    public ModuleHomeAdapterChartItemOmqueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 covers slots 0 to 14 and must grow if the layout gains a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleHomeAdapterChartItemOmqueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of watched local fields; this row watches none, which matches
        // onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the layout marker that was used to find this view during slot
        // mapping.
        this.rootLayout.setTag(null);
        this.indicatorView = (android.view.View) bindings[1];
        this.indicatorView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the indicator's state is applied even if setPosition is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is enough on its own to recompute the indicator, because
                // executeBindings tests the mask 0x3, which covers this bit as well as the
                // position bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.position is the only id accepted here; any other id returns false. A value that is
        // not an Integer makes the cast throw ClassCastException.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores the value, sets bit 0 (0x1), notifies observers of BR.position and requests a
        // rebind; the view changes only when executeBindings runs.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setter call during this pass
        // sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        boolean positionEqualsZeroJavaLangObjectNullBooleanTrueBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // read position == 0
            positionEqualsZeroJavaLangObjectNullBooleanTrueBooleanFalse = (androidx.databinding.ViewDataBinding.safeUnbox(position)) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the result of the zero test to the indicator, so only the row at position 0
            // (or with no position) gets true.
            com.lanrilia.core.helper.extens.BaseBinds.bindViewInVisible(this.indicatorView, positionEqualsZeroJavaLangObjectNullBooleanTrueBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
      flag mapping end*/
}
