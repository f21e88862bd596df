/*
 * Declares the sales layout's views, among them a refresh layout, a nested scroll view and two
 * lists, plus one bindable refresh presenter and static factories for the layout. The factories
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those go through ViewDataBinding with the layout id. The presenter setter is left
 * abstract for a subclass.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.module_member.R;

public abstract class ModuleHomeMemberSalesmoreFragBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.header.ClassicsHeader chHeader;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSales;

  @NonNull
  public final RecyclerView rvZjsales;

  @NonNull
  public final TextView tvZjxfdate;

  @Bindable
  protected RefreshPresenter mRefPresenterSalesMore;

  /**
   * Each view is assigned once to a final field. _localFieldCount goes to the parent as the number
   * of observable fields a subclass will track.
   */
  protected ModuleHomeMemberSalesmoreFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.scwang.smartrefresh.layout.header.ClassicsHeader chHeader,
      LinearLayout layoutTop, NestedScrollView nsvMain,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, RecyclerView rvSales,
      RecyclerView rvZjsales, TextView tvZjxfdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chHeader = chHeader;
    this.layoutTop = layoutTop;
    this.nsvMain = nsvMain;
    this.refreshLayout = refreshLayout;
    this.rvSales = rvSales;
    this.rvZjsales = rvZjsales;
    this.tvZjxfdate = tvZjxfdate;
  }

  /**
   * Has no body here, so how a new presenter reaches the views depends entirely on the subclass.
   */
  public abstract void setRefPresenterSalesMore(@Nullable RefreshPresenter refPresenterSalesMore);

  @Nullable
  public RefreshPresenter getRefPresenterSalesMore() {
    return mRefPresenterSalesMore;
  }

  @NonNull
  public static ModuleHomeMemberSalesmoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root, if given, only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeMemberSalesmoreFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeMemberSalesmoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal. The two-argument deprecated overload below repeats
    // the same id, so both must change together.
    return ViewDataBinding.<ModuleHomeMemberSalesmoreFragBinding>inflateInternal(inflater, R.layout.module_home_member_salesmore_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeMemberSalesmoreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeMemberSalesmoreFragBinding>inflateInternal(inflater, R.layout.module_home_member_salesmore_frag, null, false, component);
  }

  public static ModuleHomeMemberSalesmoreFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeMemberSalesmoreFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (ModuleHomeMemberSalesmoreFragBinding)bind(component, view, R.layout.module_home_member_salesmore_frag);
  }
}
