/*
 * Abstract binding for a layout with no exposed views and no variables, so an instance offers
 * little beyond its root view. The four inflate methods and two bind methods all point at the same
 * layout resource. The overloads without a component use the default binding component, while the
 * deprecated ones take one explicitly.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_player.R;

/**
 * Holds the root of module_frag_business_school_data, the business school's data page.
 */
public abstract class ModuleFragBusinessSchoolDataBinding extends ViewDataBinding {
  /**
   * Passes the watched-field count through unchanged; the concrete subclass passes 0.
   */
  protected ModuleFragBusinessSchoolDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ModuleFragBusinessSchoolDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragBusinessSchoolDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFragBusinessSchoolDataBinding>inflateInternal(inflater, R.layout.module_frag_business_school_data, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleFragBusinessSchoolDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragBusinessSchoolDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleFragBusinessSchoolDataBinding>inflateInternal(inflater, R.layout.module_frag_business_school_data, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ModuleFragBusinessSchoolDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragBusinessSchoolDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleFragBusinessSchoolDataBinding)bind(component, view, R.layout.module_frag_business_school_data);
  }
}
