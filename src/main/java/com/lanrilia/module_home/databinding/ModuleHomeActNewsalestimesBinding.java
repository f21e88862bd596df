/*
 * Declares the typed view references of module_home_act_newsalestimes and the static ways to
 * obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id. Every bind overload ends in ViewDataBinding.bind. Both use DataBindingUtil's
 * default component unless one is supplied. A subclass fills the two final fields through the
 * protected constructor.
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
 * Typed access to layout module_home_act_newsalestimes: the sales-times feed (title bar, pull-to-refresh list). It has no variables.
 */
public abstract class ModuleHomeActNewsalestimesBinding extends ViewDataBinding {
  /**
   * This is an included layout's binding, not a view; rlLayout.getRoot() returns its top view.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  /**
   * A plain view of the lib_common title bar type, found by id rather than through an included
   * binding.
   */
  @NonNull
  public final com.lanrilia.lib_common.widget.JqzCommonTitleBar titleBar;

  /**
   * Each field is set once. _localFieldCount is passed up so ViewDataBinding can size its table of
   * local field observers.
   */
  protected ModuleHomeActNewsalestimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout,
      com.lanrilia.lib_common.widget.JqzCommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ModuleHomeActNewsalestimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActNewsalestimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through. root gives the layout params, and when
    // attachToRoot is true the inflated view is also added to root.
    return ViewDataBinding.<ModuleHomeActNewsalestimesBinding>inflateInternal(inflater, R.layout.module_home_act_newsalestimes, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActNewsalestimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActNewsalestimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ModuleHomeActNewsalestimesBinding>inflateInternal(inflater, R.layout.module_home_act_newsalestimes, null, false, component);
  }

  public static ModuleHomeActNewsalestimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActNewsalestimesBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an already inflated root of this layout and casts it to this type.
    return (ModuleHomeActNewsalestimesBinding)bind(component, view, R.layout.module_home_act_newsalestimes);
  }
}
