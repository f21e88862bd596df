/*
 * Declares the abstract binding for the module_home_act_login_apv layout: an included title bar
 * and three text views, with no bindable variables. The static inflate and bind methods create a
 * concrete binding through the data-binding library, using the default binding component unless
 * one is passed in.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActLoginApvBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final TextView tvLoginCancel;

  @NonNull
  public final TextView tvLoginConfirm;

  @NonNull
  public final TextView tvScanLoginConfirm;

  /**
   * Fields are set once, from views the subclass takes out of its slot array. The text views
   * arrive in the order cancel, confirm, scan-confirm, which is the reverse of their slot order in
   * the subclass.
   */
  protected ModuleHomeActLoginApvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding layoutTitleBar, TextView tvLoginCancel, TextView tvLoginConfirm,
      TextView tvScanLoginConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.tvLoginCancel = tvLoginCancel;
    this.tvLoginConfirm = tvLoginConfirm;
    this.tvScanLoginConfirm = tvScanLoginConfirm;
  }

  /**
   * Delegates using DataBindingUtil's default component.
   */
  @NonNull
  public static ModuleHomeActLoginApvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActLoginApvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeActLoginApvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActLoginApvBinding>inflateInternal(inflater, R.layout.module_home_act_login_apv, null, false, component);
  }

  /**
   * The layout id fixes which layout is inflated; root and attachToRoot go straight through.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeActLoginApvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActLoginApvBinding>inflateInternal(inflater, R.layout.module_home_act_login_apv, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated, rather than inflating one.
   */
  public static ModuleHomeActLoginApvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding for this layout id to this type.
   */
  @Deprecated
  public static ModuleHomeActLoginApvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeActLoginApvBinding)bind(component, view, R.layout.module_home_act_login_apv);
  }
}
