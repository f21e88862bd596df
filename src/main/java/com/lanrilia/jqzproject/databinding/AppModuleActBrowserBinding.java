/*
 * Declares the typed handles of the app_module_act_browser layout, the included title bar binding
 * and the MyBridgeWebView. It also provides static factories that inflate
 * R.layout.app_module_act_browser or wrap an existing view of it. The overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent(). The overloads taking a component
 * are marked deprecated but still do the actual work.
 */
package com.lanrilia.jqzproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.jqzproject.R;

/**
 * Abstract binding for app_module_act_browser: the in-app browser: the title bar and the bridge web view.
 */
public abstract class AppModuleActBrowserBinding extends ViewDataBinding {
  /**
   * The concrete binding passes in the title bar's binding and the web view it located by id. Both
   * are stored unchanged.
   */
  protected AppModuleActBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout, com.lanrilia.jqzproject.callback.MyBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  /**
   * A plain view reference, not a binding, so it is neither rebound nor invalidated together with
   * the title bar.
   */
  @NonNull
  public final com.lanrilia.jqzproject.callback.MyBridgeWebView webView;

  @NonNull
  public static AppModuleActBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppModuleActBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppModuleActBrowserBinding>inflateInternal(inflater, R.layout.app_module_act_browser, root, attachToRoot, component);
  }

  @NonNull
  public static AppModuleActBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppModuleActBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<AppModuleActBrowserBinding>inflateInternal(inflater, R.layout.app_module_act_browser, null, false, component);
  }

  public static AppModuleActBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppModuleActBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppModuleActBrowserBinding)bind(component, view, R.layout.app_module_act_browser);
  }
}
