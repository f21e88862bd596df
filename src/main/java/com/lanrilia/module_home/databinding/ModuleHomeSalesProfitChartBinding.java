package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;

/**
 * Base binding for module_home_sales_profit_chart. Its two view fields are set once in the
 * constructor and are never null.
 */
public abstract class ModuleHomeSalesProfitChartBinding extends ViewDataBinding {
    @NonNull
    public final LayoutPtrBinding rlLayout;
    @NonNull
    public final View viewIndex;

  public static ModuleHomeSalesProfitChartBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeSalesProfitChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

    /**
     * The argument order must match the casts in the Impl constructor: include, then view_index.
     */
    protected ModuleHomeSalesProfitChartBinding(Object bindingComponent, View root, int localFieldCount
        , LayoutPtrBinding rlLayout
        , View viewIndex
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlLayout = rlLayout;
        this.viewIndex = viewIndex;
    }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleHomeSalesProfitChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds. When attachToParent is false,
    // parent is not given the view.
    return ViewDataBinding.<ModuleHomeSalesProfitChartBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_sales_profit_chart, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleHomeSalesProfitChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleHomeSalesProfitChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<ModuleHomeSalesProfitChartBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_sales_profit_chart, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModuleHomeSalesProfitChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeSalesProfitChartBinding)bind(component, view, com.lanrilia.module_home.R.layout.module_home_sales_profit_chart);
  }
}
