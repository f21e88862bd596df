/*
 * Holds typed references to the views of the hook content layout: a BridgeWebView and the binding
 * of the included title bar. The static inflate and bind overloads all resolve to two entry
 * points, inflateInternal for new views and bind for existing ones, passing the same layout
 * resource. The overloads without a component argument supply the default component, so callers
 * can ignore components entirely.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Holds the view references for module_home_home_frag_hook_content: the title bar include and the article web view.
 */
public abstract class ModuleHomeHomeFragHookContentBinding extends ViewDataBinding {
  @NonNull
  public final com.github.lzyzsd.jsbridge.BridgeWebView bwWeb;

  /**
   * A nested binding of the included title bar, not a view. Its rebinds and lifecycle are driven
   * by whichever binding owns it.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to watch, including the
   * included binding.
   */
  protected ModuleHomeHomeFragHookContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.lzyzsd.jsbridge.BridgeWebView bwWeb,
      com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bwWeb = bwWeb;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeHomeFragHookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeHomeFragHookContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeHomeFragHookContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeHomeFragHookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the two-argument form, so only the parent and attach
    // handling differ between them.
    return ViewDataBinding.<ModuleHomeHomeFragHookContentBinding>inflateInternal(inflater, R.layout.module_home_home_frag_hook_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeHomeFragHookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeHomeFragHookContentBinding>inflateInternal(inflater, R.layout.module_home_home_frag_hook_content, null, false, component);
  }

  @Deprecated
  public static ModuleHomeHomeFragHookContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout id maps to this binding type.
    return (ModuleHomeHomeFragHookContentBinding)bind(component, view, R.layout.module_home_home_frag_hook_content);
  }
}
