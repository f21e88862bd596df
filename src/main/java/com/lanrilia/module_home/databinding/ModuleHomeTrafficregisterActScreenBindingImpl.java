/*
 * Builds the record filter binding from an inflated tree with one include and seven views found by
 * id, and applies the click variable to the reset and search texts. The public constructor has
 * mapBindings fill a nine-slot array from the static tables, and the private constructor casts the
 * slots into fields. The click variable arrives either through setVariable or through setClick
 * directly. setClick records a dirty bit and schedules a rebind. When executeBindings runs, it
 * puts the current listener on both texts and then runs the title bar include.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

/**
 * Concrete binding for module_home_trafficregister_act_screen. It has no variables; it finds the views by id and keeps the included layouts in step.
 */
public class ModuleHomeTrafficregisterActScreenBindingImpl extends ModuleHomeTrafficregisterActScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root at 0, the includes at 1 to 1, the views with ids after them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The single include, the title bar, goes in slot 1 beneath the root in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // The seven views take slots 2 to 8, and these must match the indexes cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_store, 2);
        sViewsWithIds.put(R.id.st_per, 3);
        sViewsWithIds.put(R.id.st_pername, 4);
        sViewsWithIds.put(R.id.st_pertel, 5);
        sViewsWithIds.put(R.id.ftp_time, 6);
        sViewsWithIds.put(R.id.tv_reset, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleHomeTrafficregisterActScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleHomeTrafficregisterActScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: the store row comes from slot 2 but
        // is passed fifth. The 1 is the include count.
        super(bindingComponent, root, 1
            , (com.lanrilia.lib_common.widget.FilterTimePicker) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[3]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[2]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Starting dirty means the first pass applies mClick, which is still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The include uses 0x1 and the click variable uses 0x4, leaving 0x2 as the
                // rebind-all bit.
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
        // Only BR.click is accepted, and any other id returns false. A value that is not an
        // OnClickListener fails the cast with ClassCastException.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is the click bit, placed above the include bit 0x1 and the rebind-all bit 0x2.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the click property changed.
        notifyPropertyChanged(BR.click);
        // Schedules executeBindings for a later pass instead of running it now, so several setter
        // calls in a row cause a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the n-th include; any change in it marks this binding dirty.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Reading mClick once gives both texts the same listener for this pass. A null value
        // removes their listeners.
        android.view.View.OnClickListener click = mClick;
        this.tvReset.setOnClickListener(click);
        this.tvSearch.setOnClickListener(click);
        // The include is run after the local views, inside the same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flags: one a include, then the rebind-all flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
