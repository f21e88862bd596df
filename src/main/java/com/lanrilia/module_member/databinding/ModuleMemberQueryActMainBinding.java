/*
 * Gives the member query screen layout a typed handle: it keeps the number input, the delete and
 * query buttons, and two included layouts, the title bar and the pull-to-refresh list, each as its
 * own binding. The constructor stores the arguments unchanged in public final fields. inflate
 * builds R.layout.module_member_query_act_main and bind wraps an existing tree; overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated versions.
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
 * Binding for module_member_query_act_main: the search input, its clear and query buttons, and the refreshable member list. No variables.
 */
public abstract class ModuleMemberQueryActMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etNumber;

  /**
   * No click handling is attached to this view or to tvQuery by this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  /**
   * Nested binding of the included pull-to-refresh layout, not a view.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  /**
   * Nested binding of the included title bar, with its own pending bindings and lifecycle owner.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvQuery;

  /**
   * _localFieldCount sizes the base class's observed-field table; argument order must match what
   * the subclass takes from its slot array.
   */
  protected ModuleMemberQueryActMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etNumber, androidx.appcompat.widget.AppCompatImageView ivDelete, com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout, androidx.appcompat.widget.AppCompatTextView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.ivDelete = ivDelete;
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
    this.tvQuery = tvQuery;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ModuleMemberQueryActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberQueryActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberQueryActMainBinding>inflateInternal(inflater, R.layout.module_member_query_act_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ModuleMemberQueryActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMemberQueryActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleMemberQueryActMainBinding>inflateInternal(inflater, R.layout.module_member_query_act_main, null, false, component);
  }

  /**
   * Expects a view inflated from module_member_query_act_main; the result is cast to this type.
   */
  public static ModuleMemberQueryActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMemberQueryActMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleMemberQueryActMainBinding)bind(component, view, R.layout.module_member_query_act_main);
  }
}
