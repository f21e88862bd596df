/*
 * Connects four text views on an inventory-cost screen to a HomeInventoryCostNetModel. Each view
 * gets a click listener carrying a source id, and a tap routes through _internalCallbackOnClick,
 * which calls itemClick on the current model with the matching type value. The listeners are
 * created once in the constructor and attached only during a full rebind. setClickVm only stores
 * the model and flags it, because clicks read mClickVm when they happen. The included title-bar
 * binding is invalidated, rebound and given the lifecycle owner alongside this one.
 */
package com.lanrilia.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostNetModel;

public class ModuleHomeActInventoryCostBindingImpl extends ModuleHomeActInventoryCostBinding implements com.lanrilia.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mTvScreenClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTvDirtClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTvDimensionClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTvTypeClickListener;
    // dirty flags: 0x1 title layout changed, 0x2 clickVm set, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Eleven slots: 0 is the root, 1 to 4 are the four clickable text views located through
        // layout tags, 5 is the included title bar, and 6 to 10 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_home.R.id.vp_content, 6);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.view_index, 7);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rg_layout, 8);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rb_data, 9);
        sViewsWithIds.put(com.lanrilia.module_home.R.id.rb_chart, 10);
    }


    public ModuleHomeActInventoryCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActInventoryCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: slot 1 is tvDirt, 2 tvType, 3
        // tvScreen and 4 tvDimension.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        // Clears the tags used to locate these views during mapping, leaving each view's tag free
        // for other use.
        this.tvDimension.setTag(null);
        this.tvDirt.setTag(null);
        this.tvScreen.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mTvScreenClickListener = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 3);
        mTvDirtClickListener = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 1);
        mTvDimensionClickListener = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 4);
        mTvTypeClickListener = new com.lanrilia.module_home.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one that attaches listeners; bit 0x2 from setClickVm does
                // not, since a new model needs no reattaching.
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickVm is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.clickVm == variableId) {
            setClickVm((HomeInventoryCostNetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickVm(@Nullable HomeInventoryCostNetModel ClickVm) {
        this.mClickVm = ClickVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about the clickVm property, then schedules a rebind.
        notifyPropertyChanged(BR.clickVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0x1; single-property changes are
        // ignored.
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
        synchronized(this) {
            // The mask is snapshotted and reset under the lock, so flags set by another thread
            // during this pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the mask is 0x4, so all four listeners are set. A later
        // setClickVm leaves only 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvDimension.setOnClickListener(mTvDimensionClickListener);
            this.tvDirt.setOnClickListener(mTvDirtClickListener);
            this.tvScreen.setOnClickListener(mTvScreenClickListener);
            this.tvType.setOnClickListener(mTvTypeClickListener);
        }
        // Flushes the included title bar after this binding's own work.
        executeBindingsOn(titleLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickVm
        com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostNetModel clickVm = mClickVm;
        // clickVm != null
        boolean clickVmJavaLangObjectNull = false;



        // Worked path: a tap on tvScreen fires the listener built with id 3, lands in case 3 and
        // calls itemClick(getTypeScreen()); with no model set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // clickVm != null
                clickVmJavaLangObjectNull = (clickVm) != (null);
                // clickVm != null
                if (clickVmJavaLangObjectNull) {


                    // tvDirt passes the model's getTypeDist value.
                    clickVm.itemClick(clickVm.getTypeDist());
                }
                break;
            }
            case 2: {
                // clickVm != null
                clickVmJavaLangObjectNull = (clickVm) != (null);
                // clickVm != null
                if (clickVmJavaLangObjectNull) {


                    clickVm.itemClick(clickVm.getTypeType());
                }
                break;
            }
            case 3: {
                // clickVm != null
                clickVmJavaLangObjectNull = (clickVm) != (null);
                // clickVm != null
                if (clickVmJavaLangObjectNull) {


                    clickVm.itemClick(clickVm.getTypeScreen());
                }
                break;
            }
            case 4: {
                // clickVm != null
                clickVmJavaLangObjectNull = (clickVm) != (null);
                // clickVm != null
                if (clickVmJavaLangObjectNull) {


                    // tvDimension, id 4, passes getTypeDime.
                    clickVm.itemClick(clickVm.getTypeDime());
                }
                break;
            }
        }
    }
}
