/*
 * Typed factories for the scan-login layout. Each inflate or bind passes the layout id to the base
 * class and returns this type, and overloads without a component use DataBindingUtil's default.
 * The constructor stores the barcode view, the layoutBypic container and the title bar as final
 * fields, so the references are fixed once binding is done.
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
 * Holds the view references for module_home_frag_scan_login.
 */
public abstract class ModuleHomeFragScanLoginBinding extends ViewDataBinding {
  /**
   * The barcode scanner widget from the layout, set once from the mapped slot.
   */
  @NonNull
  public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView;

  @NonNull
  public final android.widget.LinearLayout layoutBypic;

  /**
   * The title bar is a lib_common widget placed directly in the layout, not an included binding.
   */
  @NonNull
  public final com.lanrilia.lib_common.widget.JqzCommonTitleBar titleBar;

  /**
   * The argument order must match what the subclass passes; the three types differ, so a swap
   * fails to compile.
   */
  protected ModuleHomeFragScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView,
      android.widget.LinearLayout layoutBypic,
      com.lanrilia.lib_common.widget.JqzCommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.layoutBypic = layoutBypic;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ModuleHomeFragScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeFragScanLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragScanLoginBinding>inflateInternal(inflater, R.layout.module_home_frag_scan_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout params are not resolved against any container.
    return ViewDataBinding.<ModuleHomeFragScanLoginBinding>inflateInternal(inflater, R.layout.module_home_frag_scan_login, null, false, component);
  }

  @Deprecated
  public static ModuleHomeFragScanLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of this layout.
    return (ModuleHomeFragScanLoginBinding)bind(component, view, R.layout.module_home_frag_scan_login);
  }
}
