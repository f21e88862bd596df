/*
 * Declares the typed view handles for the module_home_sales_profit_data layout: a CheckBox, the
 * included layout_ptr binding and a plain View, each set once in the constructor. Callers obtain
 * an instance through the static bind and inflate entry points. The shorter forms fill in the
 * default DataBindingComponent and delegate to the deprecated Object-typed forms. Those call
 * ViewDataBinding with this layout's resource id and return the result as this type. No variables
 * are declared, so a concrete binding has nothing of its own to bind beyond forwarding to the
 * include.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;

public abstract class ModuleHomeSalesProfitDataBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbListchange;
    @NonNull
    public final LayoutPtrBinding rlLayout;
    @NonNull
    public final View viewIndex;

  /**
   * The view is expected to be the root of this layout; the default component is filled in.
   */
  public static ModuleHomeSalesProfitDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeSalesProfitDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, then follows the deprecated four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

    /**
     * localFieldCount sizes the table of observed fields; the concrete binding in this module
     * passes 1, for the include.
     */
    protected ModuleHomeSalesProfitDataBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox cbListchange
        , LayoutPtrBinding rlLayout
        , View viewIndex
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbListchange = cbListchange;
        this.rlLayout = rlLayout;
        this.viewIndex = viewIndex;
    }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleHomeSalesProfitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout against parent, attaching it only when attachToParent
    // is true, and returns its binding.
    return ViewDataBinding.<ModuleHomeSalesProfitDataBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_sales_profit_data, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleHomeSalesProfitDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleHomeSalesProfitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container.
    return ViewDataBinding.<ModuleHomeSalesProfitDataBinding>inflateInternal(inflater, com.lanrilia.module_home.R.layout.module_home_sales_profit_data, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModuleHomeSalesProfitDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (ModuleHomeSalesProfitDataBinding)bind(component, view, com.lanrilia.module_home.R.layout.module_home_sales_profit_data);
  }
}
