/*
 * Gives typed access to the views of the inventory-query layout together with a bindable
 * HomeInventoryQueryNetModel, and static helpers to inflate or bind that layout. The overloads
 * without a component fill in the default one and delegate to the deprecated forms that take it.
 * Those forms call inflateInternal or bind with this layout id. The concrete binding passes every
 * resolved view into the constructor and implements setClickVm.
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
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel;

public abstract class ModuleHomeActInventoryQueryBinding extends ViewDataBinding {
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
   * Set only through a subclass's setClickVm; getClickVm returns it unchanged and it is null
   * before then.
   */
  @Bindable
  protected HomeInventoryQueryNetModel mClickVm;

  /**
   * Only stores the view references; the base class receives the component, root and the count of
   * observed local fields.
   */
  protected ModuleHomeActInventoryQueryBinding(Object _bindingComponent, View _root,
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
   * Implementations record the model and request a rebind; null is allowed.
   */
  public abstract void setClickVm(@Nullable HomeInventoryQueryNetModel clickVm);

  @Nullable
  public HomeInventoryQueryNetModel getClickVm() {
    return mClickVm;
  }

  @NonNull
  public static ModuleHomeActInventoryQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActInventoryQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component-taking form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActInventoryQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root with no parent layout params.
    return ViewDataBinding.<ModuleHomeActInventoryQueryBinding>inflateInternal(inflater, R.layout.module_home_act_inventory_query, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActInventoryQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent.
    return ViewDataBinding.<ModuleHomeActInventoryQueryBinding>inflateInternal(inflater, R.layout.module_home_act_inventory_query, root, attachToRoot, component);
  }

  public static ModuleHomeActInventoryQueryBinding bind(@NonNull View view) {
    // Wraps a view already built from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActInventoryQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the framework which binding class to create for the view.
    return (ModuleHomeActInventoryQueryBinding)bind(component, view, R.layout.module_home_act_inventory_query);
  }
}
