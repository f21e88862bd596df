/*
 * Declares the typed handle for one list tab layout: a TextView btnAdd and the included
 * pull-to-refresh binding rlLayout. Callers get an instance from the inflate or bind factories.
 * Each factory resolves through ViewDataBinding with the module_home_expenseslist_frg layout, and
 * the overloads without a component argument use DataBindingUtil's default component. The subclass
 * constructor sets both final fields once.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.module_home.R;

/**
 * Holds the views of one expense or income tab: the pull-to-refresh list and the add button.
 */
public abstract class ModuleHomeExpenseslistFrgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LayoutPtrBinding rlLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it goes unchanged to
   * ViewDataBinding.
   */
  protected ModuleHomeExpenseslistFrgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAdd, LayoutPtrBinding rlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ModuleHomeExpenseslistFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeExpenseslistFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeExpenseslistFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeExpenseslistFrgBinding>inflateInternal(inflater, R.layout.module_home_expenseslist_frg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeExpenseslistFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeExpenseslistFrgBinding>inflateInternal(inflater, R.layout.module_home_expenseslist_frg, null, false, component);
  }

  public static ModuleHomeExpenseslistFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeExpenseslistFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from module_home_expenseslist_frg, since the cast
    // expects this layout's binding type.
    return (ModuleHomeExpenseslistFrgBinding)bind(component, view, R.layout.module_home_expenseslist_frg);
  }
}
