/*
 * Holds the two included layouts of module_home_act_leave_list, a title bar binding and a
 * pull-to-refresh binding, so the list screen reaches their views through them. The inflate
 * overloads inflate that layout, and bind wraps a root that is already inflated. Both go through
 * ViewDataBinding, which builds the concrete subclass and calls the protected constructor. No
 * variables are declared, so there are no setters.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * The leave records (HomeLeaveManageListAct): the title bar with the filter, and the pull-to-refresh list.
 */
public abstract class ModuleHomeActLeaveListBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  protected ModuleHomeActLeaveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrilia.lib_common.databinding.LayoutTitleBarBinding layoutTitle, com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout) {
    // The concrete binding passes 2 local fields here, one for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeActLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ModuleHomeActLeaveListBinding>inflateInternal(inflater, R.layout.module_home_act_leave_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActLeaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActLeaveListBinding>inflateInternal(inflater, R.layout.module_home_act_leave_list, null, false, component);
  }

  public static ModuleHomeActLeaveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActLeaveListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of module_home_act_leave_list for the cast to hold.
    return (ModuleHomeActLeaveListBinding)bind(component, view, R.layout.module_home_act_leave_list);
  }
}
