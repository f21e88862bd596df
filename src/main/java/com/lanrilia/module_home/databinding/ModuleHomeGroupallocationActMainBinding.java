/*
 * Declares typed handles for a screen with a title-bar include, a tab strip, a group layout and a
 * view pager, plus the static factories that inflate module_home_groupallocation_act_main or bind
 * to it. The non-deprecated factories fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads name the layout resource and cast the library's result
 * to this type.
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

public abstract class ModuleHomeGroupallocationActMainBinding extends ViewDataBinding {
  @NonNull
  public final JewelryGroupLayout jewelryLayout;

  @NonNull
  public final CommonTabLayout tabMain;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final ViewPager vpMain;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The view arguments go
   * straight into the final fields.
   */
  protected ModuleHomeGroupallocationActMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JewelryGroupLayout jewelryLayout, CommonTabLayout tabMain,
      LayoutTitleBarBinding titleLayout, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jewelryLayout = jewelryLayout;
    this.tabMain = tabMain;
    this.titleLayout = titleLayout;
    this.vpMain = vpMain;
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ModuleHomeGroupallocationActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeGroupallocationActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeGroupallocationActMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeGroupallocationActMainBinding)bind(component, view, R.layout.module_home_groupallocation_act_main);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeGroupallocationActMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleHomeGroupallocationActMainBinding)inflateInternal(inflater, R.layout.module_home_groupallocation_act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeGroupallocationActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeGroupallocationActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and gets no layout params
    // from a parent.
    return (ModuleHomeGroupallocationActMainBinding)inflateInternal(inflater, R.layout.module_home_groupallocation_act_main, null, false, component);
  }
}
