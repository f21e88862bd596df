/*
 * Concrete data binding for the detail layout. A static table tells mapBindings where each view
 * lands in a 27-slot array, and the private constructor hands those slots to the abstract parent;
 * one click callback is wired to tvCheckCode. Pending work lives in mDirtyFlags, a bit set guarded
 * by synchronized(this). Setters and change callbacks set bits and request a rebind, and
 * executeBindings later takes and clears the bits and applies them. The click path reads mClick
 * only at click time, so replacing the listener needs no re-wiring. The included title bar binding
 * is invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;
import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the callback objects it creates can route clicks back
 * into _internalCallbackOnClick together with their source id.
 */
public class ModuleHomeIncomingCheckDetailActBindingImpl extends ModuleHomeIncomingCheckDetailActBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayoutCompat, contains one include of layout_title_bar, whose
        // binding is stored at index 2. The 27 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
        // Maps view ids to array indices 3 to 26. Indices 0 (root), 1 (tvCheckCode) and 2
        // (include) are absent because those are found through binding tags, which is why the
        // constructor clears the tags on 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.nsv_content, 3);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_order_number, 4);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_order_time, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_jw_category, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_distributor, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_cabinet, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_store, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_document_remarks, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_detail, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.module_home_guideline4, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_number_pieces, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_total_weight, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_purchasing_cost, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_sale_cost, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_document_status, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_get_person, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_make_person, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_make_time, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_confirm_person, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_confirm_time, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_check_person, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_check_time, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_operation, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_data_deleted, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Locates every view once with mapBindings, then chains to the private constructor so the
     * resulting array can feed the super call.
     */
    public ModuleHomeIncomingCheckDetailActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ModuleHomeIncomingCheckDetailActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot; for example, etDocumentRemarks comes from bindings[10]
        // because its id is mapped to 10 above, so these indices and the static table go together.
        // The 1 is the single observed local field, the title bar binding, which onFieldChange
        // knows as id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[8]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[23]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[11]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[7]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[6]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[4]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[5]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Registers the title bar binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags were only markers for mapBindings; clearing them frees the views' tags once
        // mapping is done.
        this.rootLayout.setTag(null);
        this.tvCheckCode.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Makes the first executeBindings attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so it overwrites the all-ones start value with
                // bit 0x4 alone. After construction the flags are 0x4, and the first
                // executeBindings attaches mCallback1.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag read is locked to match writers on other threads; the child check stays outside
        // the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind pending in the title bar counts as pending here too, since executeBindings
        // always drives the child.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is known; any other id returns false so the caller can tell
        // nothing was set. A value of the wrong type makes the cast throw ClassCastException.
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
            // Bit 0x2 records the change, but executeBindings never tests it. The callback reads
            // mClick at click time, so a new listener works without re-attaching anything.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the click property changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar observes with the same lifecycle.
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar binding; any other id is not observed and returns
            // false.
            case 0 :
                return onLayoutTitleFieldChange((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutTitleFieldChange(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind;
        // a change to one property of the child returns false here.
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
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 is acted on, so the listener is attached after invalidateAll and not after
        // every setClick.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCheckCode.setOnClickListener(mCallback1);
        }
        // Runs unconditionally so the title bar applies its own pending changes in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        android.view.View.OnClickListener click = mClick;


        // sourceId is not consulted, since only one callback exists. mClick was copied into a
        // local first, so a concurrent setClick(null) between this check and the call cannot cause
        // a NullPointerException; with no listener, the click is dropped.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): click
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
