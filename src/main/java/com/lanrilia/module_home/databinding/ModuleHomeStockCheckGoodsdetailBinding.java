/*
 * Holds typed references to the views of the module_home_stock_check_goodsdetail layout and offers
 * static factories that inflate or bind that layout. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with the same layout id, so the runtime chooses the concrete subclass and casts
 * it back to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the ones that do. The constructor stores views the
 * subclass has already located.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeStockCheckGoodsdetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutMain;

  @NonNull
  public final LinearLayout layoutPdnum;

  @NonNull
  public final LinearLayout layoutPknum;

  @NonNull
  public final LinearLayout layoutPynum;

  @NonNull
  public final LinearLayout layoutTotalnum;

  /**
   * This is the binding of an included title bar layout, not a plain view. Its own views are
   * reached through this binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvPdnum;

  @NonNull
  public final TextView tvPknum;

  @NonNull
  public final TextView tvPynum;

  @NonNull
  public final TextView tvTotalnum;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The views arrive already
   * resolved, so this class does no lookup of its own.
   */
  protected ModuleHomeStockCheckGoodsdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout framelayoutMain, LinearLayout layoutPdnum,
      LinearLayout layoutPknum, LinearLayout layoutPynum, LinearLayout layoutTotalnum,
      LayoutTitleBarBinding titleLayout, TextView tvPdnum, TextView tvPknum, TextView tvPynum,
      TextView tvTotalnum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutMain = framelayoutMain;
    this.layoutPdnum = layoutPdnum;
    this.layoutPknum = layoutPknum;
    this.layoutPynum = layoutPynum;
    this.layoutTotalnum = layoutTotalnum;
    this.titleLayout = titleLayout;
    this.tvPdnum = tvPdnum;
    this.tvPknum = tvPknum;
    this.tvPynum = tvPynum;
    this.tvTotalnum = tvTotalnum;
  }

  public static ModuleHomeStockCheckGoodsdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStockCheckGoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStockCheckGoodsdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from module_home_stock_check_goodsdetail.
    return (ModuleHomeStockCheckGoodsdetailBinding)bind(component, view, R.layout.module_home_stock_check_goodsdetail);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckGoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return (ModuleHomeStockCheckGoodsdetailBinding)inflateInternal(inflater, R.layout.module_home_stock_check_goodsdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeStockCheckGoodsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent, so it delegates to the overload that inflates with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckGoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It passes a null parent and false, so no parent layout params are applied and the caller
    // must attach the returned root.
    return (ModuleHomeStockCheckGoodsdetailBinding)inflateInternal(inflater, R.layout.module_home_stock_check_goodsdetail, null, false, component);
  }
}
