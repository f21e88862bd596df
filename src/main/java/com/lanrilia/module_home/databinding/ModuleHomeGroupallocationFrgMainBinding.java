/*
 * Inflates or binds the module_home_groupallocation_frg_main layout and exposes the add button,
 * the bottom bar and the included layout_ptr binding as final fields. Every public factory ends in
 * one of two ViewDataBinding calls keyed by the same layout id: inflateInternal builds a new tree,
 * while bind wraps a tree that already exists. The overloads without a component pass the default
 * from DataBindingUtil.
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
 * Holds the views of module_home_groupallocation_frg_main. rlLayout is the nested binding of the
 * included layout_ptr rather than a view.
 */
public abstract class ModuleHomeGroupallocationFrgMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * Protected so that only a subclass calls it, after mapping the views out of the inflated tree;
   * _localFieldCount is the number of observed slots that subclass will use.
   */
  protected ModuleHomeGroupallocationFrgMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, LinearLayout layoutBottom, LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutBottom = layoutBottom;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeGroupallocationFrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeGroupallocationFrgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeGroupallocationFrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id, so the caller receives the concrete
    // subclass.
    return ViewDataBinding.<ModuleHomeGroupallocationFrgMainBinding>inflateInternal(inflater, R.layout.module_home_groupallocation_frg_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeGroupallocationFrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree comes back detached and without parent layout params.
    return ViewDataBinding.<ModuleHomeGroupallocationFrgMainBinding>inflateInternal(inflater, R.layout.module_home_groupallocation_frg_main, null, false, component);
  }

  public static ModuleHomeGroupallocationFrgMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeGroupallocationFrgMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the lookup by layout id will not produce this
    // type and the cast fails.
    return (ModuleHomeGroupallocationFrgMainBinding)bind(component, view, R.layout.module_home_groupallocation_frg_main);
  }
}
