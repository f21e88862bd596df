/*
 * Declares the typed handle for the goods list layout, exposing its list view and included title
 * bar binding as fields that a subclass constructor sets once. Static inflate and bind overloads
 * all route to the library with this layout's resource id, falling back to the default binding
 * component.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeStorereturnsActGoodslistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * The subclass supplies the local field count, which is passed unchanged to the parent.
   */
  protected ModuleHomeStorereturnsActGoodslistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDetail, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetail = rvDetail;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeStorereturnsActGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated root is added to the given parent.
   */
  @NonNull
  public static ModuleHomeStorereturnsActGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStorereturnsActGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library resolves the binding class for this layout id, and the result is cast to this
    // type.
    return ViewDataBinding.<ModuleHomeStorereturnsActGoodslistBinding>inflateInternal(inflater, R.layout.module_home_storereturns_act_goodslist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStorereturnsActGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeStorereturnsActGoodslistBinding>inflateInternal(inflater, R.layout.module_home_storereturns_act_goodslist, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating it again.
   */
  public static ModuleHomeStorereturnsActGoodslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStorereturnsActGoodslistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this layout.
    return (ModuleHomeStorereturnsActGoodslistBinding)bind(component, view, R.layout.module_home_storereturns_act_goodslist);
  }
}
