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
 * Holder for a member appointment list page: the refresh list include.
 */
public abstract class ModuleHomeFragSalesAuthorizationChildBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPtrBinding rlLayout;

  protected ModuleHomeFragSalesAuthorizationChildBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeFragSalesAuthorizationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragSalesAuthorizationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragSalesAuthorizationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragSalesAuthorizationChildBinding>inflateInternal(inflater, R.layout.module_home_frag_sales_authorization_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragSalesAuthorizationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragSalesAuthorizationChildBinding>inflateInternal(inflater, R.layout.module_home_frag_sales_authorization_child, null, false, component);
  }

  public static ModuleHomeFragSalesAuthorizationChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragSalesAuthorizationChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeFragSalesAuthorizationChildBinding)bind(component, view, R.layout.module_home_frag_sales_authorization_child);
  }
}
