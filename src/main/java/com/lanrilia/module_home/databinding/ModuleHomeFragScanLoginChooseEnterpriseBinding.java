/*
 * Abstract binding type for the choose-enterprise layout, exposing an included title-bar binding,
 * a RecyclerView and a TextView that a subclass supplies through the constructor. The static
 * inflate and bind methods are the entry points. The short forms fetch DataBindingUtil's default
 * component and delegate to the forms that take an explicit component. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id and
 * return the result typed as this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeFragScanLoginChooseEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final RecyclerView rvScanLoginChooseCompany;

  @NonNull
  public final TextView tvScanLoginChooseCompany;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. The concrete subclass passes
   * 1 so it can track the included title bar.
   */
  protected ModuleHomeFragScanLoginChooseEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding layoutTitleBar,
      RecyclerView rvScanLoginChooseCompany, TextView tvScanLoginChooseCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    this.rvScanLoginChooseCompany = rvScanLoginChooseCompany;
    this.tvScanLoginChooseCompany = tvScanLoginChooseCompany;
  }

  @NonNull
  public static ModuleHomeFragScanLoginChooseEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call. Setting a different default component
    // later changes what new inflations receive.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragScanLoginChooseEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragScanLoginChooseEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // As with LayoutInflater, a non-null root supplies layout parameters for the inflated root,
    // and attachToRoot decides whether it is also added as a child.
    return ViewDataBinding.<ModuleHomeFragScanLoginChooseEnterpriseBinding>inflateInternal(inflater, R.layout.module_home_frag_scan_login_choose_enterprise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragScanLoginChooseEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ModuleHomeFragScanLoginChooseEnterpriseBinding>inflateInternal(inflater, R.layout.module_home_frag_scan_login_choose_enterprise, null, false, component);
  }

  public static ModuleHomeFragScanLoginChooseEnterpriseBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must be this layout's root, because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragScanLoginChooseEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the binding found or created for the view is of another layout's type.
    return (ModuleHomeFragScanLoginChooseEnterpriseBinding) ViewDataBinding.bind(component, view, R.layout.module_home_frag_scan_login_choose_enterprise);
  }
}
