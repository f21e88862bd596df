/*
 * Typed holder for the layout_ptr layout. It exposes the RecyclerView and the SmartRefreshLayout,
 * and carries one bindable variable, a RefreshPresenter, whose setter a subclass implements. The
 * static inflate overloads load R.layout.layout_ptr, and the bind overloads attach to a view
 * already inflated from it. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrilia.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;

/**
 * View references for R.layout.layout_ptr.
 */
public abstract class LayoutPtrBinding extends ViewDataBinding {
  /**
   * Final, set once by the constructor; LayoutPtrBindingImpl passes the view with
   * R.id.recyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * LayoutPtrBindingImpl passes the layout's root here, so this is the same view as getRoot().
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected com.lanrilia.core.helper.listener.RefreshPresenter mRefreshPresenter;

  /**
   * LayoutPtrBindingImpl stores the presenter, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setRefreshPresenter(
      @Nullable com.lanrilia.core.helper.listener.RefreshPresenter refreshPresenter);

  /**
   * Returns the last value set, or null before any set.
   */
  @Nullable
  public com.lanrilia.core.helper.listener.RefreshPresenter getRefreshPresenter() {
    return mRefreshPresenter;
  }

  /**
   * Subclasses pass the views they mapped; the fields are final, so they cannot be swapped later.
   */
  protected LayoutPtrBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutPtrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPtrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; the two-argument variant below inflates without a parent.
    return ViewDataBinding.<LayoutPtrBinding>inflateInternal(inflater, R.layout.layout_ptr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPtrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPtrBinding>inflateInternal(inflater, R.layout.layout_ptr, null, false, component);
  }

  public static LayoutPtrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPtrBinding bind(@NonNull View view, @Nullable Object component) {
    // This is the inherited static ViewDataBinding.bind(component, view, layoutId), cast to this
    // type.
    return (LayoutPtrBinding)bind(component, view, R.layout.layout_ptr);
  }
}
