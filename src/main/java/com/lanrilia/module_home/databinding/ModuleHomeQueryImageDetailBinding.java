/*
 * Holds typed handles for the module_home_query_image_detail layout and the static factories that
 * inflate or bind it. The layout holds an included title bar, two TagFlowLayout groups each inside
 * a FrameLayout, and three AppCompatTextView labels. Every inflate and bind path ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default component from
 * DataBindingUtil when none is given. The library supplies the subclass that maps the views and
 * calls the protected constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The fields are final and set once in the constructor, so they always refer to the views present
 * when the layout was mapped.
 */
public abstract class ModuleHomeQueryImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flCommodityInfo;

  @NonNull
  public final FrameLayout flSalesInfo;

  @NonNull
  public final TagFlowLayout tflCommodityInfo;

  @NonNull
  public final TagFlowLayout tflSalesInfo;

  /**
   * titleLayout is the binding of the included title bar, not a view. Its root and its children
   * are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvCommodity;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSalesInfo;

  /**
   * A subclass relies on this parameter order when it passes in the mapped views. Changing the
   * order would shift which view lands in which field.
   */
  protected ModuleHomeQueryImageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, FrameLayout flCommodityInfo,
      FrameLayout flSalesInfo, TagFlowLayout tflCommodityInfo, TagFlowLayout tflSalesInfo,
      LayoutTitleBarBinding titleLayout, AppCompatTextView tvCommodity,
      AppCompatTextView tvRemark, AppCompatTextView tvSalesInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flCommodityInfo = flCommodityInfo;
    this.flSalesInfo = flSalesInfo;
    this.tflCommodityInfo = tflCommodityInfo;
    this.tflSalesInfo = tflSalesInfo;
    this.titleLayout = titleLayout;
    this.tvCommodity = tvCommodity;
    this.tvRemark = tvRemark;
    this.tvSalesInfo = tvSalesInfo;
  }

  @NonNull
  public static ModuleHomeQueryImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, and returns an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeQueryImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any parent.
    return ViewDataBinding.<ModuleHomeQueryImageDetailBinding>inflateInternal(inflater, R.layout.module_home_query_image_detail, null, false, component);
  }

  @NonNull
  public static ModuleHomeQueryImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeQueryImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated root to that parent before the
    // binding is returned.
    return ViewDataBinding.<ModuleHomeQueryImageDetailBinding>inflateInternal(inflater, R.layout.module_home_query_image_detail, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static ModuleHomeQueryImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeQueryImageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from module_home_query_image_detail, since bind picks
    // the binding class from the layout id.
    return (ModuleHomeQueryImageDetailBinding)bind(component, view, R.layout.module_home_query_image_detail);
  }
}
