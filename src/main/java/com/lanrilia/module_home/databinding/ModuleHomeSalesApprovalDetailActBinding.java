/*
 * Holds typed references to the module_home_sales_approval_detail_act layout. These cover a
 * SmartRefreshLayout, two RecyclerViews, an included title bar binding, several TextViews, divider
 * views, a Guideline and a LinearLayout with an image view, all final once the constructor has
 * run. One bindable variable, a RefreshPresenter, is stored in mRefreshPresenter. Only a getter
 * exists here; the setter is abstract and left to the concrete subclass, which must also notify
 * the change. The static bind and inflate overloads resolve a DataBindingComponent, default or
 * given, and pass this layout's id to the base class.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ModuleHomeSalesApprovalDetailActBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutNodata;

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

  /**
   * Included layout held as its own binding, so its views are reached through it rather than
   * directly.
   */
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
  public final TextView tvDataDeleted;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvMore;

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
   * Arguments are positional: a subclass must pass the views in exactly this order, because mixing
   * two TextViews would still compile and silently swap their targets.
   */
  protected ModuleHomeSalesApprovalDetailActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivEmpty, LinearLayout layoutNodata, View line,
      View line1, View line2, View line3, View line4, Guideline moduleHomeGuideline2,
      TextView moduleHomeTextview10, TextView moduleHomeTextview12, TextView moduleHomeTextview14,
      TextView moduleHomeTextview8, SmartRefreshLayout refreshLayout, RecyclerView rvJwList,
      RecyclerView rvJwListProcess, LayoutTitleBarBinding titleBarLayout, TextView tvApproval,
      TextView tvApprovalAgree, TextView tvApprovalRefuse, TextView tvCounterName,
      TextView tvDataDeleted, AppCompatTextView tvEmpty, TextView tvMore, TextView tvRevoke,
      TextView tvSalesNum, TextView tvSalesStore, TextView tvSlpName) {
    // _localFieldCount sets how many observable local fields the base class reserves listener
    // slots for.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutNodata = layoutNodata;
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
    this.tvDataDeleted = tvDataDeleted;
    this.tvEmpty = tvEmpty;
    this.tvMore = tvMore;
    this.tvRevoke = tvRevoke;
    this.tvSalesNum = tvSalesNum;
    this.tvSalesStore = tvSalesStore;
    this.tvSlpName = tvSlpName;
  }

  /**
   * Binds an existing view tree of this layout with the current default component.
   */
  public static ModuleHomeSalesApprovalDetailActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root may still supply layout params while the caller adds the view
   * later.
   */
  @NonNull
  public static ModuleHomeSalesApprovalDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesApprovalDetailActBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeSalesApprovalDetailActBinding)bind(component, view, R.layout.module_home_sales_approval_detail_act);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesApprovalDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeSalesApprovalDetailActBinding)inflateInternal(inflater, R.layout.module_home_sales_approval_detail_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root must be attached by the
   * caller.
   */
  @NonNull
  public static ModuleHomeSalesApprovalDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesApprovalDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeSalesApprovalDetailActBinding)inflateInternal(inflater, R.layout.module_home_sales_approval_detail_act, null, false, component);
  }

  /**
   * Implementations are expected to store the presenter in mRefreshPresenter and trigger a rebind;
   * passing null is allowed by the annotation.
   */
  public abstract void setRefreshPresenter(@Nullable RefreshPresenter refreshPresenter);

  /**
   * Returns the presenter last set, or null if none has been set yet.
   */
  @Nullable
  public RefreshPresenter getRefreshPresenter() {
    return mRefreshPresenter;
  }
}
