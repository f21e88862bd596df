/*
 * Concrete binding for the receipt company detail layout that wires three text views to the single
 * click variable. The constructor maps the inflated tree into 28 slots and creates three callback
 * objects, each carrying a source id and calling back into _internalCallbackOnClick. It then
 * schedules the first rebind. executeBindings attaches those callbacks only when the full-rebind
 * flag 0x4 is set, which invalidateAll does. Because each callback reads the current mClick at
 * click time, setClick only has to record the value. mDirtyFlags, guarded by synchronized(this),
 * tracks the title include, click and full rebinds.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;

/**
 * Implements the callback Listener so each OnClickListener created in the constructor can forward
 * its source id and clicked view to _internalCallbackOnClick.
 */
public class ModuleHomeActReceiptCompanyDetailBindingImpl extends ModuleHomeActReceiptCompanyDetailBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 is the root, 1 to 3 are tvCheckCode, tvConfirm1 and tvConfirm2, 4 is the
        // layout_title_bar include found inside the root, and 5 to 27 are views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Each id's slot must match its cast position in the private constructor. For example,
        // R.id.et_document_remarks maps to 19, and bindings[19] becomes etDocumentRemarks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.v_express, 5);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_express, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_express_status, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_status, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_info, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_express_time, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_order_number, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_order_time, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_transfer_out, 13);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_distributor, 14);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_cabinet, 15);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_purchase_type, 16);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.iv_auto_ret, 17);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_tracking_number, 18);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.et_document_remarks, 19);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_detail, 20);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rv_collect, 21);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_document_status, 22);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_make_person, 23);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_make_time, 24);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_confirm_person, 25);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.st_confirm_time, 26);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.ll_operation, 27);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The callbacks are created once and kept final, so every full rebind attaches the same
     * instances again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ModuleHomeActReceiptCompanyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActReceiptCompanyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, layoutTitle, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[25]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[26]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[14]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[23]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[11]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[18]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[5]
            );
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the three text views that receive listeners in
        // executeBindings.
        this.tvCheckCode.setTag(null);
        this.tvConfirm1.setTag(null);
        this.tvConfirm2.setTag(null);
        // Stores this binding on root. The callbacks below carry source ids 1 for tvCheckCode
        // (mCallback4), 2 for tvConfirm1 (mCallback3) and 3 for tvConfirm2 (mCallback2).
        setRootTag(root);
        // listeners
        mCallback4 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because it schedules the executeBindings pass that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4 so the next executeBindings attaches the three listeners and
                // the title include is rebound too.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stored before the flag is set, so the next click already sees the new listener even
        // before any rebind runs.
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x2 does not make executeBindings reattach listeners, because the callbacks
            // read mClick when clicked. It still keeps hasPendingBindings true until the next pass
            // clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, layoutTitle, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleChange((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutTitleChange(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
        // Only a change reported as BR._all sets flag 0x1 and returns true to request a rebind.
        if (fieldId == com.lanrilia.module_home.BR._all) {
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
        // Flags are copied and cleared under the lock, so a change made while this pass runs sets
        // fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: right after construction dirtyFlags is 0x4, so the listeners are set. After
        // only setClick it is 0x2, 0x2 & 0x4 is 0, and the listeners stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCheckCode.setOnClickListener(mCallback4);
            this.tvConfirm1.setOnClickListener(mCallback3);
            this.tvConfirm2.setOnClickListener(mCallback2);
        }
        // The title include is rebound on every pass, whatever flags were set.
        executeBindingsOn(layoutTitle);
    }

    /**
     * Every callback passes in the view that was clicked, so the single mClick listener can tell
     * the three text views apart by that argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the three bound text views report clicks
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            return;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener click = mClick;
        boolean clickJavaLangObjectNull = false;

        // True when a listener is set; with none set, the click is dropped.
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
        flag 2 (0x4L): null
    flag mapping end*/
}
