/*
 * Declares the single reference to the included pull-to-refresh binding for this layout and the
 * static factories that inflate or bind it; there are no variables. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass this
 * layout's id to inflateInternal.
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
 * Holds the views of the handler list: the pull-to-refresh list of staff.
 */
public abstract class ModuleHomeIeselhandledbyFrgBinding extends ViewDataBinding {
  /**
   * This is an included layout binding rather than a view. Its own views are reached through it,
   * and its bindings run when this binding's pass runs.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  protected ModuleHomeIeselhandledbyFrgBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeIeselhandledbyFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeIeselhandledbyFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeIeselhandledbyFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // parameters.
    return ViewDataBinding.<ModuleHomeIeselhandledbyFrgBinding>inflateInternal(inflater, R.layout.module_home_ieselhandledby_frg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeIeselhandledbyFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeIeselhandledbyFrgBinding>inflateInternal(inflater, R.layout.module_home_ieselhandledby_frg, null, false, component);
  }

  public static ModuleHomeIeselhandledbyFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeIeselhandledbyFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id is what lets the result be cast to this type.
    return (ModuleHomeIeselhandledbyFrgBinding)bind(component, view, R.layout.module_home_ieselhandledby_frg);
  }
}
