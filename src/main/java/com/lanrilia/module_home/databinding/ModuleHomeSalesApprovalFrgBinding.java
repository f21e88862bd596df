/*
 * Holds typed references to the id-bearing views of module_home_sales_approval_frg, plus a
 * bindable refresh presenter. It offers static factories that either inflate that layout or bind a
 * view already inflated from it. A concrete subclass supplies the views through the protected
 * constructor and implements setRefreshPresenter; the getter just returns the stored field. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every view field is final and non-null after construction; the title bar is exposed as its own
 * binding object rather than as a view.
 */
public abstract class ModuleHomeSalesApprovalFrgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clApplyInfo;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final Guideline moduleHomeGuideline2;

  @NonNull
  public final TextView moduleHomeTextview10;

  @NonNull
  public final TextView moduleHomeTextview12;

  @NonNull
  public final TextView moduleHomeTextview14;

  @NonNull
  public final TextView moduleHomeTextview8;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvJwList;

  @NonNull
  public final RecyclerView rvJwListProcess;

  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvApproval;

  @NonNull
  public final TextView tvApprovalAgree;

  @NonNull
  public final TextView tvApprovalRefuse;

  @NonNull
  public final TextView tvCounterName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateUser;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvSalesNum;

  @NonNull
  public final TextView tvSalesStore;

  @NonNull
  public final TextView tvSlpName;

  @Bindable
  protected RefreshPresenter mRefreshPresenter;

  /**
   * _localFieldCount is how many observable fields the subclass watches. Views are taken in text
   * order of their field names, so moduleHomeTextview8 comes after moduleHomeTextview14, and
   * callers must pass them in exactly this order.
   */
  protected ModuleHomeSalesApprovalFrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clApplyInfo, ImageView ivState, View line, View line1,
      View line2, View line3, View line4, Guideline moduleHomeGuideline2,
      TextView moduleHomeTextview10, TextView moduleHomeTextview12, TextView moduleHomeTextview14,
      TextView moduleHomeTextview8, SmartRefreshLayout refreshLayout, RecyclerView rvJwList,
      RecyclerView rvJwListProcess, LayoutTitleBarBinding titleBarLayout, TextView tvApproval,
      TextView tvApprovalAgree, TextView tvApprovalRefuse, TextView tvCounterName,
      TextView tvCreateTime, TextView tvCreateUser, TextView tvMore, TextView tvRemark,
      TextView tvRevoke, TextView tvSalesNum, TextView tvSalesStore, TextView tvSlpName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApplyInfo = clApplyInfo;
    this.ivState = ivState;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.moduleHomeGuideline2 = moduleHomeGuideline2;
    this.moduleHomeTextview10 = moduleHomeTextview10;
    this.moduleHomeTextview12 = moduleHomeTextview12;
    this.moduleHomeTextview14 = moduleHomeTextview14;
    this.moduleHomeTextview8 = moduleHomeTextview8;
    this.refreshLayout = refreshLayout;
    this.rvJwList = rvJwList;
    this.rvJwListProcess = rvJwListProcess;
    this.titleBarLayout = titleBarLayout;
    this.tvApproval = tvApproval;
    this.tvApprovalAgree = tvApprovalAgree;
    this.tvApprovalRefuse = tvApprovalRefuse;
    this.tvCounterName = tvCounterName;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateUser = tvCreateUser;
    this.tvMore = tvMore;
    this.tvRemark = tvRemark;
    this.tvRevoke = tvRevoke;
    this.tvSalesNum = tvSalesNum;
    this.tvSalesStore = tvSalesStore;
    this.tvSlpName = tvSlpName;
  }

  /**
   * Abstract so the subclass can also flag the change and request a rebind whenever the presenter
   * is replaced.
   */
  public abstract void setRefreshPresenter(@Nullable RefreshPresenter refreshPresenter);

  @Nullable
  public RefreshPresenter getRefreshPresenter() {
    return mRefreshPresenter;
  }

  @NonNull
  public static ModuleHomeSalesApprovalFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeSalesApprovalFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeSalesApprovalFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id and returns the binding created for it; component
    // supplies any custom binding adapters.
    return ViewDataBinding.<ModuleHomeSalesApprovalFrgBinding>inflateInternal(inflater, R.layout.module_home_sales_approval_frg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeSalesApprovalFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSalesApprovalFrgBinding>inflateInternal(inflater, R.layout.module_home_sales_approval_frg, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ModuleHomeSalesApprovalFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesApprovalFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view passed in should be the root of
    // module_home_sales_approval_frg.
    return (ModuleHomeSalesApprovalFrgBinding)bind(component, view, R.layout.module_home_sales_approval_frg);
  }
}
