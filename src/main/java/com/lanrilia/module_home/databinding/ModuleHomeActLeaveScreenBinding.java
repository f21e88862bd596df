/*
 * Declares the abstract binding for the module_home_act_leave_screen layout. It holds final
 * references to a filter time picker, three screening title rows, reset and search text views and
 * the included title bar, plus the observable click-handler variable. The static inflate and bind
 * methods produce a concrete binding through the data-binding library. setOnClick is left to the
 * subclass, which also attaches the reset and search listeners that call this handler.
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
import com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManageScreenAct;

public abstract class ModuleHomeActLeaveScreenBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final HomeScreenTitleLayout stDist;

  @NonNull
  public final HomeScreenTitleLayout stName;

  @NonNull
  public final HomeScreenTitleLayout stType;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  @Bindable
  protected HomeLeaveManageScreenAct mOnClick;

  /**
   * Fields are filled once, from views the subclass takes out of its slot array. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ModuleHomeActLeaveScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterTimePicker ftpTime, LayoutTitleBarBinding layoutTitle, HomeScreenTitleLayout stDist,
      HomeScreenTitleLayout stName, HomeScreenTitleLayout stType, AppCompatTextView tvReset,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.layoutTitle = layoutTitle;
    this.stDist = stDist;
    this.stName = stName;
    this.stType = stType;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  /**
   * Implementations store the handler and schedule a rebind. Null is allowed, and while it is set,
   * button clicks do nothing.
   */
  public abstract void setOnClick(@Nullable HomeLeaveManageScreenAct onClick);

  @Nullable
  public HomeLeaveManageScreenAct getOnClick() {
    return mOnClick;
  }

  /**
   * Delegates using the default component held by DataBindingUtil.
   */
  @NonNull
  public static ModuleHomeActLeaveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActLeaveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeActLeaveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActLeaveScreenBinding>inflateInternal(inflater, R.layout.module_home_act_leave_screen, null, false, component);
  }

  /**
   * The layout id fixes which layout is inflated; root and attachToRoot go straight to the
   * inflater call.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeActLeaveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActLeaveScreenBinding>inflateInternal(inflater, R.layout.module_home_act_leave_screen, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ModuleHomeActLeaveScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActLeaveScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeActLeaveScreenBinding)bind(component, view, R.layout.module_home_act_leave_screen);
  }
}
