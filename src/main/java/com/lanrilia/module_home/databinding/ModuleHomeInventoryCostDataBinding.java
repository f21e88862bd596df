/*
 * Declares the view fields of the inventory cost data screen and provides inflate and bind
 * factories. The fields are a checkbox, a plain view and the nested binding of an included layout.
 * The concrete subclass supplies them through the constructor and links the nested binding's
 * lifecycle and rebinds to its own.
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
import com.lanrilia.module_home.R;

public abstract class ModuleHomeInventoryCostDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbListchange;

  /**
   * Binding of the included layout, not a view; its root view is reached through this binding.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final View viewIndex;

  /**
   * Each field is assigned once here; the local field count tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ModuleHomeInventoryCostDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbListchange, LayoutPtrBinding rlLayout, View viewIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbListchange = cbListchange;
    this.rlLayout = rlLayout;
    this.viewIndex = viewIndex;
  }

  @NonNull
  public static ModuleHomeInventoryCostDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeInventoryCostDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeInventoryCostDataBinding>inflateInternal(inflater, R.layout.module_home_inventory_cost_data, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeInventoryCostDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeInventoryCostDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeInventoryCostDataBinding>inflateInternal(inflater, R.layout.module_home_inventory_cost_data, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static ModuleHomeInventoryCostDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeInventoryCostDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ModuleHomeInventoryCostDataBinding)bind(component, view, R.layout.module_home_inventory_cost_data);
  }
}
