/*
 * Declares the typed holder for module_home_frag_mm_child, whose only field is the binding of the
 * included layout_ptr. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and hand off to the deprecated ones. Those inflate or check
 * R.layout.module_home_frag_mm_child through ViewDataBinding, and the concrete subclass supplies
 * the field value.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Holds the view references for module_home_frag_mm_child: the included layout_ptr list.
 */
public abstract class ModuleHomeFragMmChildBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the list's own views are reached through its fields.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  /**
   * _localFieldCount is the number of observed sub-objects the subclass tracks; the concrete class
   * passes 1, for rlLayout.
   */
  protected ModuleHomeFragMmChildBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeFragMmChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragMmChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragMmChildBinding>inflateInternal(inflater, R.layout.module_home_frag_mm_child, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeFragMmChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragMmChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached and without layout params
    // from a parent.
    return ViewDataBinding.<ModuleHomeFragMmChildBinding>inflateInternal(inflater, R.layout.module_home_frag_mm_child, null, false, component);
  }

  public static ModuleHomeFragMmChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragMmChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from module_home_frag_mm_child.
    return (ModuleHomeFragMmChildBinding)bind(component, view, R.layout.module_home_frag_mm_child);
  }
}
