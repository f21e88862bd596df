/*
 * Abstract binding for module_home_activity_bar_code_query holding three views: a FrameLayout
 * container, a JqzCommonTitleBar and a TextView. The static inflate and bind methods give
 * ViewDataBinding the layout id so it builds the concrete subclass, which passes the views in
 * constructor order. The binding has no variables, and the view references stay fixed after
 * construction.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_home.R;

/**
 * Holder for the barcode scan screen: title bar, the scan fragment container and the typed-entry link.
 */
public abstract class ModuleHomeActivityBarCodeQueryBinding extends ViewDataBinding {
  /**
   * container is a plain FrameLayout, and nothing in this binding fills it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final JqzCommonTitleBar titleBar;

  @NonNull
  public final TextView tvInputBarCode;

  /**
   * The three views come after the component, root and observed-field count, in declared field
   * order.
   */
  protected ModuleHomeActivityBarCodeQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, JqzCommonTitleBar titleBar, TextView tvInputBarCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
    this.tvInputBarCode = tvInputBarCode;
  }

  @NonNull
  public static ModuleHomeActivityBarCodeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActivityBarCodeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActivityBarCodeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActivityBarCodeQueryBinding>inflateInternal(inflater, R.layout.module_home_activity_bar_code_query, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActivityBarCodeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActivityBarCodeQueryBinding>inflateInternal(inflater, R.layout.module_home_activity_bar_code_query, null, false, component);
  }

  public static ModuleHomeActivityBarCodeQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActivityBarCodeQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ModuleHomeActivityBarCodeQueryBinding)bind(component, view, R.layout.module_home_activity_bar_code_query);
  }
}
