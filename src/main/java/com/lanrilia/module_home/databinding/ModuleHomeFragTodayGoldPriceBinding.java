/*
 * Declares the binding type for the module_home_frag_today_gold_price layout: the included
 * pull-to-refresh binding and a no-data text view, plus static factories. Overloads without a
 * component pass the default component to the versions that name the layout resource, which either
 * inflate the layout or bind an existing view tree.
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

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeFragTodayGoldPriceBinding extends ViewDataBinding {
  /**
   * The included pull-to-refresh binding, which the subclass also watches as a local field.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * Text view found by its id in the layout.
   */
  @NonNull
  public final TextView tvNoData;

  protected ModuleHomeFragTodayGoldPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrBinding rlLayout, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ModuleHomeFragTodayGoldPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragTodayGoldPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeFragTodayGoldPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragTodayGoldPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the view joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<ModuleHomeFragTodayGoldPriceBinding>inflateInternal(inflater, R.layout.module_home_frag_today_gold_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragTodayGoldPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ModuleHomeFragTodayGoldPriceBinding>inflateInternal(inflater, R.layout.module_home_frag_today_gold_price, null, false, component);
  }

  @Deprecated
  public static ModuleHomeFragTodayGoldPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (ModuleHomeFragTodayGoldPriceBinding)bind(component, view, R.layout.module_home_frag_today_gold_price);
  }
}
