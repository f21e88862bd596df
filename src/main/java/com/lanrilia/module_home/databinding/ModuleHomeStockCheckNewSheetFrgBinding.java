/*
 * Typed access to the module_home_stock_check_new_sheet_frg layout: a FrameLayout, the binding of
 * an included layout and a text view. The static factories inflate or bind that layout id through
 * the data binding runtime; the overloads without a component fill in DataBindingUtil's default.
 * The constructor stores views the subclass has already located.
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

public abstract class ModuleHomeStockCheckNewSheetFrgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flList;

  /**
   * A nested binding, not a view. Its root and children are reached through it.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final TextView tvNewSheet;

  /**
   * The subclass passes 1 for _localFieldCount, which is the slot used to observe rlLayout.
   */
  protected ModuleHomeStockCheckNewSheetFrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flList, LayoutPtrBinding rlLayout, TextView tvNewSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flList = flList;
    this.rlLayout = rlLayout;
    this.tvNewSheet = tvNewSheet;
  }

  public static ModuleHomeStockCheckNewSheetFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStockCheckNewSheetFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStockCheckNewSheetFrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from module_home_stock_check_new_sheet_frg.
    return (ModuleHomeStockCheckNewSheetFrgBinding)bind(component, view, R.layout.module_home_stock_check_new_sheet_frg);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckNewSheetFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return (ModuleHomeStockCheckNewSheetFrgBinding)inflateInternal(inflater, R.layout.module_home_stock_check_new_sheet_frg, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeStockCheckNewSheetFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckNewSheetFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the caller attaches the returned root and gets no parent
    // layout params.
    return (ModuleHomeStockCheckNewSheetFrgBinding)inflateInternal(inflater, R.layout.module_home_stock_check_new_sheet_frg, null, false, component);
  }
}
