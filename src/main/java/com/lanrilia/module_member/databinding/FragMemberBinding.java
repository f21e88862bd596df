/*
 * Typed holder for the member list screen: it exposes the refresh header and footer, the
 * RecyclerView, the SmartRefreshLayout around them and the included title bar's binding. It also
 * carries one bindable RefreshPresenter variable. Callers set the presenter through
 * setRefreshPresenter, which the subclass implements so a change can trigger a rebind;
 * getRefreshPresenter returns whatever was stored last. The static inflate and bind overloads
 * resolve R.layout.frag_member and fill in DataBindingUtil's default component when none is given.
 */
package com.lanrilia.module_member.databinding;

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
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_member.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class FragMemberBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final ClassicsHeader chHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for the included title bar, not a View. The included view is its root.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @Bindable
  protected RefreshPresenter mRefreshPresenter;

  protected FragMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfFooter, ClassicsHeader chHeader, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.chHeader = chHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public RefreshPresenter getRefreshPresenter() {
    return mRefreshPresenter;
  }

  /**
   * Abstract so the implementation can mark the presenter dirty and schedule executeBindings, not
   * just store the field.
   */
  public abstract void setRefreshPresenter(@Nullable RefreshPresenter refreshPresenter);

  @NonNull
  public static FragMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragMemberBinding)ViewDataBinding.<FragMemberBinding>inflateInternal(inflater, R.layout.frag_member, null, false, component);
  }

  @NonNull
  public static FragMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragMemberBinding)ViewDataBinding.<FragMemberBinding>inflateInternal(inflater, R.layout.frag_member, root, attachToRoot, component);
  }

  public static FragMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMemberBinding)bind(component, view, R.layout.frag_member);
  }
}
