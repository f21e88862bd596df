/*
 * Declares the binding type for the storage-plate layout, exposing the included refresh and title
 * bar bindings as final fields set once by the constructor. The static inflate overloads delegate
 * to inflateInternal with this layout resource, and bind wraps a view that already exists.
 * Overloads without a component use the default component; ModuleHomeActStoragePlateBindingImpl
 * fills in the fields.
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
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActStoragePlateBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPtrBinding layoutRefresh;

  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  /**
   * _localFieldCount passes through to ViewDataBinding as the number of observed fields; the
   * subclass passes 2, one for each included binding.
   */
  protected ModuleHomeActStoragePlateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPtrBinding layoutRefresh, LayoutTitleBarBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ModuleHomeActStoragePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActStoragePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActStoragePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ModuleHomeActStoragePlateBinding>inflateInternal(inflater, R.layout.module_home_act_storage_plate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActStoragePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout is inflated without a parent, so no container's
    // layout params apply.
    return ViewDataBinding.<ModuleHomeActStoragePlateBinding>inflateInternal(inflater, R.layout.module_home_act_storage_plate, null, false, component);
  }

  public static ModuleHomeActStoragePlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActStoragePlateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up or creates the binding for a view inflated from this layout resource.
    return (ModuleHomeActStoragePlateBinding)bind(component, view, R.layout.module_home_act_storage_plate);
  }
}
