/*
 * Defines the typed binding for the layout module_home_salesantithesis_act_goodsdetail, exposing
 * the included title bar binding, a CommonTabLayout and a ViewPager. A subclass resolves these
 * views and passes them to the protected constructor. Callers get instances through bind or
 * inflate. The overloads without a component argument add the default component from
 * DataBindingUtil and delegate to the overloads that take one, which pass this layout id to
 * ViewDataBinding.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeSalesantithesisActGoodsdetailBinding extends ViewDataBinding {
  /**
   * A child binding rather than a View; the title bar's views are reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final CommonTabLayout tabType;

  @NonNull
  public final ViewPager vpGoodsdetail;

  /**
   * Arguments are positional and must follow the subclass's super call in exactly this order.
   */
  protected ModuleHomeSalesantithesisActGoodsdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding layoutTitleBar, CommonTabLayout tabType,
      ViewPager vpGoodsdetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.tabType = tabType;
    this.vpGoodsdetail = vpGoodsdetail;
  }

  public static ModuleHomeSalesantithesisActGoodsdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeSalesantithesisActGoodsdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesantithesisActGoodsdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeSalesantithesisActGoodsdetailBinding)ViewDataBinding.bind(component, view, R.layout.module_home_salesantithesis_act_goodsdetail);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisActGoodsdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleHomeSalesantithesisActGoodsdetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_home_salesantithesis_act_goodsdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeSalesantithesisActGoodsdetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisActGoodsdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until the caller
    // attaches it.
    return (ModuleHomeSalesantithesisActGoodsdetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_home_salesantithesis_act_goodsdetail, null, false, component);
  }
}
