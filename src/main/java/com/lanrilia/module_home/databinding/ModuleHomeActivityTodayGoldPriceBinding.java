/*
 * Holds typed references to the views of the module_home_activity_today_gold_price layout: an
 * included title-bar binding, a LinearLayout, a MagicIndicator, a TextView and a ViewPager, each
 * as a final non-null field. Instances come from inflating that layout or binding a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which supply the layout id to ViewDataBinding. A concrete subclass
 * fills the fields from its mapped view array.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ModuleHomeActivityTodayGoldPriceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MagicIndicator tabTodayGoldPrice;

  @NonNull
  public final TextView tvGoldPriceStore;

  @NonNull
  public final ViewPager vpTodayGoldPrice;

  /**
   * _localFieldCount is how many observable fields the subclass tracks through onFieldChange; it
   * goes to ViewDataBinding unchanged.
   */
  protected ModuleHomeActivityTodayGoldPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding layoutTitleBar, LinearLayout llTab,
      MagicIndicator tabTodayGoldPrice, TextView tvGoldPriceStore, ViewPager vpTodayGoldPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.llTab = llTab;
    this.tabTodayGoldPrice = tabTodayGoldPrice;
    this.tvGoldPriceStore = tvGoldPriceStore;
    this.vpTodayGoldPrice = vpTodayGoldPrice;
  }

  /**
   * The view must come from module_home_activity_today_gold_price, because the result is cast to
   * this binding type for that layout id.
   */
  public static ModuleHomeActivityTodayGoldPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActivityTodayGoldPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout params; with true the inflated root
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActivityTodayGoldPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A null component means no custom binding adapters are supplied for this view.
    return (ModuleHomeActivityTodayGoldPriceBinding)bind(component, view, R.layout.module_home_activity_today_gold_price);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActivityTodayGoldPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, which this cast
    // assumes is of this type.
    return (ModuleHomeActivityTodayGoldPriceBinding)inflateInternal(inflater, R.layout.module_home_activity_today_gold_price, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActivityTodayGoldPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActivityTodayGoldPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the root detached and leaves its XML layout params unresolved.
    return (ModuleHomeActivityTodayGoldPriceBinding)inflateInternal(inflater, R.layout.module_home_activity_today_gold_price, null, false, component);
  }
}
