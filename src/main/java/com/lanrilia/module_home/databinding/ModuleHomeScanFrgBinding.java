/*
 * Exposes the scan layout's single barcode view as a typed field. Its static bind and inflate
 * methods pass this layout's resource id to ViewDataBinding and supply DataBindingUtil's default
 * component when the caller gives none.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeScanFrgBinding extends ViewDataBinding {
  /**
   * This view is the layout's root itself, because the implementation takes it from slot 0.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  /**
   * Arguments arrive in the order the implementation passes them, and the local field count it
   * passes is 0.
   */
  protected ModuleHomeScanFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
  }

  public static ModuleHomeScanFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeScanFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeScanFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // This method casts the result explicitly, while the inflate methods use a type argument; both
    // return the same type.
    return (ModuleHomeScanFrgBinding)bind(component, view, R.layout.module_home_scan_frg);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeScanFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeScanFrgBinding>inflateInternal(inflater, R.layout.module_home_scan_frg, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeScanFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeScanFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and with no parent, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ModuleHomeScanFrgBinding>inflateInternal(inflater, R.layout.module_home_scan_frg, null, false, component);
  }
}
