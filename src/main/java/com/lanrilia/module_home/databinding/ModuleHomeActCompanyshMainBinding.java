/*
 * Gives typed access to the module_home_act_companysh_main layout: a CommonTabLayout, a
 * JewelryGroupLayout, a ViewPager and the binding of an included title bar. Instances come only
 * from the static inflate and bind methods. Each of them reaches the base ViewDataBinding's
 * inflateInternal or bind with this layout's id, and the ones without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the four views through the
 * protected constructor, after which the fields never change.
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

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.JewelryGroupLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActCompanyshMainBinding extends ViewDataBinding {
  @NonNull
  public final JewelryGroupLayout jewelryLayout;

  @NonNull
  public final CommonTabLayout tabMain;

  /**
   * This is a child binding rather than a view, so the title bar's views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Parameters are in alphabetical field order, not layout order; the subclass passes slots to
   * match, so reordering here breaks its casts.
   */
  protected ModuleHomeActCompanyshMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JewelryGroupLayout jewelryLayout, CommonTabLayout tabMain,
      LayoutTitleBarBinding titleLayout, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jewelryLayout = jewelryLayout;
    this.tabMain = tabMain;
    this.titleLayout = titleLayout;
    this.vpMain = vpMain;
  }

  public static ModuleHomeActCompanyshMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActCompanyshMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActCompanyshMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding class for the resource id.
    return (ModuleHomeActCompanyshMainBinding)bind(component, view, R.layout.module_home_act_companysh_main);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyshMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeActCompanyshMainBinding)inflateInternal(inflater, R.layout.module_home_act_companysh_main, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActCompanyshMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyshMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false means the caller must add the returned root view
    // itself.
    return (ModuleHomeActCompanyshMainBinding)inflateInternal(inflater, R.layout.module_home_act_companysh_main, null, false, component);
  }
}
