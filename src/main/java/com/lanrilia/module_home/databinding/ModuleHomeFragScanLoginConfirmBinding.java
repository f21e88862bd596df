/*
 * Abstract binding type for the scan-login confirmation layout: an included title-bar binding and
 * three TextViews, which the concrete subclass supplies in constructor order. The short inflate
 * and bind forms fetch DataBindingUtil's default component and pass it on. The component-taking
 * forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource
 * id and return the result as this type.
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

public abstract class ModuleHomeFragScanLoginConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final TextView tvLoginCancel;

  @NonNull
  public final TextView tvLoginConfirm;

  @NonNull
  public final TextView tvScanLoginConfirm;

  /**
   * Parameter order is title bar, cancel, confirm, then scan-login text. The subclass must pass
   * its array slots in this order, not in slot order.
   */
  protected ModuleHomeFragScanLoginConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding layoutTitleBar, TextView tvLoginCancel,
      TextView tvLoginConfirm, TextView tvScanLoginConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.tvLoginCancel = tvLoginCancel;
    this.tvLoginConfirm = tvLoginConfirm;
    this.tvScanLoginConfirm = tvScanLoginConfirm;
  }

  @NonNull
  public static ModuleHomeFragScanLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every short overload behaves like the
    // component-taking form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragScanLoginConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragScanLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters for the inflated root. attachToRoot decides
    // whether the root is also added to that parent.
    return ViewDataBinding.<ModuleHomeFragScanLoginConfirmBinding>inflateInternal(inflater, R.layout.module_home_frag_scan_login_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragScanLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's XML layout parameters unresolved
    // until a caller adds it to a container.
    return ViewDataBinding.<ModuleHomeFragScanLoginConfirmBinding>inflateInternal(inflater, R.layout.module_home_frag_scan_login_confirm, null, false, component);
  }

  public static ModuleHomeFragScanLoginConfirmBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the returned binding is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragScanLoginConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A binding of another layout's type at this view makes the cast throw a ClassCastException.
    return (ModuleHomeFragScanLoginConfirmBinding) ViewDataBinding.bind(component, view, R.layout.module_home_frag_scan_login_confirm);
  }
}
