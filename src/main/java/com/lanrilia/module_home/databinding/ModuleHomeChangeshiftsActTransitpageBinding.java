/*
 * Binding base for a layout with only a root view: it declares no view fields and no variables, so
 * the constructor just forwards to ViewDataBinding. The static inflate and bind overloads resolve
 * module_home_changeshifts_act_transitpage and return the generated subclass through
 * inflateInternal or bind. The non-deprecated overloads supply DataBindingUtil's default
 * component.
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
 * Binding for module_home_changeshifts_act_transitpage.
 */
public abstract class ModuleHomeChangeshiftsActTransitpageBinding extends ViewDataBinding {
  protected ModuleHomeChangeshiftsActTransitpageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes 0 here, as there is nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ModuleHomeChangeshiftsActTransitpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsActTransitpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsActTransitpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeChangeshiftsActTransitpageBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_act_transitpage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsActTransitpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root view comes back detached.
    return ViewDataBinding.<ModuleHomeChangeshiftsActTransitpageBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_act_transitpage, null, false, component);
  }

  public static ModuleHomeChangeshiftsActTransitpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsActTransitpageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root for the returned binding to be of this type.
    return (ModuleHomeChangeshiftsActTransitpageBinding)bind(component, view, R.layout.module_home_changeshifts_act_transitpage);
  }
}
