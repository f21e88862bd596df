/*
 * Binds the layout module_home_app_upcodescan_upimghistory_act, which exposes no views of its own,
 * only two included bindings: a title bar and a LayoutPtrBinding. The short static inflate and
 * bind overloads pass DataBindingUtil's default component. The component overloads inflate through
 * ViewDataBinding.inflateInternal with this layout's id, or bind an existing tree. The Impl
 * subclass wires both includes as child bindings and cascades refreshes to them.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeAppUpcodescanUpimghistoryActBinding extends ViewDataBinding {
  /**
   * A nested binding from lib_common; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * The Impl passes 2 for _localFieldCount, one observed field per included binding.
   */
  protected ModuleHomeAppUpcodescanUpimghistoryActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrBinding rlLayout, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeAppUpcodescanUpimghistoryActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeAppUpcodescanUpimghistoryActBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a tree already inflated from this layout.
   */
  public static ModuleHomeAppUpcodescanUpimghistoryActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanUpimghistoryActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanUpimghistoryActBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_upimghistory_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppUpcodescanUpimghistoryActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppUpcodescanUpimghistoryActBinding>inflateInternal(inflater, R.layout.module_home_app_upcodescan_upimghistory_act, null, false, component);
  }

  @Deprecated
  public static ModuleHomeAppUpcodescanUpimghistoryActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (ModuleHomeAppUpcodescanUpimghistoryActBinding)bind(component, view, R.layout.module_home_app_upcodescan_upimghistory_act);
  }
}
