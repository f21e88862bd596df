/*
 * Declares the binding for the module_home_app_act_messagenotify layout. It gives public handles
 * to the refresh layout, the list and the title bar, plus one bindable presenter. Every static
 * inflate or bind overload does one of two things: it fetches DataBindingUtil's default component
 * and delegates to a sibling overload, or it calls ViewDataBinding with this layout's resource id
 * and casts the result. ModuleHomeAppActMessagenotifyBindingImpl implements the setter and pushes
 * the presenter into the refresh layout when bindings run.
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
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The message centre's kinds (MessageNotifyAct): a title bar, and a pull-to-refresh list whose
 * refresh goes to the refPresenterMain variable.
 */
public abstract class ModuleHomeAppActMessagenotifyBinding extends ViewDataBinding {
  /**
   * These are final handles, filled once by the constructor from the mapped view slots, and they
   * do not change afterwards.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final JqzCommonTitleBar titleBar;

  @Bindable
  protected RefreshPresenter mRefPresenterMain;

  /**
   * _localFieldCount is the number of observable local fields the subclass watches;
   * ModuleHomeAppActMessagenotifyBindingImpl passes 0.
   */
  protected ModuleHomeAppActMessagenotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvMain,
      JqzCommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMain = rvMain;
    this.titleBar = titleBar;
  }

  public abstract void setRefPresenterMain(@Nullable RefreshPresenter refPresenterMain);

  @Nullable
  public RefreshPresenter getRefPresenterMain() {
    // Returns null until a presenter is set, and null again after null is set.
    return mRefPresenterMain;
  }

  @NonNull
  public static ModuleHomeAppActMessagenotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is attached to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppActMessagenotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppActMessagenotifyBinding>inflateInternal(inflater, R.layout.module_home_app_act_messagenotify, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeAppActMessagenotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppActMessagenotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppActMessagenotifyBinding>inflateInternal(inflater, R.layout.module_home_app_act_messagenotify, null, false, component);
  }

  public static ModuleHomeAppActMessagenotifyBinding bind(@NonNull View view) {
    // view is expected to be the root view of this layout; the returned binding is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppActMessagenotifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeAppActMessagenotifyBinding)bind(component, view, R.layout.module_home_app_act_messagenotify);
  }
}
