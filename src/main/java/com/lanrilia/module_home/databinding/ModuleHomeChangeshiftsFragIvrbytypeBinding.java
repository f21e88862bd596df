/*
 * Gives typed access to a layout with two RecyclerViews, along with the static ways to obtain it.
 * Every inflate overload ends in inflateInternal with this layout's resource id, and both bind
 * overloads cast what ViewDataBinding.bind returns for that same id; the short overloads supply
 * DataBindingUtil's default component. A subclass hands the two views to the constructor, which
 * keeps them in final fields for the binding's lifetime.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.lanrilia.module_home.R;

/**
 * Binding for module_home_changeshifts_frag_ivrbytype.
 */
public abstract class ModuleHomeChangeshiftsFragIvrbytypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJw;

  @NonNull
  public final RecyclerView rvJwr;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it. The views arrive already resolved from the inflated tree.
   */
  protected ModuleHomeChangeshiftsFragIvrbytypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvJw, RecyclerView rvJwr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJw = rvJw;
    this.rvJwr = rvJwr;
  }

  @NonNull
  public static ModuleHomeChangeshiftsFragIvrbytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsFragIvrbytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsFragIvrbytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeChangeshiftsFragIvrbytypeBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_frag_ivrbytype, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ModuleHomeChangeshiftsFragIvrbytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, so no parent supplies
    // layout params for it and the caller must add it somewhere.
    return ViewDataBinding.<ModuleHomeChangeshiftsFragIvrbytypeBinding>inflateInternal(inflater, R.layout.module_home_changeshifts_frag_ivrbytype, null, false, component);
  }

  public static ModuleHomeChangeshiftsFragIvrbytypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsFragIvrbytypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ModuleHomeChangeshiftsFragIvrbytypeBinding)bind(component, view, R.layout.module_home_changeshifts_frag_ivrbytype);
  }
}
