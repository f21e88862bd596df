/*
 * Typed access to the module_home_stock_check_goodsdetail_frg layout: a classic refresh header,
 * the SmartRefreshLayout and a RecyclerView, plus one bindable RefreshPresenter variable. The
 * static factories hand this layout id to the data binding runtime. The overloads without a
 * component delegate using DataBindingUtil's default. The presenter is supplied through the
 * abstract setter; the subclass stores it, marks itself dirty and requests the rebind that applies
 * it to the refresh container.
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

public abstract class ModuleHomeStockCheckGoodsdetailFrgBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  @Bindable
  protected RefreshPresenter mRefPresenterGoodsDetail;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected ModuleHomeStockCheckGoodsdetailFrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader chHeader, SmartRefreshLayout refreshLayout,
      RecyclerView rvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chHeader = chHeader;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
  }

  public static ModuleHomeStockCheckGoodsdetailFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStockCheckGoodsdetailFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It is abstract so the implementation can flag the binding dirty and request a rebind after
   * storing the value. Writing the field directly would skip both steps.
   */
  public abstract void setRefPresenterGoodsDetail(@Nullable RefreshPresenter refPresenterGoodsDetail);

  @Nullable
  public RefreshPresenter getRefPresenterGoodsDetail() {
    return mRefPresenterGoodsDetail;
  }

  @Deprecated
  public static ModuleHomeStockCheckGoodsdetailFrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from module_home_stock_check_goodsdetail_frg.
    return (ModuleHomeStockCheckGoodsdetailFrgBinding)bind(component, view, R.layout.module_home_stock_check_goodsdetail_frg);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckGoodsdetailFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return (ModuleHomeStockCheckGoodsdetailFrgBinding)inflateInternal(inflater, R.layout.module_home_stock_check_goodsdetail_frg, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeStockCheckGoodsdetailFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckGoodsdetailFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the caller must attach the returned root itself.
    return (ModuleHomeStockCheckGoodsdetailFrgBinding)inflateInternal(inflater, R.layout.module_home_stock_check_goodsdetail_frg, null, false, component);
  }
}
