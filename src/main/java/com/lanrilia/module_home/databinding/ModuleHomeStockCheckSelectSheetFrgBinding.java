/*
 * Holds typed references for the stock-check selection sheet layout: a list frame, an included
 * pull-to-refresh binding and two text views. A concrete subclass passes them into the protected
 * constructor. The static inflate and bind overloads without a component supply the default one,
 * and the deprecated overloads inflate or bind the fixed layout resource.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeStockCheckSelectSheetFrgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flList;

  /**
   * A nested binding, not a View; the pull-to-refresh layout's views are reached through it.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoldPriceStore;

  /**
   * The subclass passes arguments by position, and tvConfirm and tvGoldPriceStore share a type, so
   * swapping them would compile but bind the wrong views.
   */
  protected ModuleHomeStockCheckSelectSheetFrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flList, LayoutPtrBinding rlLayout, TextView tvConfirm,
      TextView tvGoldPriceStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flList = flList;
    this.rlLayout = rlLayout;
    this.tvConfirm = tvConfirm;
    this.tvGoldPriceStore = tvGoldPriceStore;
  }

  @NonNull
  public static ModuleHomeStockCheckSelectSheetFrgBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStockCheckSelectSheetFrgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckSelectSheetFrgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal is given this class's own layout resource.
    return (ModuleHomeStockCheckSelectSheetFrgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_home_stock_check_select_sheet_frg, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckSelectSheetFrgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ModuleHomeStockCheckSelectSheetFrgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_home_stock_check_select_sheet_frg, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a hierarchy already inflated from this layout.
   */
  public static ModuleHomeStockCheckSelectSheetFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStockCheckSelectSheetFrgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ModuleHomeStockCheckSelectSheetFrgBinding)bind(bindingComponent, view, R.layout.module_home_stock_check_select_sheet_frg);
  }
}
