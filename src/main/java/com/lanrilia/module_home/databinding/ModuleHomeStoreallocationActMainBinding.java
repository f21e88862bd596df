/*
 * Gives typed access to the four views of layout module_home_storeallocation_act_main: the title
 * bar's own binding, a CommonTabLayout, a JewelryGroupLayout and a ViewPager. Each is set once in
 * the protected constructor. The static bind and inflate overloads form one chain: the
 * non-deprecated ones fetch DataBindingUtil's default component and delegate to deprecated ones
 * that bind or inflate against this layout id.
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

public abstract class ModuleHomeStoreallocationActMainBinding extends ViewDataBinding {
  @NonNull
  public final JewelryGroupLayout jewelryLayout;

  @NonNull
  public final CommonTabLayout tabMain;

  /**
   * A binding, not a View; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final ViewPager vpMain;

  /**
   * The subclass shown passes _localFieldCount as 1 and supplies views it has already located;
   * this constructor only stores them.
   */
  protected ModuleHomeStoreallocationActMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JewelryGroupLayout jewelryLayout, CommonTabLayout tabMain,
      LayoutTitleBarBinding titleLayout, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jewelryLayout = jewelryLayout;
    this.tabMain = tabMain;
    this.titleLayout = titleLayout;
    this.vpMain = vpMain;
  }

  public static ModuleHomeStoreallocationActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root has no container layout params yet.
   */
  @NonNull
  public static ModuleHomeStoreallocationActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStoreallocationActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStoreallocationActMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout.
    return (ModuleHomeStoreallocationActMainBinding)bind(component, view, R.layout.module_home_storeallocation_act_main);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeStoreallocationActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ModuleHomeStoreallocationActMainBinding)inflateInternal(inflater, R.layout.module_home_storeallocation_act_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeStoreallocationActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root only supplies layout params, unless attachToRoot is true, in which case the
    // inflated view is also added to root.
    return (ModuleHomeStoreallocationActMainBinding)inflateInternal(inflater, R.layout.module_home_storeallocation_act_main, root, attachToRoot, component);
  }
}
