/*
 * Declares the view fields for the performance rewards screen and the factory methods that create
 * or attach the binding; the concrete subclass supplies setRefPresenterMain. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and fall through to the
 * deprecated overloads. Those call inflateInternal with this layout's id, so every inflate path
 * builds the binding from the same resource. The bind methods wrap a view that is already inflated
 * from this layout.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Holds the view references for module_home_home_frag_performancerewards: the total row and the pull-to-refresh reward list.
 */
public abstract class ModuleHomeHomeFragPerformancerewardsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutTotalamount;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMain;

  @NonNull
  public final android.widget.TextView tvAmounttips;

  @NonNull
  public final android.widget.TextView tvScreendate;

  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * Backing field for the bindable presenter: the subclass setter writes it, and the subclass
   * binding pass reads it to hook up refreshLayout.
   */
  @Bindable
  protected com.lanrilia.core.helper.listener.RefreshPresenter mRefPresenterMain;

  protected ModuleHomeHomeFragPerformancerewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutTotalamount,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvMain,
      android.widget.TextView tvAmounttips,
      android.widget.TextView tvScreendate,
      android.widget.TextView tvTotal) {
    // The superclass records the local field count. Each view argument is the one mapBindings
    // placed for this layout, and the final fields are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTotalamount = layoutTotalamount;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.tvAmounttips = tvAmounttips;
    this.tvScreendate = tvScreendate;
    this.tvTotal = tvTotal;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; null is accepted
   * per the annotation.
   */
  public abstract void setRefPresenterMain(@Nullable com.lanrilia.core.helper.listener.RefreshPresenter refPresenterMain);

  @Nullable
  public com.lanrilia.core.helper.listener.RefreshPresenter getRefPresenterMain() {
    return mRefPresenterMain;
  }

  @NonNull
  public static ModuleHomeHomeFragPerformancerewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeHomeFragPerformancerewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeHomeFragPerformancerewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeHomeFragPerformancerewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<ModuleHomeHomeFragPerformancerewardsBinding>inflateInternal(inflater, R.layout.module_home_home_frag_performancerewards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeHomeFragPerformancerewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root carries no layout parameters from a container.
    return ViewDataBinding.<ModuleHomeHomeFragPerformancerewardsBinding>inflateInternal(inflater, R.layout.module_home_home_frag_performancerewards, null, false, component);
  }

  @Deprecated
  public static ModuleHomeHomeFragPerformancerewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is passed, so the binding created is the one generated
    // for this layout.
    return (ModuleHomeHomeFragPerformancerewardsBinding)bind(component, view, R.layout.module_home_home_frag_performancerewards);
  }
}
