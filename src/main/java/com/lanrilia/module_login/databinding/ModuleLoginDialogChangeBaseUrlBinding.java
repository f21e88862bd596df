/*
 * Typed holder for the base-url dialog layout: five TextView fields assigned once in the
 * constructor, with no nested bindings to observe. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.module_login_dialog_change_base_url. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Click handling for the rows is not defined
 * in this class.
 */
package com.lanrilia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_login.R;

/**
 * Holds the views of module_login_dialog_change_base_url: one row per server environment and cancel.
 */
public abstract class ModuleLoginDialogChangeBaseUrlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDev;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvUat;

  /**
   * The views arrive in the same order as the fields, which is alphabetical by name. All five
   * share the TextView type, so passing them in another order would compile but swap rows.
   */
  protected ModuleLoginDialogChangeBaseUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvDev,
      TextView tvOnline,
      TextView tvTest,
      TextView tvUat) {
    // _localFieldCount comes from the subclass. With no nested bindings here, no field of this
    // class needs it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDev = tvDev;
    this.tvOnline = tvOnline;
    this.tvTest = tvTest;
    this.tvUat = tvUat;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated dialog view is
   * added to it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ModuleLoginDialogChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginDialogChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleLoginDialogChangeBaseUrlBinding>inflateInternal(inflater, R.layout.module_login_dialog_change_base_url, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleLoginDialogChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginDialogChangeBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no container layout parameters.
    // This suits content that a dialog attaches itself.
    return ViewDataBinding.<ModuleLoginDialogChangeBaseUrlBinding>inflateInternal(inflater, R.layout.module_login_dialog_change_base_url, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ModuleLoginDialogChangeBaseUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLoginDialogChangeBaseUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleLoginDialogChangeBaseUrlBinding)bind(component, view, R.layout.module_login_dialog_change_base_url);
  }
}
