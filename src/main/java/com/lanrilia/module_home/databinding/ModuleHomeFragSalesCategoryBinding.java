/*
 * Typed factories for the sales category layout. inflate and bind pass the layout id to the base
 * class and return this type, and overloads without a component use DataBindingUtil's default. The
 * two included bindings are stored once in the constructor and exposed as final fields.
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

import com.lanrilia.module_home.R;

/**
 * Holds the view references for module_home_frag_sales_category: the title bar and the pull-to-refresh list includes.
 */
public abstract class ModuleHomeFragSalesCategoryBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  /**
   * The subclass passes the includes in this order, rlLayout and then titleLayout. Both are
   * binding types, so swapping them would not compile without a matching change to the casts.
   */
  protected ModuleHomeFragSalesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout,
      com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeFragSalesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragSalesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeFragSalesCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragSalesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is typed by the generic argument, so no cast is written here.
    return ViewDataBinding.<ModuleHomeFragSalesCategoryBinding>inflateInternal(inflater, R.layout.module_home_frag_sales_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragSalesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragSalesCategoryBinding>inflateInternal(inflater, R.layout.module_home_frag_sales_category, null, false, component);
  }

  @Deprecated
  public static ModuleHomeFragSalesCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ModuleHomeFragSalesCategoryBinding)bind(component, view, R.layout.module_home_frag_sales_category);
  }
}
