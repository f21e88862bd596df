/*
 * Declares the typed handles for layout module_home_act_oldmaterial_dp and the static factories
 * that produce them. The inflate overloads without a component fill in DataBindingUtil's default
 * component and hand off to the deprecated overloads, which inflate the layout id through
 * ViewDataBinding.inflateInternal. bind reaches an already inflated view through the same layout
 * id. A subclass supplies the concrete views through the protected constructor.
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
 * Typed access to layout module_home_act_oldmaterial_dp: the data-penetration pages of the gift, old-material and recycling queries (title, pull-to-refresh list, list-style switch). It has no variables.
 */
public abstract class ModuleHomeActOldmaterialDpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbListchange;

  /**
   * This is the binding of an included layout rather than a view, so its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout;

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout;

  /**
   * Each handle is assigned once here and is final afterwards. The views arrive in field-name
   * order, which a subclass must follow.
   */
  protected ModuleHomeActOldmaterialDpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbListchange,
      com.lanrilia.lib_common.databinding.LayoutPtrBinding rlLayout,
      com.lanrilia.lib_common.databinding.LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbListchange = cbListchange;
    this.rlLayout = rlLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ModuleHomeActOldmaterialDpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActOldmaterialDpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActOldmaterialDpBinding>inflateInternal(inflater, R.layout.module_home_act_oldmaterial_dp, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActOldmaterialDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActOldmaterialDpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<ModuleHomeActOldmaterialDpBinding>inflateInternal(inflater, R.layout.module_home_act_oldmaterial_dp, null, false, component);
  }

  public static ModuleHomeActOldmaterialDpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActOldmaterialDpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // that binding is this type.
    return (ModuleHomeActOldmaterialDpBinding)bind(component, view, R.layout.module_home_act_oldmaterial_dp);
  }
}
