/*
 * Gives typed access to the module_home_act_companysh_screen layout: a FilterTimePicker, four
 * HomeScreenTitleLayout rows, reset and search texts, and the included title bar binding. Unlike
 * the other two layouts it declares one variable, a click listener held in mClick. setClick is
 * abstract, so the concrete subclass stores the listener and schedules whatever bindings use it,
 * while getClick only reads the field. Instances come from the static inflate and bind methods,
 * which reach the base class with this layout's resource id.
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

public abstract class ModuleHomeActCompanyshScreenBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stKw;

  @NonNull
  public final HomeScreenTitleLayout stOrderNum;

  @NonNull
  public final HomeScreenTitleLayout stStatus;

  /**
   * This is a child binding, so the title bar's views are reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is passed straight to the base class; the views follow in alphabetical field
   * order, which the subclass must match.
   */
  protected ModuleHomeActCompanyshScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTimePicker ftpTime, HomeScreenTitleLayout stFxs,
      HomeScreenTitleLayout stKw, HomeScreenTitleLayout stOrderNum,
      HomeScreenTitleLayout stStatus, LayoutTitleBarBinding titleLayout, AppCompatTextView tvReset,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.stFxs = stFxs;
    this.stKw = stKw;
    this.stOrderNum = stOrderNum;
    this.stStatus = stStatus;
    this.titleLayout = titleLayout;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  public static ModuleHomeActCompanyshScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActCompanyshScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActCompanyshScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeActCompanyshScreenBinding)bind(component, view, R.layout.module_home_act_companysh_screen);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyshScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeActCompanyshScreenBinding)inflateInternal(inflater, R.layout.module_home_act_companysh_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActCompanyshScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActCompanyshScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment, so the caller adds the root view.
    return (ModuleHomeActCompanyshScreenBinding)inflateInternal(inflater, R.layout.module_home_act_companysh_screen, null, false, component);
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * The subclass implements this and owns the rebind that follows a new listener; null is
   * accepted.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
}
