/*
 * Declares the typed holder for the write-off scan layout. It keeps three public final view
 * references and no included bindings, set once by the protected constructor. Its static factories
 * inflate R.layout.module_home_app_storecode_write_off_scan_main_act through inflateInternal, or
 * wrap an existing view of it.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_home.R;

/**
 * Holder for the write-off scan screen: title bar, camera view and the typed-entry row.
 */
public abstract class ModuleHomeAppStorecodeWriteOffScanMainActBinding extends ViewDataBinding {
  /**
   * A camera scanning view from the journeyapps barcode scanner library.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  /**
   * A plain LinearLayout; any content or click handling is set up outside this holder.
   */
  @NonNull
  public final LinearLayout layoutBysearch;

  /**
   * A custom title bar held directly as a view, not as an included binding, so no nested binding
   * sits in between.
   */
  @NonNull
  public final JqzCommonTitleBar titleBar;

  /**
   * The shown subclass passes 0 here because the layout has no includes to observe.
   */
  protected ModuleHomeAppStorecodeWriteOffScanMainActBinding(Object _bindingComponent, View _root, int _localFieldCount, DecoratedBarcodeView barcodeView, LinearLayout layoutBysearch, JqzCommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.layoutBysearch = layoutBysearch;
    this.titleBar = titleBar;
  }

  /**
   * Default component; attachToRoot true adds the new root to root.
   */
  @NonNull
  public static ModuleHomeAppStorecodeWriteOffScanMainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent null and attach false, so no parent layout params are applied.
   */
  @NonNull
  public static ModuleHomeAppStorecodeWriteOffScanMainActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppStorecodeWriteOffScanMainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppStorecodeWriteOffScanMainActBinding>inflateInternal(inflater, R.layout.module_home_app_storecode_write_off_scan_main_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppStorecodeWriteOffScanMainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppStorecodeWriteOffScanMainActBinding>inflateInternal(inflater, R.layout.module_home_app_storecode_write_off_scan_main_act, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ModuleHomeAppStorecodeWriteOffScanMainActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppStorecodeWriteOffScanMainActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeAppStorecodeWriteOffScanMainActBinding)bind(component, view, R.layout.module_home_app_storecode_write_off_scan_main_act);
  }
}
