/*
 * Typed holder for the agreement layout: one nested binding for the included title bar and the
 * tvContent view, both assigned once in the constructor. Every static inflate and bind overload
 * ends in ViewDataBinding with R.layout.module_login_agreement. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_login.R;

/**
 * Holds the views of module_login_agreement: the title and the agreement text.
 */
public abstract class ModuleLoginAgreementBinding extends ViewDataBinding {
  /**
   * Nested binding of the included title bar, so its views are reached through it rather than as
   * fields here.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * Plain view with an id. It is a direct field, not part of a nested binding.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount tells ViewDataBinding how many slots to observe. The subclass passes 1, for
   * the single nested binding.
   */
  protected ModuleLoginAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding titleLayout,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view joins it,
   * as with LayoutInflater.inflate.
   */
  @NonNull
  public static ModuleLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleLoginAgreementBinding>inflateInternal(inflater, R.layout.module_login_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no container layout parameters.
    return ViewDataBinding.<ModuleLoginAgreementBinding>inflateInternal(inflater, R.layout.module_login_agreement, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ModuleLoginAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleLoginAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleLoginAgreementBinding)bind(component, view, R.layout.module_login_agreement);
  }
}
