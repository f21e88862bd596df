/*
 * Typed view holder for the module_home_act_companylocout_main layout: a tab bar, a view pager, a
 * JewelryGroupLayout and an included title bar. Each inflate and bind overload leads into the data
 * binding library with that one layout resource. A subclass constructor fills the four final
 * fields once.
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

public abstract class ModuleHomeActCompanylocoutMainBinding extends ViewDataBinding {
  @NonNull
  public final JewelryGroupLayout jewelryLayout;

  @NonNull
  public final CommonTabLayout tabMain;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Called by the concrete subclass with views already found in the layout. _localFieldCount is
   * passed to the base class unchanged.
   */
  protected ModuleHomeActCompanylocoutMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JewelryGroupLayout jewelryLayout, CommonTabLayout tabMain,
      LayoutTitleBarBinding titleLayout, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jewelryLayout = jewelryLayout;
    this.tabMain = tabMain;
    this.titleLayout = titleLayout;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ModuleHomeActCompanylocoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActCompanylocoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActCompanylocoutMainBinding>inflateInternal(inflater, R.layout.module_home_act_companylocout_main, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActCompanylocoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActCompanylocoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActCompanylocoutMainBinding>inflateInternal(inflater, R.layout.module_home_act_companylocout_main, null, false, component);
  }

  public static ModuleHomeActCompanylocoutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActCompanylocoutMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from module_home_act_companylocout_main.
    return (ModuleHomeActCompanylocoutMainBinding)bind(component, view, R.layout.module_home_act_companylocout_main);
  }
}
