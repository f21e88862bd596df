/*
 * Gives typed access to the views of module_home_storeallocation_frg_main. Each static inflate or
 * bind overload passes this layout id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given. The library then returns the concrete subclass, whose constructor
 * fills the final fields.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_home.R;

/**
 * Binding for module_home_storeallocation_frg_main: an add button, a bottom bar, and an included
 * layout_ptr exposed as rlLayout.
 */
public abstract class ModuleHomeStoreallocationFrgMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Nested binding of the included layout_ptr; the views inside it are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * The Impl passes btnAdd, layoutBottom and rlLayout from their mapped slots in this order.
   * _localFieldCount is 1 there, for the observed include.
   */
  protected ModuleHomeStoreallocationFrgMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, LinearLayout layoutBottom, LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutBottom = layoutBottom;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeStoreallocationFrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeStoreallocationFrgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeStoreallocationFrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the caller adds the view.
    return ViewDataBinding.<ModuleHomeStoreallocationFrgMainBinding>inflateInternal(inflater, R.layout.module_home_storeallocation_frg_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeStoreallocationFrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeStoreallocationFrgMainBinding>inflateInternal(inflater, R.layout.module_home_storeallocation_frg_main, null, false, component);
  }

  public static ModuleHomeStoreallocationFrgMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeStoreallocationFrgMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this layout inflated with data binding, or the result is not
    // this type.
    return (ModuleHomeStoreallocationFrgMainBinding)bind(component, view, R.layout.module_home_storeallocation_frg_main);
  }
}
