/*
 * Declares the typed holder for the incoming check list layout. It keeps two public final
 * references to included bindings, a refresh list and a title bar, both set once by the protected
 * constructor. Its static factories inflate R.layout.module_home_app_receipt_incomingcheck through
 * inflateInternal, or wrap an existing view of it.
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

/**
 * Holder for the incoming check goods list: title include and the refresh list include.
 */
public abstract class ModuleHomeAppReceiptIncomingcheckBinding extends ViewDataBinding {
  /**
   * The included layout_ptr binding, not a view.
   */
  @NonNull
  public final LayoutPtrBinding layoutRefresh;

  /**
   * The included title bar binding, not a view.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  /**
   * The parameters run refresh then title, so a subclass must pass them in that order whatever
   * their slot numbers; the shown subclass passes slot 2 and then slot 1.
   */
  protected ModuleHomeAppReceiptIncomingcheckBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPtrBinding layoutRefresh, LayoutTitleBarBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
  }

  /**
   * Default component; attachToRoot true adds the result to root.
   */
  @NonNull
  public static ModuleHomeAppReceiptIncomingcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so no parent layout params are applied.
   */
  @NonNull
  public static ModuleHomeAppReceiptIncomingcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppReceiptIncomingcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppReceiptIncomingcheckBinding>inflateInternal(inflater, R.layout.module_home_app_receipt_incomingcheck, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppReceiptIncomingcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppReceiptIncomingcheckBinding>inflateInternal(inflater, R.layout.module_home_app_receipt_incomingcheck, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ModuleHomeAppReceiptIncomingcheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppReceiptIncomingcheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeAppReceiptIncomingcheckBinding)bind(component, view, R.layout.module_home_app_receipt_incomingcheck);
  }
}
