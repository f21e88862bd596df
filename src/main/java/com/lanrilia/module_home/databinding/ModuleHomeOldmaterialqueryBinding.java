/*
 * Inflates or binds the module_home_oldmaterialquery layout and exposes its radio buttons, text
 * views, pager, marker view and included title bar as final fields, together with the
 * OldMaterialQueryVModel variable. Every factory ends in inflateInternal or bind keyed by
 * R.layout.module_home_oldmaterialquery, and the overloads without a component pass the default
 * from DataBindingUtil. The getter reads mClickVm directly, while writing it is left to the
 * subclass so that it can raise dirty flags and request a rebind.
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
import com.lanrilia.module_home.application.oldmaterialquery.viewmodel.OldMaterialQueryVModel;

/**
 * Binding for module_home_oldmaterialquery. clickVm is its only variable, and the four text views get
 * click listeners that forward taps to it.
 */
public abstract class ModuleHomeOldmaterialqueryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbChart;

  @NonNull
  public final AppCompatRadioButton rbData;

  @NonNull
  public final RadioGroup rgLayout;

  @Bindable
  protected OldMaterialQueryVModel mClickVm;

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
   * Arguments follow this field order, not the slot order of the subclass's mapping array, so the
   * two must be kept in step when views change.
   */
  protected ModuleHomeOldmaterialqueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rbChart, AppCompatRadioButton rbData, RadioGroup rgLayout,
      LayoutTitleBarBinding titleLayout, AppCompatTextView tvDimension, AppCompatTextView tvDirt,
      AppCompatTextView tvScreen, AppCompatTextView tvType, View viewIndex, ViewPager2 vpContent) {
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

  public static ModuleHomeOldmaterialqueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeOldmaterialqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the last value set, or null before any has been set; reading it does not trigger
   * binding.
   */
  @Nullable
  public OldMaterialQueryVModel getClickVm() {
    return mClickVm;
  }

  /**
   * Abstract so that the implementation can raise its dirty flag and schedule a rebind when it
   * stores the value.
   */
  public abstract void setClickVm(@Nullable OldMaterialQueryVModel clickVm);

  @Deprecated
  public static ModuleHomeOldmaterialqueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the lookup by layout id will not produce this type
    // and the cast fails.
    return (ModuleHomeOldmaterialqueryBinding)bind(component, view, R.layout.module_home_oldmaterialquery);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeOldmaterialqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeOldmaterialqueryBinding)inflateInternal(inflater, R.layout.module_home_oldmaterialquery, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeOldmaterialqueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeOldmaterialqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is returned detached and without parent layout params.
    return (ModuleHomeOldmaterialqueryBinding)inflateInternal(inflater, R.layout.module_home_oldmaterialquery, null, false, component);
  }
}
