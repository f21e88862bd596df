/*
 * Binds the chart screen layout. The constructor maps a 23-slot view array into the parent's
 * fields, links the included title-bar binding, and creates seven click wrappers whose ids 1 to 7
 * match the slots of the seven clickable views. Dirty bits record pending work: 0x1 for the title
 * bar, 0x2 for the click listener and 0x4 for listener attachment. Setters and invalidateAll set
 * these bits under the object's lock and request a rebind, and executeBindings takes and clears
 * them before updating views. Each wrapper forwards to whatever listener mClick holds at click
 * time and passes the clicked view, so that one listener must tell the seven views apart.
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_member.BR;
import com.lanrilia.module_member.R;

public class ModuleMemberChartActBindingImpl extends ModuleMemberChartActBinding implements com.lanrilia.module_member.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout of the 23-element array: 0 is the root, its included title bar is slot 8,
        // the seven tagged clickable views are slots 1 to 7, and the id-only views listed below
        // are 9 to 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {8},
            new int[] { com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.ll_sel_dist, 10);
        sViewsWithIds.put(R.id.tv_sel_dist, 11);
        sViewsWithIds.put(R.id.view_add_sel, 12);
        sViewsWithIds.put(R.id.ll_repurchase, 13);
        sViewsWithIds.put(R.id.tv_sel_time, 14);
        sViewsWithIds.put(R.id.rg_sel_day, 15);
        sViewsWithIds.put(R.id.rb_sel_day_7, 16);
        sViewsWithIds.put(R.id.rb_sel_day_30, 17);
        sViewsWithIds.put(R.id.rb_sel_day_60, 18);
        sViewsWithIds.put(R.id.rb_sel_day_90, 19);
        sViewsWithIds.put(R.id.rv_contrast, 20);
        sViewsWithIds.put(R.id.v_aa_chart, 21);
        sViewsWithIds.put(R.id.ll_empty, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ModuleMemberChartActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 23 slots from the root using these two tables, and the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ModuleMemberChartActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title layout, which onFieldChange receives as field 0. The
        // arguments follow the parent constructor's alphabetical field order, not slot order: for
        // example, ivChartClear comes first but sits in slot 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[15]
            , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[20]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.lanrilia.lib_common.widget.JqzAAChartView) bindings[21]
            , (android.view.View) bindings[12]
            );
        // Only the root and the seven clickable views get their tags cleared; the id-only views
        // are left as they are.
        this.ivChartClear.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title-bar binding so its change notices reach onFieldChange.
        setContainedBinding(this.titleLayout);
        this.tvAddContrast.setTag(null);
        this.tvAddSel.setTag(null);
        this.tvRepurchaseMember.setTag(null);
        this.tvRepurchasePrice.setTag(null);
        this.tvRepurchasePro.setTag(null);
        this.tvRepurchaseRadio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 7);
        // Starts with bit 0x4 set so the first executeBindings attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so bits set earlier are dropped. This is enough because
                // listener attachment is the only work executeBindings keys on these bits, and the
                // title layout is invalidated on its own next.
                mDirtyFlags = 0x4L;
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
        // A pending title-bar change also counts, even when this binding's own bits are all zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; other ids return false so the caller learns the layout lacks
        // that variable, and a value that is not an OnClickListener fails at the cast.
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
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 triggers no view update in executeBindings. The listeners were attached once
            // and each reads mClick when clicked, so the new listener takes effect on the next
            // click without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar observes with the same lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the title bar sets bit 0x1 and counts as
            // handled; other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step, so a setter running during the view work below
        // leaves its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x4 and all seven listeners are attached;
        // after setClick alone it is 0x2, this test fails, and the listeners already in place are
        // kept.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivChartClear.setOnClickListener(mCallback2);
            this.tvAddContrast.setOnClickListener(mCallback1);
            this.tvAddSel.setOnClickListener(mCallback3);
            this.tvRepurchaseMember.setOnClickListener(mCallback6);
            this.tvRepurchasePrice.setOnClickListener(mCallback7);
            this.tvRepurchasePro.setOnClickListener(mCallback4);
            this.tvRepurchaseRadio.setOnClickListener(mCallback5);
        }
        // Always runs so the title bar's own pending bindings apply in the same pass.
        executeBindingsOn(titleLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven cases do the same thing, so the clicked view is known only from callbackArg_0.
        // For example, a tap on tvRepurchasePrice arrives as sourceId 7 and calls mClick.onClick
        // with that view. Reading mClick once into a local keeps the null test and the call on the
        // same listener even if setClick runs on another thread.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
