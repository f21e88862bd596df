/*
 * Gives typed access to the common_notification layout without any view fields. Each static
 * factory either inflates R.layout.common_notification or binds a view already inflated from it,
 * and casts the library's result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. Those deprecated
 * overloads are where the layout id is fixed.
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
 * Typed holder for the common_notification layout: the push landing screen, which shows nothing
 * of its own, so the binding has no view fields.
 */
public abstract class CommonNotificationBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; a subclass supplies the root and the count of observed
   * fields.
   */
  protected CommonNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonNotificationBinding)ViewDataBinding.<CommonNotificationBinding>inflateInternal(inflater, R.layout.common_notification, root, attachToRoot, component);
  }

  @NonNull
  public static CommonNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (CommonNotificationBinding)ViewDataBinding.<CommonNotificationBinding>inflateInternal(inflater, R.layout.common_notification, null, false, component);
  }

  public static CommonNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a common_notification layout; the library's result is
    // cast to this type.
    return (CommonNotificationBinding)ViewDataBinding.bind(component, view, R.layout.common_notification);
  }
}
