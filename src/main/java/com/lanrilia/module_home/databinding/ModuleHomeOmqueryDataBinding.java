/*
 * Gives typed access to the views of the module_home_omquery_data layout. Each static inflate or
 * bind overload ends in a ViewDataBinding call with this layout id, using DataBindingUtil's
 * default component when the caller gives none. The library then creates the concrete subclass,
 * and that subclass's constructor passes in the three looked-up views.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_home.R;

/**
 * Typed holder for the views of module_home_omquery_data. Each field is set once in the
 * constructor and points into a single inflated tree.
 */
public abstract class ModuleHomeOmqueryDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbListchange;

  /**
   * This is the binding of the included layout_ptr, not a plain view, so the views inside the
   * include are reached through its own fields.
   */
  @NonNull
  public final LayoutPtrBinding rlLayout;

  @NonNull
  public final View viewIndex;

  /**
   * Subclasses pass views already found in the inflated tree. _localFieldCount is the number of
   * observed fields the base class tracks; the Impl passes 1, for the included rlLayout.
   */
  protected ModuleHomeOmqueryDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbListchange, LayoutPtrBinding rlLayout, View viewIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbListchange = cbListchange;
    this.rlLayout = rlLayout;
    this.viewIndex = viewIndex;
  }

  @NonNull
  public static ModuleHomeOmqueryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeOmqueryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so the caller must add the root
    // view somewhere itself.
    return ViewDataBinding.<ModuleHomeOmqueryDataBinding>inflateInternal(inflater, R.layout.module_home_omquery_data, null, false, component);
  }

  @NonNull
  public static ModuleHomeOmqueryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeOmqueryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeOmqueryDataBinding>inflateInternal(inflater, R.layout.module_home_omquery_data, root, attachToRoot, component);
  }

  /**
   * The result is not checked here, so a view from another layout shows up as a failed cast in the
   * two-argument overload.
   */
  public static ModuleHomeOmqueryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeOmqueryDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a module_home_omquery_data inflation, or the lookup for this
    // layout id will not yield this type.
    return (ModuleHomeOmqueryDataBinding)bind(component, view, R.layout.module_home_omquery_data);
  }
}
