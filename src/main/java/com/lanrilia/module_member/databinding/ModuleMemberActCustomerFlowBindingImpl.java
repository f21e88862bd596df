/*
 * Builds and drives the customer-flow screen binding. Construction walks the view tree into a
 * 44-slot array, using an include table for the title bar and an id table for plain views. Each
 * slot is then handed to the superclass fields. Ten click listeners are created, each carrying a
 * source id, and they all route back into `_internalCallbackOnClick`, which calls the matching
 * method on the current `mModel`. Changes are recorded as bits in `mDirtyFlags`. `executeBindings`
 * takes and clears those bits, re-applying only the refresh handler or the listeners as the bits
 * require. The included title bar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.lanrilia.module_member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.R;
import com.lanrilia.module_member.BR;

/**
 * Implementing the callback `Listener` lets every `OnClickListener` created below forward its
 * click here, tagged with its own source id.
 */
public class ModuleMemberActCustomerFlowBindingImpl extends ModuleMemberActCustomerFlowBinding implements com.lanrilia.module_member.generated.callback.OnClickListener.Listener {

    /**
     * Describes where included layouts sit in the view tree so that `mapBindings` can create their
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that only need a field reference. Those views
     * take slots 13 to 43.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count and must equal the count passed to `mapBindings` in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Root slot 0 contains one include, the title bar, whose binding goes into slot 12. The
        // `R` import refers to the library module, so this module's own ids below are written with
        // their full package.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {12},
            new int[] {R.layout.layout_title_bar});
        // Slots 0 to 11 are not listed here. Those are the views with bindings, found through
        // their tags and cleared in the constructor. For example, `tvSelStore` lands in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_time, 13);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ch_header, 14);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_item_1, 15);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_total_customer, 16);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_item_2, 17);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_deal_customer, 18);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_item_3, 19);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_deal_lv, 20);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_item_4, 21);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_registered_member, 22);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_item_5, 23);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_official_account, 24);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_item_6, 25);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_wechat, 26);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.rv_ranking, 27);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_ranking_empty, 28);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.chart_enter_store, 29);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_enter_store_empty, 30);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.chart_enter_population, 31);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_enter_population_empty, 32);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_purchasing_data, 33);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.chart_reason, 34);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_analysis_tips, 35);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.rv_reason, 36);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_purchasing_data_empty, 37);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_portrait_data, 38);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.chart_portrait, 39);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.tv_portrait_tips, 40);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.rv_portrait, 41);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.ll_portrait_data_empty, 42);
        sViewsWithIds.put(com.lanrilia.module_member.R.id.cf_footer, 43);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Each callback field wraps this binding plus a source id from 1 to 10. The number in the
     * field name equals that id, which selects the case in `_internalCallbackOnClick`.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * `mapBindings` traverses `root` once and fills a 44-element array from the two static tables.
     * That array then goes to the private constructor.
     */
    public ModuleMemberActCustomerFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The array indices must stay in step with the superclass parameter order. For example,
     * `bindings[43]` becomes `cfFooter` and `bindings[3]` becomes `refreshLayout`. The local field
     * count of 1 is the title bar, which is observed as local field 0.
     */
    private ModuleMemberActCustomerFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[43]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[14]
            , (com.lanrilia.lib_common.widget.JqzAAChartView) bindings[31]
            , (com.lanrilia.lib_common.widget.JqzAAChartView) bindings[29]
            , (com.lanrilia.lib_common.widget.PieChartView) bindings[39]
            , (com.lanrilia.lib_common.widget.PieChartView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[41]
            , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[27]
            , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[36]
            , (com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Slot 0 is the root `LinearLayoutCompat` itself.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags used to locate bound views during mapping are cleared once each view has been
        // captured into its field.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers the title bar binding as contained in this one, so that its rebind requests
        // are routed through this binding.
        setContainedBinding(this.titleLayout);
        this.tvAge.setTag(null);
        this.tvCategoryRange.setTag(null);
        this.tvLookMore.setTag(null);
        this.tvMask.setTag(null);
        this.tvPurchasePurpose.setTag(null);
        this.tvReasonTaking.setTag(null);
        this.tvSelStore.setTag(null);
        this.tvSelTime.setTag(null);
        this.tvSex.setTag(null);
        this.tvStyleRange.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback9 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 10);
        mCallback4 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.lanrilia.module_member.generated.callback.OnClickListener(this, 8);
        // The first full invalidation sets flag `0x8`, which guarantees the first bind pass
        // installs every click listener and the refresh handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing them. `0x8` alone is enough
                // because `executeBindings` tests it in both of its masks. The field starts as all
                // ones until this first call.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included title bar too, so a full rebind refreshes both bindings.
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
        if (BR.model == variableId) {
            setModel((com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct) variable);
        }
        else if (BR.refreshPresenter == variableId) {
            setRefreshPresenter((com.lanrilia.core.helper.listener.RefreshPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct Model) {
        // Flag `0x2` is not tested in `executeBindings`, so the rebind that follows only clears
        // it. Click handlers read `mModel` when the click happens, so a new model takes effect
        // without the listeners being reset.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setRefreshPresenter(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter RefreshPresenter) {
        // Flag `0x4` falls inside the `0xc` mask. The next bind pass therefore calls
        // `bindOnRefresh` with this value, including a null value.
        this.mRefreshPresenter = RefreshPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.refreshPresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the title bar as well, so both bindings observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title bar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lanrilia.lib_common.databinding.LayoutTitleBarBinding TitleLayout, int fieldId) {
        // A change is accepted only when the whole included binding is reported changed through
        // `BR._all`. It sets `0x1`, and the true result tells the base class that a rebind is
        // needed.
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
        // The flags are copied and zeroed under the lock, so any change made while bindings run
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrilia.core.helper.listener.RefreshPresenter refreshPresenter = mRefreshPresenter;
        // `0xc` is `0x4` OR `0x8`. For example, dirty `0x2` gives `0x2 & 0xc == 0`, so the handler
        // is skipped, while dirty `0x4` or `0x8` re-applies it.
        if ((dirtyFlags & 0xcL) != 0) {
            com.lanrilia.core.helper.extens.BaseBinds.bindOnRefresh(this.refreshLayout, refreshPresenter);
        }
        // Listeners are set only on a full invalidation. The callback objects are final and never
        // change, so setting them once per invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvAge.setOnClickListener(mCallback9);
            this.tvCategoryRange.setOnClickListener(mCallback6);
            this.tvLookMore.setOnClickListener(mCallback3);
            this.tvMask.setOnClickListener(mCallback8);
            this.tvPurchasePurpose.setOnClickListener(mCallback5);
            this.tvReasonTaking.setOnClickListener(mCallback4);
            this.tvSelStore.setOnClickListener(mCallback1);
            this.tvSelTime.setOnClickListener(mCallback2);
            this.tvSex.setOnClickListener(mCallback10);
            this.tvStyleRange.setOnClickListener(mCallback7);
        }
        // Runs the title bar's own pending bindings after this binding's work. This happens on
        // every pass, whatever this binding's flags are.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes each click by its source id: 1 calls `toSelStore`, 2 calls `toSelTime`, 3 calls
        // `toLookMore`, 4 to 7 call `onDataAnalysis(0..3)` and 8 to 10 call
        // `onPortraitAnalysis(0..2)`. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct model = mModel;
                // model (null) != null
                boolean modelJavaLangObjectNull = false;



                // `mModel` is read into a local once per click. A click that arrives before
                // `setModel`, or after `setModel(null)`, is therefore ignored instead of throwing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 1 comes from `tvSelStore`.
                    model.toSelStore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct model = mModel;
                // model (null) != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 2 comes from `tvSelTime`.
                    model.toSelTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct model = mModel;
                // model (null) != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 3 comes from `tvLookMore`.
                    model.toLookMore();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct model = mModel;
                // model (null) != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 4 comes from `tvReasonTaking` and passes index 0.
                    model.onDataAnalysis(0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct model = mModel;
                // model (null) != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 5 comes from `tvPurchasePurpose` and passes index 1.
                    model.onDataAnalysis(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct model = mModel;
                // model (null) != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 6 comes from `tvCategoryRange` and passes index 2.
                    model.onDataAnalysis(2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct model = mModel;
                // model (null) != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 7 comes from `tvStyleRange` and passes index 3.
                    model.onDataAnalysis(3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct model = mModel;
                // model (null) != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 8 comes from `tvMask` and passes index 0 to the portrait handler.
                    model.onPortraitAnalysis(0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct model = mModel;
                // model (null) != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 9 comes from `tvAge` and passes index 1.
                    model.onPortraitAnalysis(1);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // model
                com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct model = mModel;
                // model (null) != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source id 10 comes from `tvSex` and passes index 2.
                    model.onPortraitAnalysis(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): model
        flag 2 (0x4L): refreshPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
