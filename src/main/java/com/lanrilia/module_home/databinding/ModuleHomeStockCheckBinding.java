/*
 * Declares typed fields for the views of layout module_home_stock_check: one title bar binding and
 * three text views. It also provides static factories that inflate the layout or attach to an
 * existing view. Each factory ends in ViewDataBinding.bind or inflateInternal with that layout id
 * and casts the result to this type.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeStockCheckBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding titleBarLayout;

  @NonNull
  public final TextView tvInventoryList;

  @NonNull
  public final TextView tvInventoryOffline;

  @NonNull
  public final TextView tvInventoryOnline;

  /**
   * Stores the references supplied by the subclass once; the implementation passes 1 as
   * _localFieldCount, for the title bar binding.
   */
  protected ModuleHomeStockCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding titleBarLayout, TextView tvInventoryList, TextView tvInventoryOffline,
      TextView tvInventoryOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.tvInventoryList = tvInventoryList;
    this.tvInventoryOffline = tvInventoryOffline;
    this.tvInventoryOnline = tvInventoryOnline;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  public static ModuleHomeStockCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static ModuleHomeStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStockCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeStockCheckBinding)bind(component, view, R.layout.module_home_stock_check);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeStockCheckBinding)inflateInternal(inflater, R.layout.module_home_stock_check, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters come from wherever the root is later added.
   */
  @NonNull
  public static ModuleHomeStockCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeStockCheckBinding)inflateInternal(inflater, R.layout.module_home_stock_check, null, false, component);
  }
}
