/*
 * Gives typed references to the views of the expenses filter-screen layout and holds one bindable
 * click listener that the layout's click handling reads. As with the other bindings, every static
 * factory resolves through module_home_act_expenses_screen and casts the result to this abstract
 * type. The no-component overloads use DataBindingUtil's default component. The subclass
 * implements setClick, which both stores the listener and marks the binding for rebinding, while
 * getClick here only reads the stored value.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.FilterTimePicker;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActExpensesScreenBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stPaytype;

  @NonNull
  public final HomeScreenTitleLayout stStatus;

  /**
   * Binding of the included title bar layout, not a view itself.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Null until setClick is called; the click callbacks read it when a click happens, not when it
   * is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores views that were located before construction; there is no lookup here.
   */
  protected ModuleHomeActExpensesScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTimePicker ftpTime, HomeScreenTitleLayout stFxs,
      HomeScreenTitleLayout stPaytype, HomeScreenTitleLayout stStatus,
      LayoutTitleBarBinding titleLayout, AppCompatTextView tvReset, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.stFxs = stFxs;
    this.stPaytype = stPaytype;
    this.stStatus = stStatus;
    this.titleLayout = titleLayout;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  public static ModuleHomeActExpensesScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActExpensesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the concrete subclass can flag the change and request a rebind as well as store
   * the value.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener as it is, which may be null.
    return mClick;
  }

  @Deprecated
  public static ModuleHomeActExpensesScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated; the cast relies on the layout id selecting this binding type.
    return (ModuleHomeActExpensesScreenBinding)bind(component, view, R.layout.module_home_act_expenses_screen);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActExpensesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeActExpensesScreenBinding)inflateInternal(inflater, R.layout.module_home_act_expenses_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActExpensesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActExpensesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return (ModuleHomeActExpensesScreenBinding)inflateInternal(inflater, R.layout.module_home_act_expenses_screen, null, false, component);
  }
}
