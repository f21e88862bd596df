/*
 * Exposes typed, final references to the views of layout module_home_act_mm_search, plus static
 * factories that create the binding. The inflate overloads lead to ViewDataBinding.inflateInternal
 * with this layout's id. The bind overloads lead to ViewDataBinding.bind. Both use
 * DataBindingUtil's default component unless the caller passes one. A subclass hands the looked-up
 * objects to the protected constructor.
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
 * Holds the view references for module_home_act_mm_search: title bar, search box and the result list.
 */
public abstract class ModuleHomeActMmSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etNumber;

  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * This is the binding of an included layout, not a view; the include's own views are reached
   * through it.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  @NonNull
  public final android.widget.TextView tvQuery;

  /**
   * Each field is assigned exactly once here. _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed local fields from it.
   */
  protected ModuleHomeActMmSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etNumber, android.widget.ImageView ivDelete, com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout, android.widget.TextView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.ivDelete = ivDelete;
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
    this.tvQuery = tvQuery;
  }

  @NonNull
  public static ModuleHomeActMmSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and hands over to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMmSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and when attachToRoot is true the inflated root is also
    // added to it.
    return ViewDataBinding.<ModuleHomeActMmSearchBinding>inflateInternal(inflater, R.layout.module_home_act_mm_search, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActMmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMmSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ModuleHomeActMmSearchBinding>inflateInternal(inflater, R.layout.module_home_act_mm_search, null, false, component);
  }

  public static ModuleHomeActMmSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActMmSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of module_home_act_mm_search; the result is cast to this
    // type.
    return (ModuleHomeActMmSearchBinding)bind(component, view, R.layout.module_home_act_mm_search);
  }
}
