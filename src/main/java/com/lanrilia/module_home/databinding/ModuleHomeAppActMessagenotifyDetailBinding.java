/*
 * Declares the binding for module_home_app_act_messagenotify_detail, whose content comes from two
 * included lib_common layouts: a title bar binding and a pull-to-refresh binding. There is no
 * bindable variable, so the class only holds the two child bindings. The usual static inflate and
 * bind overloads either fetch the default component or call ViewDataBinding with this layout's
 * resource id.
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
 * A kind's messages: the title bar and the pull-to-refresh list (MessageNotifyDetailAct).
 */
public abstract class ModuleHomeAppActMessagenotifyDetailBinding extends ViewDataBinding {
  /**
   * Child binding for the included refresh layout. Its own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  /**
   * Child binding for the included title bar, watched by the subclass as local field 0.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  /**
   * The subclass passes 2 for _localFieldCount, one watched field for each include.
   */
  protected ModuleHomeAppActMessagenotifyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeAppActMessagenotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppActMessagenotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppActMessagenotifyDetailBinding>inflateInternal(inflater, R.layout.module_home_app_act_messagenotify_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeAppActMessagenotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeAppActMessagenotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeAppActMessagenotifyDetailBinding>inflateInternal(inflater, R.layout.module_home_app_act_messagenotify_detail, null, false, component);
  }

  public static ModuleHomeAppActMessagenotifyDetailBinding bind(@NonNull View view) {
    // view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeAppActMessagenotifyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated path that takes the component as a plain Object.
    return (ModuleHomeAppActMessagenotifyDetailBinding)bind(component, view, R.layout.module_home_app_act_messagenotify_detail);
  }
}
