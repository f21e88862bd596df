/*
 * A concrete binding for the sales inquiry layout. It resolves 20 view slots, clears the tags on
 * four clickable selector texts and creates four OnClickListener wrappers, which it attaches to
 * those texts on a full invalidation. A tap travels from its wrapper into
 * _internalCallbackOnClick, which calls clickVm.itemClick with an index equal to sourceId minus
 * one: distributor 0, classification 1, show dimension 2 and filter 3. mDirtyFlags uses 0x1 for a
 * new clickVm and 0x2 for a full invalidation, and the binding observes no fields.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SalesInquiryNetVModel;
import com.lanrilia.module_home.generated.callback.OnClickListener;

public class ModuleHomeActSalesInquiryBindingImpl extends ModuleHomeActSalesInquiryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        // The layout has no included layouts.
        sIncludes = null;
        // These 15 entries fill slots 5 to 19. Slot 0 is the root, and slots 1 to 4 are the four
        // selector texts found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.ll_selector_distributor_layout, 6);
        sViewsWithIds.put(R.id.selector_distributor_layout, 7);
        sViewsWithIds.put(R.id.selector_classification_layout, 8);
        sViewsWithIds.put(R.id.selector_show_dimension_layout, 9);
        sViewsWithIds.put(R.id.selector_filter_layout, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.calendar_img, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.selector_time, 14);
        sViewsWithIds.put(R.id.vp_content, 15);
        sViewsWithIds.put(R.id.view_index, 16);
        sViewsWithIds.put(R.id.rg_layout, 17);
        sViewsWithIds.put(R.id.rb_data, 18);
        sViewsWithIds.put(R.id.rb_chart, 19);
    }

    public ModuleHomeActSalesInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, four tagged texts and 15 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModuleHomeActSalesInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (View) bindings[11]
            , (LinearLayout) bindings[6]
            , (AppCompatRadioButton) bindings[19]
            , (AppCompatRadioButton) bindings[18]
            , (RadioGroup) bindings[17]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (JqzCommonTitleBar) bindings[5]
            , (View) bindings[16]
            , (ViewPager2) bindings[15]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing these tags removes the markers that mapBindings used to find these four texts.
        this.selectorClassification.setTag(null);
        this.selectorDistributor.setTag(null);
        this.selectorSelectorFilter.setTag(null);
        this.selectorShowDimension.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after the wrappers are created, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 1 (0x2), which is the one bit executeBindings tests.
                mDirtyFlags = 0b10L;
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
        // Only BR.clickVm is accepted. Any other id returns false, and a value that is not a
        // SalesInquiryNetVModel throws ClassCastException.
        if (BR.clickVm == variableId) {
            setClickVm((SalesInquiryNetVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickVm(@Nullable SalesInquiryNetVModel ClickVm) {
        this.mClickVm = ClickVm;
        synchronized(this) {
            // Flag 0 (0x1) is not tested in executeBindings. The callbacks read mClickVm at tap
            // time, so a new view model is used from the next tap onward.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.clickVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes nothing, so no change is ever recorded.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set by a concurrent setter are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the four listeners; setting clickVm alone skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.selectorDistributor.setOnClickListener(mCallback1);
            this.selectorClassification.setOnClickListener(mCallback2);
            this.selectorShowDimension.setOnClickListener(mCallback3);
            this.selectorSelectorFilter.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickVm
        SalesInquiryNetVModel clickVm = mClickVm;
        // clickVm != null
        boolean clickVmJavaLangObjectNull = false;



        // For example, a tap on the show dimension text comes through mCallback3 with sourceId 3
        // and calls itemClick(2). If clickVm is null, every case does nothing.
        switch(sourceId) {
            case 1: {
                // clickVm != null
                clickVmJavaLangObjectNull = (clickVm) != (null);
                if (clickVmJavaLangObjectNull) {



                    clickVm.itemClick(0);
                }
                break;
            }
            case 3: {
                // clickVm != null
                clickVmJavaLangObjectNull = (clickVm) != (null);
                if (clickVmJavaLangObjectNull) {



                    clickVm.itemClick(2);
                }
                break;
            }
            case 4: {
                // clickVm != null
                clickVmJavaLangObjectNull = (clickVm) != (null);
                if (clickVmJavaLangObjectNull) {



                    clickVm.itemClick(3);
                }
                break;
            }
            case 2: {
                // clickVm != null
                clickVmJavaLangObjectNull = (clickVm) != (null);
                if (clickVmJavaLangObjectNull) {



                    clickVm.itemClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickVm
        flag 1 (0x2L): null
    flag mapping end*/
}
