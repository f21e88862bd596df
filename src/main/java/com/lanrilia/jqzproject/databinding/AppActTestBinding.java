/*
 * Declares the typed handles of the app_act_test layout and the static ways to get a binding for
 * it: inflate the layout fresh, or wrap a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.app_act_test. The
 * overloads without a component parameter supply DataBindingUtil.getDefaultComponent().
 */
package com.lanrilia.jqzproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.jqzproject.R;

/**
 * Abstract binding for app_act_test: the sample list page: the title bar and the pull-to-refresh list.
 */
public abstract class AppActTestBinding extends ViewDataBinding {
  /**
   * Called by the concrete binding once the layout's views are mapped. Both included-layout
   * bindings arrive already built and are stored unchanged.
   */
  protected AppActTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * Binding of the included layout_ptr. Its views are reached through this binding rather than
   * directly from this class.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  @NonNull
  public static AppActTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AppActTestBinding>inflateInternal(inflater, R.layout.app_act_test, root, attachToRoot, component);
  }

  @NonNull
  public static AppActTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent, so the caller must attach the returned root.
    return ViewDataBinding.<AppActTestBinding>inflateInternal(inflater, R.layout.app_act_test, null, false, component);
  }

  public static AppActTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from app_act_test. The result is cast to this type.
    return (AppActTestBinding)bind(component, view, R.layout.app_act_test);
  }
}
