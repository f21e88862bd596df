/*
 * Declares the typed handle for the goods detail layout: five public view fields that a subclass
 * constructor fills once, plus static factories that inflate the layout or bind an existing view.
 * Every factory funnels into the library's inflateInternal or bind with this layout's resource id,
 * and uses the default binding component when none is given.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ModuleHomeStorereturnsActGoodsdetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TagFlowLayout flowLayoutJwInfo;

  @NonNull
  public final RelativeLayout layoutPage;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvSpxx;

  /**
   * Only subclasses call this; the local field count is the number of observable fields the
   * subclass watches, passed straight to the parent.
   */
  protected ModuleHomeStorereturnsActGoodsdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TagFlowLayout flowLayoutJwInfo,
      RelativeLayout layoutPage, LayoutTitleBarBinding titleLayout, TextView tvSpxx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flowLayoutJwInfo = flowLayoutJwInfo;
    this.layoutPage = layoutPage;
    this.titleLayout = titleLayout;
    this.tvSpxx = tvSpxx;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ModuleHomeStorereturnsActGoodsdetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStorereturnsActGoodsdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which layout file is inflated, and the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeStorereturnsActGoodsdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeStorereturnsActGoodsdetailBinding>inflateInternal(inflater, R.layout.module_home_storereturns_act_goodsdetail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStorereturnsActGoodsdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, matching the single-inflater overload.
    return ViewDataBinding.<ModuleHomeStorereturnsActGoodsdetailBinding>inflateInternal(inflater, R.layout.module_home_storereturns_act_goodsdetail, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ModuleHomeStorereturnsActGoodsdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStorereturnsActGoodsdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the library picks the binding
    // class by layout id.
    return (ModuleHomeStorereturnsActGoodsdetailBinding)bind(component, view, R.layout.module_home_storereturns_act_goodsdetail);
  }
}
