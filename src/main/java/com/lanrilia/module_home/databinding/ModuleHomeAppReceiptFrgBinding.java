/*
 * Declares the typed holder for the receipt list page layout. It keeps a single public final
 * reference to the included refresh-list binding, set once by the protected constructor. Its
 * static factories inflate R.layout.module_home_app_receipt_frg through inflateInternal, or wrap a
 * view already inflated from it.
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
import com.lanrilia.module_home.R;

/**
 * Holder for a receipt list page: the refresh list include.
 */
public abstract class ModuleHomeAppReceiptFrgBinding extends ViewDataBinding {
  /**
   * A binding of the included layout_ptr layout, not a view; its widgets are reached through it.
   */
  @NonNull
  public final LayoutPtrBinding layoutRefresh;

  /**
   * The receipt page subclass passes 1 here, for its one observed include.
   */
  protected ModuleHomeAppReceiptFrgBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPtrBinding layoutRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
  }

  /**
   * Uses the default component; attachToRoot true adds the new root to root.
   */
  @NonNull
  public static ModuleHomeAppReceiptFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent null and attach false, so no parent layout params are applied.
   */
  @NonNull
  public static ModuleHomeAppReceiptFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppReceiptFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppReceiptFrgBinding>inflateInternal(inflater, R.layout.module_home_app_receipt_frg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppReceiptFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppReceiptFrgBinding>inflateInternal(inflater, R.layout.module_home_app_receipt_frg, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static ModuleHomeAppReceiptFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppReceiptFrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeAppReceiptFrgBinding)bind(component, view, R.layout.module_home_app_receipt_frg);
  }
}
