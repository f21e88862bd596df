/*
 * Abstract binding for module_home_act_transferrequest_main that keeps three final references: a
 * CommonTabLayout, the included title bar's binding and a ViewPager. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates the concrete subclass, and that
 * subclass supplies the views in constructor order. There are no bindable variables, so nothing
 * declared here changes after construction.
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
import com.lanrilia.module_home.R;

/**
 * Holds the views of the transfer request list: the title bar, the status tabs and their pager.
 */
public abstract class ModuleHomeActTransferrequestMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabMain;

  /**
   * This is a nested binding rather than a View; the title bar's own views sit behind its fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final ViewPager vpMain;

  /**
   * Arguments follow the declared field order. tabMain and vpMain have different types, so
   * swapping them fails to compile.
   */
  protected ModuleHomeActTransferrequestMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout tabMain, LayoutTitleBarBinding titleLayout, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMain = tabMain;
    this.titleLayout = titleLayout;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ModuleHomeActTransferrequestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActTransferrequestMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActTransferrequestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActTransferrequestMainBinding>inflateInternal(inflater, R.layout.module_home_act_transferrequest_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActTransferrequestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActTransferrequestMainBinding>inflateInternal(inflater, R.layout.module_home_act_transferrequest_main, null, false, component);
  }

  public static ModuleHomeActTransferrequestMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActTransferrequestMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ModuleHomeActTransferrequestMainBinding)bind(component, view, R.layout.module_home_act_transferrequest_main);
  }
}
