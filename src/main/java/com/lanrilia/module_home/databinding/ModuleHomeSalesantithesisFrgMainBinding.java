/*
 * Gives typed access to R.layout.module_home_salesantithesis_frg_main, whose only named member is
 * the binding of an included layout rather than a plain view. The short inflate and bind forms add
 * DataBindingUtil's default component and pass on to the long forms, which call into
 * ViewDataBinding. The concrete subclass supplies rlLayout.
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
 * One sales de-confirmation list page: the included pull-to-refresh list.
 */
public abstract class ModuleHomeSalesantithesisFrgMainBinding extends ViewDataBinding {
  /**
   * A LayoutPtrBinding, not a view. Reach the included views through its own fields, and the
   * included root through rlLayout.getRoot().
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  protected ModuleHomeSalesantithesisFrgMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeSalesantithesisFrgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends its layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeSalesantithesisFrgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisFrgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeSalesantithesisFrgMainBinding>inflateInternal(inflater, R.layout.module_home_salesantithesis_frg_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeSalesantithesisFrgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller adds getRoot() to a container.
    return ViewDataBinding.<ModuleHomeSalesantithesisFrgMainBinding>inflateInternal(inflater, R.layout.module_home_salesantithesis_frg_main, null, false, component);
  }

  public static ModuleHomeSalesantithesisFrgMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeSalesantithesisFrgMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ModuleHomeSalesantithesisFrgMainBinding)bind(component, view, R.layout.module_home_salesantithesis_frg_main);
  }
}
