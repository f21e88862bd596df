/*
 * Gives typed access to the views of the module_home_trafficregister_act_trialwear layout: a
 * RecyclerView and the nested binding of the title bar from lib_common. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout's id, and each bind overload attaches to a
 * view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor, which stores each once in a final field.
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
 * Holds the view references for module_home_trafficregister_act_trialwear: title bar and the trial-wear goods list.
 */
public abstract class ModuleHomeTrafficregisterActTrialwearBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMain;

  /**
   * Not a view but the binding of the included title bar; its views are reached through it, and
   * the subclass keeps its rebinds in step with this one.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  /**
   * Called only by subclasses with the views already found; _localFieldCount is the number of
   * observed fields that ViewDataBinding keeps listeners for.
   */
  protected ModuleHomeTrafficregisterActTrialwearBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvMain, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMain = rvMain;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeTrafficregisterActTrialwearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterActTrialwearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // views are added to it.
    return ViewDataBinding.<ModuleHomeTrafficregisterActTrialwearBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_act_trialwear, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeTrafficregisterActTrialwearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeTrafficregisterActTrialwearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeTrafficregisterActTrialwearBinding>inflateInternal(inflater, R.layout.module_home_trafficregister_act_trialwear, null, false, component);
  }

  public static ModuleHomeTrafficregisterActTrialwearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeTrafficregisterActTrialwearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleHomeTrafficregisterActTrialwearBinding)bind(component, view, R.layout.module_home_trafficregister_act_trialwear);
  }
}
