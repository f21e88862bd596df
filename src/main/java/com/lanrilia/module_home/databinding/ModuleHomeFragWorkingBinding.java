/*
 * Holds typed references to the views of the module_home_frag_working layout and one bindable
 * RefreshPresenter. The views are a title bar, a refresh layout with its header and footer, a
 * recycler view, and a broadcast strip with a marquee and a close icon. Callers get an instance
 * from the static inflate or bind methods, which all pass through ViewDataBinding with this one
 * layout resource. ModuleHomeFragWorkingBindingImpl supplies the views and applies the presenter
 * to the refresh layout. Each view field is final and set once in the constructor, so a new view
 * tree needs a new binding.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.helper.listener.RefreshPresenter;
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.lib_common.widget.MarqueeView;
import com.lanrilia.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ModuleHomeFragWorkingBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeView broadcastMarquee;

  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final ClassicsHeader chHeader;

  @NonNull
  public final ImageView ivBroadcastClose;

  @NonNull
  public final LinearLayout layoutBroadcast;

  @NonNull
  public final AutoSizeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JqzCommonTitleBar titleBar;

  /**
   * Bindable, so observers hear of changes through BR.refreshPresenter. It stays null until a
   * presenter is set through the Impl setter, which also schedules a rebind.
   */
  @Bindable
  protected RefreshPresenter mRefreshPresenter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The Impl
   * passes 0 because it observes nothing.
   */
  protected ModuleHomeFragWorkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeView broadcastMarquee, ClassicsFooter cfFooter, ClassicsHeader chHeader,
      ImageView ivBroadcastClose, LinearLayout layoutBroadcast, AutoSizeRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, JqzCommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastMarquee = broadcastMarquee;
    this.cfFooter = cfFooter;
    this.chHeader = chHeader;
    this.ivBroadcastClose = ivBroadcastClose;
    this.layoutBroadcast = layoutBroadcast;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Left abstract so the subclass can raise a dirty flag and request a rebind as well as storing
   * the value.
   */
  public abstract void setRefreshPresenter(@Nullable RefreshPresenter refreshPresenter);

  @Nullable
  public RefreshPresenter getRefreshPresenter() {
    // Returns the value last passed to the setter, or null if none has been set.
    return mRefreshPresenter;
  }

  @NonNull
  public static ModuleHomeFragWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is left detached and the caller must add it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeFragWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, so the layout resource id appears only in
    // these calls and in bind.
    return ViewDataBinding.<ModuleHomeFragWorkingBinding>inflateInternal(inflater, R.layout.module_home_frag_working, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeFragWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragWorkingBinding>inflateInternal(inflater, R.layout.module_home_frag_working, null, false, component);
  }

  public static ModuleHomeFragWorkingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one. The view must be the root of
    // module_home_frag_working for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragWorkingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeFragWorkingBinding)bind(component, view, R.layout.module_home_frag_working);
  }
}
