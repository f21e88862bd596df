/*
 * Declares typed fields for the module_home_act_detail_commission layout: a button, a bottom
 * LinearLayout, a CommonTabLayout, a ViewPager and the included title bar's binding. Callers get
 * an instance through the inflate and bind overloads, which all end in the library's
 * inflateInternal or bind with this layout id. Those without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the protected
 * constructor.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Holds the view references for module_home_act_detail_commission.
 */
public abstract class ModuleHomeActDetailCommissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAdd;

  @NonNull
  public final android.widget.LinearLayout layoutBottom;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabMain;

  /**
   * Holds the included title bar's binding, not a view, and the title bar's views are reached
   * through it.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpMain;

  /**
   * The subclass must pass views in the order of these parameters, which is alphabetical by field
   * name.
   */
  protected ModuleHomeActDetailCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAdd,
      android.widget.LinearLayout layoutBottom,
      com.flyco.tablayout.CommonTabLayout tabMain,
      com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout,
      androidx.viewpager.widget.ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutBottom = layoutBottom;
    this.tabMain = tabMain;
    this.titleLayout = titleLayout;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ModuleHomeActDetailCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActDetailCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeActDetailCommissionBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActDetailCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActDetailCommissionBinding>inflateInternal(inflater, R.layout.module_home_act_detail_commission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActDetailCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ModuleHomeActDetailCommissionBinding>inflateInternal(inflater, R.layout.module_home_act_detail_commission, null, false, component);
  }

  @Deprecated
  public static ModuleHomeActDetailCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeActDetailCommissionBinding)bind(component, view, R.layout.module_home_act_detail_commission);
  }
}
