/*
 * Abstract binding for the module_home_frg_omrecyclingquery_chart layout. It exposes the nested
 * binding of an included pull-to-refresh layout and a plain index view, while the static inflate
 * and bind factories pass that layout id to ViewDataBinding, which builds the concrete subclass.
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

public abstract class ModuleHomeFrgOmrecyclingqueryChartBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included layout_ptr layout, not a view, and that layout's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final View viewIndex;

  /**
   * The subclass passes 1 as the local field count, so changes in rlLayout can be observed.
   */
  protected ModuleHomeFrgOmrecyclingqueryChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrBinding rlLayout, View viewIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.viewIndex = viewIndex;
  }

  @NonNull
  public static ModuleHomeFrgOmrecyclingqueryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFrgOmrecyclingqueryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeFrgOmrecyclingqueryChartBinding>inflateInternal(inflater, R.layout.module_home_frg_omrecyclingquery_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeFrgOmrecyclingqueryChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeFrgOmrecyclingqueryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller has to add the returned root view to a
    // container itself.
    return ViewDataBinding.<ModuleHomeFrgOmrecyclingqueryChartBinding>inflateInternal(inflater, R.layout.module_home_frg_omrecyclingquery_chart, null, false, component);
  }

  public static ModuleHomeFrgOmrecyclingqueryChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeFrgOmrecyclingqueryChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeFrgOmrecyclingqueryChartBinding)bind(component, view, R.layout.module_home_frg_omrecyclingquery_chart);
  }
}
