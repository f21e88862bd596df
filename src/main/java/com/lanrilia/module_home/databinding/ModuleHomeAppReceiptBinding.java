/*
 * Declares the typed holder for the receipt host layout: three public final references set once by
 * the protected constructor, and static factories that inflate the layout or wrap an existing
 * view. Every inflate overload ends in inflateInternal with R.layout.module_home_app_receipt. The
 * bind overloads pass that same resource id, so the instance returned is whatever binding that
 * resource maps to.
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
import com.flyco.tablayout.SlidingTabLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

/**
 * Holder for a receipt list host: title include, the status tabs and the pager of list pages.
 */
public abstract class ModuleHomeAppReceiptBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * A binding of the included title layout, not a view; its views are reached through that
   * binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final ViewPager vpMain;

  /**
   * _localFieldCount is the number of included bindings the subclass observes; the receipt
   * subclass passes 1.
   */
  protected ModuleHomeAppReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tabLayout, LayoutTitleBarBinding titleLayout, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.vpMain = vpMain;
  }

  /**
   * Uses the default component; with attachToRoot true the new root is added to root.
   */
  @NonNull
  public static ModuleHomeAppReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so no parent layout params are applied.
   */
  @NonNull
  public static ModuleHomeAppReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppReceiptBinding>inflateInternal(inflater, R.layout.module_home_app_receipt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppReceiptBinding>inflateInternal(inflater, R.layout.module_home_app_receipt, null, false, component);
  }

  /**
   * Wraps a view already inflated from module_home_app_receipt, using the default component.
   */
  public static ModuleHomeAppReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeAppReceiptBinding)bind(component, view, R.layout.module_home_app_receipt);
  }
}
