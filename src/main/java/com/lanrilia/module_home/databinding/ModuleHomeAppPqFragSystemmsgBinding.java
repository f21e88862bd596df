/*
 * Types the binding of the module_home_app_pq_frag_systemmsg layout around one field, its included
 * layout_ptr, and offers static ways to inflate that layout or bind an existing view from it. Each
 * overload that lacks a component forwards DataBindingUtil.getDefaultComponent() to a deprecated
 * counterpart. The inflate counterparts get their return type from the type argument to
 * inflateInternal, while bind still casts.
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
 * System messages: the pull-to-refresh list (SystemMsgFrag).
 */
public abstract class ModuleHomeAppPqFragSystemmsgBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_ptr, not a view; ModuleHomeAppPqFragSystemmsgBindingImpl fills
   * it from slot 1 and runs its pending bindings.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  protected ModuleHomeAppPqFragSystemmsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
   * added to it.
   */
  @NonNull
  public static ModuleHomeAppPqFragSystemmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppPqFragSystemmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppPqFragSystemmsgBinding>inflateInternal(inflater, R.layout.module_home_app_pq_frag_systemmsg, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeAppPqFragSystemmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppPqFragSystemmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppPqFragSystemmsgBinding>inflateInternal(inflater, R.layout.module_home_app_pq_frag_systemmsg, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from module_home_app_pq_frag_systemmsg; the default
   * component is used.
   */
  public static ModuleHomeAppPqFragSystemmsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppPqFragSystemmsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeAppPqFragSystemmsgBinding)bind(component, view, R.layout.module_home_app_pq_frag_systemmsg);
  }
}
