/*
 * Declares the binding type for the module_home_frag_to_be_list layout, whose only exposed member
 * is the included pull-to-refresh binding, plus static factories. Overloads without a component
 * use the default component and end in the component-taking versions, which name the layout
 * resource.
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

public abstract class ModuleHomeFragToBeListBinding extends ViewDataBinding {
  /**
   * Binding of the included pull-to-refresh layout, supplied by the subclass and kept for the life
   * of this binding.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  protected ModuleHomeFragToBeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrBinding rlLayout) {
    // The subclass passes the local field count, which lets the base class watch rlLayout as an
    // observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeFragToBeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragToBeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleHomeFragToBeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragToBeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ModuleHomeFragToBeListBinding>inflateInternal(inflater, R.layout.module_home_frag_to_be_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFragToBeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragToBeListBinding>inflateInternal(inflater, R.layout.module_home_frag_to_be_list, null, false, component);
  }

  @Deprecated
  public static ModuleHomeFragToBeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns ViewDataBinding, so the cast gives callers this layout's type.
    return (ModuleHomeFragToBeListBinding)bind(component, view, R.layout.module_home_frag_to_be_list);
  }
}
