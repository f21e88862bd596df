/*
 * Declares the typed handle for a layout whose only field is the included pull-to-refresh binding
 * rlLayout. The inflate and bind factories all resolve through ViewDataBinding with
 * module_home_frag_approval_child. The overloads without a component argument use
 * DataBindingUtil's default component. The subclass constructor sets rlLayout once.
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
 * Holds the views of module_home_frag_approval_child as fields. One approval list (pending, processed or copied) with pull to refresh.
 */
public abstract class ModuleHomeFragApprovalChildBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the subclass passes 1, for the include.
   */
  protected ModuleHomeFragApprovalChildBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeFragApprovalChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout parameters and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeFragApprovalChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeFragApprovalChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragApprovalChildBinding>inflateInternal(inflater, R.layout.module_home_frag_approval_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeFragApprovalChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFragApprovalChildBinding>inflateInternal(inflater, R.layout.module_home_frag_approval_child, null, false, component);
  }

  public static ModuleHomeFragApprovalChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFragApprovalChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from this layout for the cast to hold.
    return (ModuleHomeFragApprovalChildBinding)bind(component, view, R.layout.module_home_frag_approval_child);
  }
}
