/*
 * Binds the receipt detail layout. It maps the inflated view tree into a slot array, passes the
 * typed views to the superclass, and routes taps on three text views into one shared click
 * listener. Setters, field-change callbacks and executeBindings share the mDirtyFlags bit set,
 * guarded by synchronized(this). Setters and callbacks set bits and request a rebind;
 * executeBindings reads and clears the bits in one step and then applies them. Listeners are
 * attached only when the full-invalidate bit is set, so a later setClick changes what the
 * callbacks call without attaching anything again. The included title bar binding is invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

/**
 * Implementing Listener lets each per-view callback object forward its click here, tagged with its
 * own source id.
 */
public class ModuleHomeActReceiptDetailBindingImpl extends ModuleHomeActReceiptDetailBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array. Slot 0 is the root, slots 1 to 3 are the three
        // clickable text views, slot 4 is the included title bar, and slots 5 to 26 are the views
        // looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Declares one include inside the root (slot 0). Its binding goes into slot 4 and uses the
        // common library's title bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        // Maps view ids to their slots in the bindings array. The root and slots 1 to 3 are not
        // listed because they are found through their tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_express, 5);
        sViewsWithIds.put(R.id.ll_express, 6);
        sViewsWithIds.put(R.id.iv_express_status, 7);
        sViewsWithIds.put(R.id.tv_express_status, 8);
        sViewsWithIds.put(R.id.tv_express_info, 9);
        sViewsWithIds.put(R.id.tv_express_time, 10);
        sViewsWithIds.put(R.id.st_order_number, 11);
        sViewsWithIds.put(R.id.st_order_time, 12);
        sViewsWithIds.put(R.id.st_transfer_out, 13);
        sViewsWithIds.put(R.id.st_distributor, 14);
        sViewsWithIds.put(R.id.st_cabinet, 15);
        sViewsWithIds.put(R.id.st_purchase_type, 16);
        sViewsWithIds.put(R.id.st_tracking_number, 17);
        sViewsWithIds.put(R.id.et_document_remarks, 18);
        sViewsWithIds.put(R.id.st_detail, 19);
        sViewsWithIds.put(R.id.rv_collect, 20);
        sViewsWithIds.put(R.id.st_document_status, 21);
        sViewsWithIds.put(R.id.st_make_person, 22);
        sViewsWithIds.put(R.id.st_make_time, 23);
        sViewsWithIds.put(R.id.st_confirm_person, 24);
        sViewsWithIds.put(R.id.st_confirm_time, 25);
        sViewsWithIds.put(R.id.ll_operation, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback forwards source id N, matching the number in its field name. In
     * executeBindings, ids 1, 2 and 3 are attached to tvCheckCode, tvConfirm1 and tvConfirm2
     * respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills a 27-slot array using sIncludes and sViewsWithIds,
     * then hands the array to the private constructor.
     */
    public ModuleHomeActReceiptDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActReceiptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only layoutTitle, which observes as local id 0 and
        // matches case 0 in onFieldChange. Each cast takes its view from the slot assigned above;
        // for example, etDocumentRemarks comes from slot 18.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[15]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[24]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[25]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[19]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[14]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[21]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[22]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[23]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[11]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[12]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[16]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[17]
            , (com.lanrilia.lib_common.widget.HomeScreenTitleLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[5]
            );
        // Links the title bar binding to this one, so that its rebinds go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // These four views were found by their tags during mapping. Clearing the tags leaves them
        // free for other use.
        this.rootLayout.setTag(null);
        this.tvCheckCode.setTag(null);
        this.tvConfirm1.setTag(null);
        this.tvConfirm2.setTag(null);
        // Ties the root view to this binding, so that later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        // Called last so that the first binding pass sees the full-invalidate bit and attaches the
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit tested in executeBindings; it is outside the
                // flag mapping, which lists only 0x1 and 0x2. The value is assigned rather than
                // ORed in, because the full pass makes any earlier bits redundant.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated as well, so the next pass rebinds it completely too.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the title bar has pending work. The lock
     * is released before the title bar is asked.
     */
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

    /**
     * Only BR.click is accepted. Any other id leaves the binding unchanged and returns false, and
     * a value for BR.click that is not a View.OnClickListener fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is not tested in executeBindings. A new listener still takes effect because the
     * attached callbacks read mClick at tap time, not when they are attached.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's click property before scheduling the rebind.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * The included title bar receives the same owner, so its lifecycle-aware observation follows
     * this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is layoutTitle. Any other id returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutTitleChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for BR._all marks bit 0x1 and triggers a rebind. Notifications for
     * single properties of the title bar return false and are ignored.
     */
    private boolean onLayoutTitleChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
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
        // The bits are read and cleared under one lock. A change that arrives during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. For example, setClick after the
        // first bind leaves dirtyFlags at 0x2, and 0x2 & 0x4 is 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCheckCode.setOnClickListener(mCallback1);
            this.tvConfirm1.setOnClickListener(mCallback2);
            this.tvConfirm2.setOnClickListener(mCallback3);
        }
        // Runs the title bar's pending bindings after this binding's own.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        android.view.View.OnClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // All three source ids call the same listener with the tapped view, so the listener must
        // tell the sources apart by that view. The local click was read once above, so a null
        // listener makes the tap a no-op, and any id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onClick(callbackArg_0)
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onClick(callbackArg_0)
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onClick(callbackArg_0)
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): click
    flag mapping end*/
}
