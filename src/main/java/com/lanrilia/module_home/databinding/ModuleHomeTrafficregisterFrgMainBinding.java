/*
 * Binds the traffic-register main layout: a SmartRefreshLayout with its ClassicsHeader, a
 * RecyclerView, and one bindable RefreshPresenter variable. Callers supply the presenter through
 * the abstract setter. The subclass implements the setter to store the presenter, mark the binding
 * dirty and rebind the refresh layout to it, while the getter only returns the stored field. The
 * inflate and bind overloads resolve to module_home_trafficregister_frg_main, and the forms that
 * take a component object are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ModuleHomeTrafficregisterFrgMainBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Null until a presenter is set. It should change only through
   * setRefPresenterTrafficRegisterMain, so that observers of BR.refPresenterTrafficRegisterMain
   * are notified and a rebind is queued.
   */
  @Bindable
  protected RefreshPresenter mRefPresenterTrafficRegisterMain;

  protected ModuleHomeTrafficregisterFrgMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader chHeader, SmartRefreshLayout refreshLayout,
      RecyclerView rvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chHeader = chHeader;
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind; assigning the field
   * alone would never reach refreshLayout.
   */
  public abstract void setRefPresenterTrafficRegisterMain(@Nullable RefreshPresenter presenter);

  /**
   * Returns null when no presenter has been set, or when null was set.
   */
  @Nullable
  public RefreshPresenter getRefPresenterTrafficRegisterMain() {
    return mRefPresenterTrafficRegisterMain;
  }

  @NonNull
  public static ModuleHomeTrafficregisterFrgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterFrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ModuleHomeTrafficregisterFrgMainBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_frg_main, null, false, _bindingComponent);
  }

  /**
   * Pass the parent container with attachToRoot false to get correct layout params while leaving
   * the adding of the view to the caller.
   */
  @NonNull
  public static ModuleHomeTrafficregisterFrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterFrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ModuleHomeTrafficregisterFrgMainBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_frg_main, root, attachToRoot, _bindingComponent);
  }

  /**
   * The cast in the other overload assumes view was inflated from the main layout resource.
   */
  public static ModuleHomeTrafficregisterFrgMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeTrafficregisterFrgMainBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ModuleHomeTrafficregisterFrgMainBinding)bind(_bindingComponent, view, R.layout.module_home_trafficregister_frg_main);
  }
}
