/*
 * Holds typed references to an included title bar, a sliding tab strip, two text views and a
 * ViewPager, and offers static ways to get an instance. Every inflate overload ends in
 * inflateInternal with the same layout resource, and each bind overload ends in the base bind with
 * that resource. The base class then builds the concrete subclass for the layout, and that
 * subclass fills these fields. The fields are final and set once by the protected constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActGoldPriceMainBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final AppCompatTextView tvGoldTips;

  @NonNull
  public final AppCompatTextView tvSaveEdit;

  @NonNull
  public final ViewPager vpContent;

  /**
   * _localFieldCount tells the base class how many fields it can observe; the subclass passes 1,
   * for the title bar.
   */
  protected ModuleHomeActGoldPriceMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding layoutTitle, SlidingTabLayout stlTab,
      AppCompatTextView tvGoldTips, AppCompatTextView tvSaveEdit, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.stlTab = stlTab;
    this.tvGoldTips = tvGoldTips;
    this.tvSaveEdit = tvSaveEdit;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ModuleHomeActGoldPriceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActGoldPriceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, so layout parameters on the XML root have no
    // parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActGoldPriceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ModuleHomeActGoldPriceMainBinding>inflateInternal(inflater, R.layout.module_home_act_gold_price_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActGoldPriceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ModuleHomeActGoldPriceMainBinding>inflateInternal(inflater, R.layout.module_home_act_gold_price_main, root, attachToRoot, component);
  }

  public static ModuleHomeActGoldPriceMainBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the layout id given below tells the base bind which
    // binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActGoldPriceMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeActGoldPriceMainBinding)bind(component, view, R.layout.module_home_act_gold_price_main);
  }
}
