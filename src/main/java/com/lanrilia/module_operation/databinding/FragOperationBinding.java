/*
 * Gives callers typed ways to inflate or bind frag_operation. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.frag_operation, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lanrilia.module_operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_operation.R;

/**
 * Holds the root of frag_operation, the operation tab (a placeholder page).
 */
public abstract class FragOperationBinding extends ViewDataBinding {
  protected FragOperationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, but with the app-wide default component; with attachToRoot
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragOperationBinding>inflateInternal(inflater, R.layout.frag_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without layout params from a parent.
    return ViewDataBinding.<FragOperationBinding>inflateInternal(inflater, R.layout.frag_operation, null, false, component);
  }

  public static FragOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup reaches the module's DataBinderMapperImpl.getDataBinder, which throws when the
    // view's tag is not the one for frag_operation.
    return (FragOperationBinding)bind(component, view, R.layout.frag_operation);
  }
}
