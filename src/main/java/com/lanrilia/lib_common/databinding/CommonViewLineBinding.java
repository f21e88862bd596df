/*
 * Typed holder for the common_view_line layout, which exposes no views. The inflate overloads load
 * R.layout.common_view_line, and bind attaches to a view already inflated from it. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which make the library call.
 */
package com.lanrilia.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.R;

/**
 * View references for R.layout.common_view_line.
 */
public abstract class CommonViewLineBinding extends ViewDataBinding {

  /**
   * Forwards to ViewDataBinding unchanged; CommonViewLineBindingImpl passes the root and 0
   * observed fields.
   */
  protected CommonViewLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static CommonViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the line to root; false uses root only for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonViewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonViewLineBinding>inflateInternal(inflater, R.layout.common_view_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root's layout parameters are not applied, and the caller adds getRoot()
    // to a hierarchy.
    return ViewDataBinding.<CommonViewLineBinding>inflateInternal(inflater, R.layout.common_view_line, null, false, component);
  }

  public static CommonViewLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewLineBinding bind(@NonNull View view, @Nullable Object component) {
    // This unqualified bind is the inherited static ViewDataBinding.bind(component, view,
    // layoutId), not one of this class's overloads, since those take a View first.
    return (CommonViewLineBinding)bind(component, view, R.layout.common_view_line);
  }
}
