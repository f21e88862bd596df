/*
 * Exposes the five views of the module_my_dialog_change_sex layout, one plain View and four
 * TextViews, as final fields. Static factories either inflate that layout or bind an existing
 * root. Overloads that take no component supply DataBindingUtil's default component and delegate
 * to the overloads that do. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * keyed by the same layout id.
 */
package com.lanrilia.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_my.R;

public abstract class ModuleMyDialogChangeSexBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvUnknown;

  @NonNull
  public final TextView tvWoman;

  /**
   * A concrete subclass calls this once its views are located. The parameters are in alphabetical
   * field order, not in the order the views appear in the layout.
   */
  protected ModuleMyDialogChangeSexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView tvCancel, TextView tvMan, TextView tvUnknown,
      TextView tvWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvUnknown = tvUnknown;
    this.tvWoman = tvWoman;
  }

  @NonNull
  public static ModuleMyDialogChangeSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMyDialogChangeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMyDialogChangeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true and parent is not null.
    return ViewDataBinding.<ModuleMyDialogChangeSexBinding>inflateInternal(inflater, R.layout.module_my_dialog_change_sex, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ModuleMyDialogChangeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is detached and gets no layout params from a parent.
    return ViewDataBinding.<ModuleMyDialogChangeSexBinding>inflateInternal(inflater, R.layout.module_my_dialog_change_sex, null, false, component);
  }

  public static ModuleMyDialogChangeSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleMyDialogChangeSexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved by the module_my_dialog_change_sex layout id, so view must be that
    // layout's root for this cast to hold.
    return (ModuleMyDialogChangeSexBinding)bind(component, view, R.layout.module_my_dialog_change_sex);
  }
}
