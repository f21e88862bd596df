/*
 * Abstract binding for a layout whose one exposed part is an included refresh layout, reached as
 * layoutRefresh. Its static inflate and bind methods all resolve to the same layout resource. The
 * overloads without a component pass the default binding component. The concrete subclass maps the
 * view tree and hands the included binding to the constructor.
 */
package com.lanrilia.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_player.R;

/**
 * Holds the views of module_frag_business_school_class_list: the course list of one category order.
 */
public abstract class ModuleFragBusinessSchoolClassListBinding extends ViewDataBinding {
  /**
   * The included pull-to-refresh layout, held as its own binding rather than as a view.
   */
  @NonNull
  public final LayoutPtrBinding layoutRefresh;

  protected ModuleFragBusinessSchoolClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPtrBinding layoutRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ModuleFragBusinessSchoolClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragBusinessSchoolClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleFragBusinessSchoolClassListBinding>inflateInternal(inflater, R.layout.module_frag_business_school_class_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters.
   */
  @NonNull
  public static ModuleFragBusinessSchoolClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleFragBusinessSchoolClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleFragBusinessSchoolClassListBinding>inflateInternal(inflater, R.layout.module_frag_business_school_class_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ModuleFragBusinessSchoolClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleFragBusinessSchoolClassListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleFragBusinessSchoolClassListBinding)bind(component, view, R.layout.module_frag_business_school_class_list);
  }
}
