/*
 * Declares typed handles for the main screen layout and the factories that create them. The
 * handles are a frame container, a bottom navigation bar and the binding of the included title
 * bar. The overloads without a component pass DataBindingUtil's default component on. The
 * overloads that take a component give the layout id to ViewDataBinding.inflateInternal for a new
 * tree, or to bind for an existing one. The protected constructor sets each field once.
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
 * Holds the view references for module_home_trafficregister_act_newmain: title bar, the tab page container and the bottom navigation.
 */
public abstract class ModuleHomeTrafficregisterActNewmainBinding extends ViewDataBinding {
  /**
   * This container has no bound content, so the screen's own code decides what goes in it.
   */
  @NonNull
  public final android.widget.FrameLayout llFrameLayout;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;

  /**
   * This is the binding of the included title bar, not a view; the inner views are reached through
   * its fields.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  /**
   * _localFieldCount is passed on to the base class; the concrete subclass passes 1, its single
   * include.
   */
  protected ModuleHomeTrafficregisterActNewmainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout llFrameLayout, com.google.android.material.bottomnavigation.BottomNavigationView navigation, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFrameLayout = llFrameLayout;
    this.navigation = navigation;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeTrafficregisterActNewmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterActNewmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ModuleHomeTrafficregisterActNewmainBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_act_newmain, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeTrafficregisterActNewmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterActNewmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree with no parent; the caller must attach getRoot() before the tree is shown.
    return ViewDataBinding.<ModuleHomeTrafficregisterActNewmainBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_act_newmain, null, false, component);
  }

  public static ModuleHomeTrafficregisterActNewmainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeTrafficregisterActNewmainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete class for the view, so the view must be this layout's root.
    return (ModuleHomeTrafficregisterActNewmainBinding)bind(component, view, R.layout.module_home_trafficregister_act_newmain);
  }
}
