/*
 * Declares typed references to the views of the inventory-cost layout and a bindable click view
 * model, plus static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with the same layout id and differs only in parent, attach flag and binding
 * component. bind builds a binding for a view already inflated from the layout. A concrete
 * subclass passes in the resolved views through the constructor and implements setClickVm.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;
import com.lanrilia.module_home.application.inventoryCost.viewmodel.HomeInventoryCostNetModel;

public abstract class ModuleHomeActInventoryCostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbChart;

  @NonNull
  public final AppCompatRadioButton rbData;

  @NonNull
  public final RadioGroup rgLayout;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvDimension;

  @NonNull
  public final AppCompatTextView tvDirt;

  @NonNull
  public final AppCompatTextView tvScreen;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final View viewIndex;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Written only by subclasses in setClickVm; getClickVm returns it as is, and it stays null until
   * a model is set.
   */
  @Bindable
  protected HomeInventoryCostNetModel mClickVm;

  /**
   * The views arrive already resolved from the inflated hierarchy, and _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected ModuleHomeActInventoryCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton rbChart, AppCompatRadioButton rbData,
      RadioGroup rgLayout, LayoutTitleBarBinding titleLayout, AppCompatTextView tvDimension,
      AppCompatTextView tvDirt, AppCompatTextView tvScreen, AppCompatTextView tvType,
      View viewIndex, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbChart = rbChart;
    this.rbData = rbData;
    this.rgLayout = rgLayout;
    this.titleLayout = titleLayout;
    this.tvDimension = tvDimension;
    this.tvDirt = tvDirt;
    this.tvScreen = tvScreen;
    this.tvType = tvType;
    this.viewIndex = viewIndex;
    this.vpContent = vpContent;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and clears the model.
   */
  public abstract void setClickVm(@Nullable HomeInventoryCostNetModel clickVm);

  @Nullable
  public HomeInventoryCostNetModel getClickVm() {
    return mClickVm;
  }

  @NonNull
  public static ModuleHomeActInventoryCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application's default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActInventoryCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking form, so the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActInventoryCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root has no parent layout
    // params applied.
    return ViewDataBinding.<ModuleHomeActInventoryCostBinding>inflateInternal(inflater, R.layout.module_home_act_inventory_cost, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActInventoryCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to that parent.
    return ViewDataBinding.<ModuleHomeActInventoryCostBinding>inflateInternal(inflater, R.layout.module_home_act_inventory_cost, root, attachToRoot, component);
  }

  public static ModuleHomeActInventoryCostBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActInventoryCostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeActInventoryCostBinding)bind(component, view, R.layout.module_home_act_inventory_cost);
  }
}
