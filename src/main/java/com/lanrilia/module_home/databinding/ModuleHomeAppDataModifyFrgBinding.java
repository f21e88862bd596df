/*
 * Declares the binding for module_home_app_data_modify_frg. Its only content is the included
 * pull-to-refresh layout from lib_common, held as a child binding, and it has no bindable
 * variable. The static inflate and bind overloads either fetch DataBindingUtil's default component
 * or call ViewDataBinding with this layout's resource id and cast the result.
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
 * One data modification list page: the included pull-to-refresh list.
 */
public abstract class ModuleHomeAppDataModifyFrgBinding extends ViewDataBinding {
  /**
   * Child binding of the include; its list and refresh views are reached through it. The subclass
   * watches it as local field 0.
   */
  @NonNull
  public final LayoutPtrBinding layoutRefresh;

  /**
   * _localFieldCount comes in as 1 from the subclass.
   */
  protected ModuleHomeAppDataModifyFrgBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPtrBinding layoutRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
  }

  @NonNull
  public static ModuleHomeAppDataModifyFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, in which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeAppDataModifyFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppDataModifyFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated path taking the component as an Object.
    return ViewDataBinding.<ModuleHomeAppDataModifyFrgBinding>inflateInternal(inflater, R.layout.module_home_app_data_modify_frg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppDataModifyFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppDataModifyFrgBinding>inflateInternal(inflater, R.layout.module_home_app_data_modify_frg, null, false, component);
  }

  public static ModuleHomeAppDataModifyFrgBinding bind(@NonNull View view) {
    // view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppDataModifyFrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeAppDataModifyFrgBinding)bind(component, view, R.layout.module_home_app_data_modify_frg);
  }
}
