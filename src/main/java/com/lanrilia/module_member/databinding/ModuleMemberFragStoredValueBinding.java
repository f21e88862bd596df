/*
 * Gives the stored-value fragment layout a typed handle; its only named child is the included
 * pull-to-refresh layout, kept as its own binding in rlLayout. inflate builds the layout from
 * R.layout.module_member_frag_stored_value, and bind wraps a tree inflated earlier. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated versions.
 */
package com.lanrilia.module_member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_member.R;

/**
 * Binding for module_member_frag_stored_value: the refreshable list of deposit bills. No variables.
 */
public abstract class ModuleMemberFragStoredValueBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: the views inside it are reached through its own fields, and its
   * rebinding is driven by this binding.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  /**
   * _localFieldCount is passed on to size the base class's observed-field table.
   */
  protected ModuleMemberFragStoredValueBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ModuleMemberFragStoredValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberFragStoredValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberFragStoredValueBinding>inflateInternal(inflater, R.layout.module_member_frag_stored_value, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ModuleMemberFragStoredValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberFragStoredValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberFragStoredValueBinding>inflateInternal(inflater, R.layout.module_member_frag_stored_value, null, false, component);
  }

  /**
   * Expects a view inflated from module_member_frag_stored_value; the result is cast to this type.
   */
  public static ModuleMemberFragStoredValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberFragStoredValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleMemberFragStoredValueBinding)bind(component, view, R.layout.module_member_frag_stored_value);
  }
}
