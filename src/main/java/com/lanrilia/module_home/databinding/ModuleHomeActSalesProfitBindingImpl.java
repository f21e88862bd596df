/*
 * Concrete binding for the sales-profit layout. It unpacks the views into the base-class fields,
 * attaches four click listeners to tvDimension, tvDirt, tvScreen and tvType, and forwards each
 * click to the view model in mClickVm. Its state is mDirtyFlags, a bit set guarded by
 * synchronized(this). invalidateAll and setClickVm set bits and request a rebind, and
 * onChangeTitleLayout sets a bit when the included title binding reports a change. executeBindings
 * takes and clears the bits and does only the work they call for. The included title binding is
 * treated as a child: invalidation, pending-state checks, the lifecycle owner and execution are
 * each passed on to it.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.module_home.BR;

public class ModuleHomeActSalesProfitBindingImpl extends ModuleHomeActSalesProfitBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: 0 is the root layout, 1 to 4 are the tagged text views, 5 is the
        // included title bar and 6 to 13 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits under the root (index 0) and its binding lands in slot 5, which the
        // constructor casts to titleLayout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});

        // These slot numbers must agree with the casts in the private constructor. For example,
        // rb_chart goes to 13, and slot 13 becomes rbChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.calendar_img, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.time, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.selector_time, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.vp_content, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_index, 10);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rg_layout, 11);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rb_data, 12);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rb_chart, 13);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree once and fills the 14-element array that the private
     * constructor then unpacks by index.
     */
    public ModuleHomeActSalesProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActSalesProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only titleLayout, handled as field 0 in
        // onFieldChange. Slot order differs from argument order; for example, tvDirt comes from
        // slot 1 and tvDimension from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the markers used to locate these views; setRootTag afterwards
        // associates this binding with root.
        this.rootLayout.setTag(null);
        // Marks titleLayout as contained by this binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.titleLayout);
        this.tvDimension.setTag(null);
        this.tvDirt.setTag(null);
        this.tvScreen.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        // Sets the initial bit so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them: pending 0x1 or 0x2 bits
                // are replaced by 0x4, which is the bit executeBindings checks before attaching
                // listeners.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so both bindings refresh on the next pass.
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
        // Reports pending work if either this binding or the included one has any.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.clickVm. Any other id leaves state untouched and returns false,
        // so callers can tell that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.clickVm == variableId) {
            setClickVm((com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickVm(@Nullable com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel ClickVm) {
        // Null is accepted and turns every click into a no-op. Bit 0x2 alone does not re-attach
        // the listeners; they need no update because they read mClickVm at click time.
        this.mClickVm = ClickVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes with the same lifecycle owner as this
        // one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, titleLayout, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // property of the included binding returns false.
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
        // Flags are copied and cleared in one locked step. A change that arrives while the
        // bindings run therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only when 0x4 is set, which happens after invalidateAll. For
        // example, flags of just 0x2 from setClickVm skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            // tvDimension gets source id 4, tvDirt gets 1, tvScreen gets 3 and tvType gets 2.
            this.tvDimension.setOnClickListener(mCallback2);
            this.tvDirt.setOnClickListener(mCallback1);
            this.tvScreen.setOnClickListener(mCallback3);
            this.tvType.setOnClickListener(mCallback4);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the argument: 1 (tvDirt) passes getTypeDist, 2 (tvType) passes
        // getTypeType, 3 (tvScreen) passes getTypeDime and 4 (tvDimension) passes getTypeScreen.
        // The clicked View is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel clickVm = mClickVm;
                // clickVm != null
                boolean clickVmJavaLangObjectNull = false;



                // If no view model is set, the click is dropped without effect.
                clickVmJavaLangObjectNull = (clickVm) != (null);
                if (clickVmJavaLangObjectNull) {




                    clickVm.itemClick(clickVm.getTypeDist());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel clickVm = mClickVm;
                // clickVm != null
                boolean clickVmJavaLangObjectNull = false;



                clickVmJavaLangObjectNull = (clickVm) != (null);
                if (clickVmJavaLangObjectNull) {




                    clickVm.itemClick(clickVm.getTypeType());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel clickVm = mClickVm;
                // clickVm != null
                boolean clickVmJavaLangObjectNull = false;



                clickVmJavaLangObjectNull = (clickVm) != (null);
                if (clickVmJavaLangObjectNull) {




                    clickVm.itemClick(clickVm.getTypeDime());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel clickVm = mClickVm;
                // clickVm != null
                boolean clickVmJavaLangObjectNull = false;



                clickVmJavaLangObjectNull = (clickVm) != (null);
                if (clickVmJavaLangObjectNull) {




                    clickVm.itemClick(clickVm.getTypeScreen());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): clickVm
        flag 2 (0x4L): null
    flag mapping end*/
}
