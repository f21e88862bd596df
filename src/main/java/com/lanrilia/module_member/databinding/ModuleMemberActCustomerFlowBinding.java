/*
 * Defines the typed view handles and the two bindable variables for the customer-flow screen
 * layout, `module_member_act_customer_flow`. The static `bind` and `inflate` methods pass that
 * layout id to `ViewDataBinding`'s `bind` or `inflateInternal` and cast the result to this type.
 * The default-component overloads forward to the deprecated overloads that take an explicit
 * component. Callers first obtain an instance through `bind` or `inflate`, then supply the screen
 * object with `setModel` and a refresh handler with `setRefreshPresenter`. Subclasses implement
 * those setters. The getters simply return whatever was last stored in `mModel` and
 * `mRefreshPresenter`.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.JqzAAChartView;
import com.lanrilia.lib_common.widget.PieChartView;
import com.lanrilia.module_member.R;
import com.lanrilia.module_member.flow_analysis.act.MemberCustomerFlowAnalysisAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Abstract so that the concrete binding can own the dirty tracking, listener wiring and rebind
 * logic, while callers program only against these public view fields and the variable accessors.
 */
public abstract class ModuleMemberActCustomerFlowBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final ClassicsHeader chHeader;

  @NonNull
  public final JqzAAChartView chartEnterPopulation;

  @NonNull
  public final JqzAAChartView chartEnterStore;

  @NonNull
  public final PieChartView chartPortrait;

  @NonNull
  public final PieChartView chartReason;

  @NonNull
  public final LinearLayoutCompat llEnterPopulationEmpty;

  @NonNull
  public final LinearLayoutCompat llEnterStoreEmpty;

  @NonNull
  public final LinearLayoutCompat llItem1;

  @NonNull
  public final LinearLayoutCompat llItem2;

  @NonNull
  public final LinearLayoutCompat llItem3;

  @NonNull
  public final LinearLayoutCompat llItem4;

  @NonNull
  public final LinearLayoutCompat llItem5;

  @NonNull
  public final LinearLayoutCompat llItem6;

  @NonNull
  public final LinearLayoutCompat llPortraitData;

  @NonNull
  public final LinearLayoutCompat llPortraitDataEmpty;

  @NonNull
  public final LinearLayoutCompat llPurchasingData;

  @NonNull
  public final LinearLayoutCompat llPurchasingDataEmpty;

  @NonNull
  public final LinearLayoutCompat llRankingEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoSizeRecyclerView rvPortrait;

  @NonNull
  public final AutoSizeRecyclerView rvRanking;

  @NonNull
  public final AutoSizeRecyclerView rvReason;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAnalysisTips;

  @NonNull
  public final AppCompatTextView tvCategoryRange;

  @NonNull
  public final AppCompatTextView tvDealCustomer;

  @NonNull
  public final AppCompatTextView tvDealLv;

  @NonNull
  public final AppCompatTextView tvLookMore;

  @NonNull
  public final AppCompatTextView tvMask;

  @NonNull
  public final AppCompatTextView tvOfficialAccount;

  @NonNull
  public final AppCompatTextView tvPortraitTips;

  @NonNull
  public final AppCompatTextView tvPurchasePurpose;

  @NonNull
  public final AppCompatTextView tvReasonTaking;

  @NonNull
  public final AppCompatTextView tvRegisteredMember;

  @NonNull
  public final AppCompatTextView tvSelStore;

  @NonNull
  public final AppCompatTextView tvSelTime;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvStyleRange;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotalCustomer;

  @NonNull
  public final AppCompatTextView tvWechat;

  /**
   * Holds the customer-flow screen object. Click handlers in the implementing binding read this
   * field at click time and call methods on it. It stays null until `setModel` runs.
   */
  @Bindable
  protected MemberCustomerFlowAnalysisAct mModel;

  /**
   * Holds the refresh handler that is bound onto `refreshLayout` when bindings next execute. It
   * stays null until `setRefreshPresenter` runs.
   */
  @Bindable
  protected RefreshPresenter mRefreshPresenter;

  /**
   * Each view argument arrives already cast from the mapped binding array and is stored once in a
   * final field. `_localFieldCount` tells the base class how many observable sub-bindings or
   * fields it must track.
   */
  protected ModuleMemberActCustomerFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter cfFooter, ClassicsHeader chHeader,
      JqzAAChartView chartEnterPopulation, JqzAAChartView chartEnterStore,
      PieChartView chartPortrait, PieChartView chartReason,
      LinearLayoutCompat llEnterPopulationEmpty, LinearLayoutCompat llEnterStoreEmpty,
      LinearLayoutCompat llItem1, LinearLayoutCompat llItem2, LinearLayoutCompat llItem3,
      LinearLayoutCompat llItem4, LinearLayoutCompat llItem5, LinearLayoutCompat llItem6,
      LinearLayoutCompat llPortraitData, LinearLayoutCompat llPortraitDataEmpty,
      LinearLayoutCompat llPurchasingData, LinearLayoutCompat llPurchasingDataEmpty,
      LinearLayoutCompat llRankingEmpty, SmartRefreshLayout refreshLayout,
      AutoSizeRecyclerView rvPortrait, AutoSizeRecyclerView rvRanking,
      AutoSizeRecyclerView rvReason, LayoutTitleBarBinding titleLayout, AppCompatTextView tvAge,
      AppCompatTextView tvAnalysisTips, AppCompatTextView tvCategoryRange,
      AppCompatTextView tvDealCustomer, AppCompatTextView tvDealLv, AppCompatTextView tvLookMore,
      AppCompatTextView tvMask, AppCompatTextView tvOfficialAccount,
      AppCompatTextView tvPortraitTips, AppCompatTextView tvPurchasePurpose,
      AppCompatTextView tvReasonTaking, AppCompatTextView tvRegisteredMember,
      AppCompatTextView tvSelStore, AppCompatTextView tvSelTime, AppCompatTextView tvSex,
      AppCompatTextView tvStyleRange, AppCompatTextView tvTime, AppCompatTextView tvTotalCustomer,
      AppCompatTextView tvWechat) {
    // The base constructor has to run first, because Java requires it before any field assignment.
    // It records the root view and sizes the observer slots from `_localFieldCount`.
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.chHeader = chHeader;
    this.chartEnterPopulation = chartEnterPopulation;
    this.chartEnterStore = chartEnterStore;
    this.chartPortrait = chartPortrait;
    this.chartReason = chartReason;
    this.llEnterPopulationEmpty = llEnterPopulationEmpty;
    this.llEnterStoreEmpty = llEnterStoreEmpty;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.llPortraitData = llPortraitData;
    this.llPortraitDataEmpty = llPortraitDataEmpty;
    this.llPurchasingData = llPurchasingData;
    this.llPurchasingDataEmpty = llPurchasingDataEmpty;
    this.llRankingEmpty = llRankingEmpty;
    this.refreshLayout = refreshLayout;
    this.rvPortrait = rvPortrait;
    this.rvRanking = rvRanking;
    this.rvReason = rvReason;
    this.titleLayout = titleLayout;
    this.tvAge = tvAge;
    this.tvAnalysisTips = tvAnalysisTips;
    this.tvCategoryRange = tvCategoryRange;
    this.tvDealCustomer = tvDealCustomer;
    this.tvDealLv = tvDealLv;
    this.tvLookMore = tvLookMore;
    this.tvMask = tvMask;
    this.tvOfficialAccount = tvOfficialAccount;
    this.tvPortraitTips = tvPortraitTips;
    this.tvPurchasePurpose = tvPurchasePurpose;
    this.tvReasonTaking = tvReasonTaking;
    this.tvRegisteredMember = tvRegisteredMember;
    this.tvSelStore = tvSelStore;
    this.tvSelTime = tvSelTime;
    this.tvSex = tvSex;
    this.tvStyleRange = tvStyleRange;
    this.tvTime = tvTime;
    this.tvTotalCustomer = tvTotalCustomer;
    this.tvWechat = tvWechat;
  }

  /**
   * Binds to an already inflated root view of this layout using the application's default binding
   * component. It delegates to the deprecated two-argument overload.
   */
  public static ModuleMemberActCustomerFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under the optional `root`. When `attachToRoot` is true the new view is
   * added to `root`. When it is false, `root` only supplies layout parameters, following
   * `LayoutInflater` rules.
   */
  @NonNull
  public static ModuleMemberActCustomerFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the value, mark the model as changed and request a rebind.
   */
  public abstract void setModel(@Nullable MemberCustomerFlowAnalysisAct Model);

  /**
   * Returns the last value passed to `setModel`, or null if none has been set.
   */
  @Nullable
  public MemberCustomerFlowAnalysisAct getModel() {
    return mModel;
  }

  /**
   * Implementations store the value and mark the refresh binding dirty so it is re-applied on the
   * next bind pass.
   */
  public abstract void setRefreshPresenter(@Nullable RefreshPresenter RefreshPresenter);

  @Nullable
  public RefreshPresenter getRefreshPresenter() {
    return mRefreshPresenter;
  }

  /**
   * Passes the explicit component and this layout's id to `ViewDataBinding.bind`, then casts the
   * returned binding to this class.
   */
  @Deprecated
  public static ModuleMemberActCustomerFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleMemberActCustomerFlowBinding)bind(component, view, R.layout.module_member_act_customer_flow);
  }

  @Deprecated
  @NonNull
  public static ModuleMemberActCustomerFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on `inflateInternal` producing the binding registered for
    // `module_member_act_customer_flow`.
    return (ModuleMemberActCustomerFlowBinding)inflateInternal(inflater, R.layout.module_member_act_customer_flow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ModuleMemberActCustomerFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberActCustomerFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, which gives the same effect as the parentless
    // public `inflate`.
    return (ModuleMemberActCustomerFlowBinding)inflateInternal(inflater, R.layout.module_member_act_customer_flow, null, false, component);
  }
}
