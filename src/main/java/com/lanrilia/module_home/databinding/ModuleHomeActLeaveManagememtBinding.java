/*
 * Holds references to the views of module_home_act_leave_managememt and to the one bindable
 * variable, click, of type HomeLeaveManagementAct. Callers inflate the layout, or bind an existing
 * root, through the static methods, and ViewDataBinding then builds the concrete subclass.
 * setClick is abstract here; the concrete binding stores the value in mClick and requests a
 * rebind. Its tap handlers read mClick at each tap, so the variable may be set after inflation.
 * getClick returns the last value set, or null before any set.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.module_home.R;

/**
 * Leave management (HomeLeaveManagementAct): the store, the month calendar with its leave days, the day's leave count by kind, and the register and record buttons (their taps go to click.onClick).
 */
public abstract class ModuleHomeActLeaveManagememtBinding extends ViewDataBinding {
  @NonNull
  public final com.haibin.calendarview.CalendarView calendarView;

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llLeaveNum;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLeave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDist;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLeaveNum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLeaveRecord;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLeaveRegister;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMonth;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvYear;

  @Bindable
  protected com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManagementAct mClick;

  protected ModuleHomeActLeaveManagememtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.haibin.calendarview.CalendarView calendarView, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding layoutTitle, androidx.appcompat.widget.LinearLayoutCompat llLeaveNum, androidx.recyclerview.widget.RecyclerView rvLeave, androidx.appcompat.widget.AppCompatTextView tvDay, androidx.appcompat.widget.AppCompatTextView tvDist, androidx.appcompat.widget.AppCompatTextView tvLeaveNum, androidx.appcompat.widget.AppCompatTextView tvLeaveRecord, androidx.appcompat.widget.AppCompatTextView tvLeaveRegister, androidx.appcompat.widget.AppCompatTextView tvMonth, androidx.appcompat.widget.AppCompatTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.layoutTitle = layoutTitle;
    this.llLeaveNum = llLeaveNum;
    this.rvLeave = rvLeave;
    this.tvDay = tvDay;
    this.tvDist = tvDist;
    this.tvLeaveNum = tvLeaveNum;
    this.tvLeaveRecord = tvLeaveRecord;
    this.tvLeaveRegister = tvLeaveRegister;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  /**
   * Implemented by the concrete binding; with null set, taps on both buttons do nothing.
   */
  public abstract void setClick(@Nullable com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManagementAct click);

  /**
   * Returns null until setClick, or setVariable with BR.click, has run.
   */
  @Nullable
  public com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManagementAct getClick() {
    return mClick;
  }

  @NonNull
  public static ModuleHomeActLeaveManagememtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActLeaveManagememtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<ModuleHomeActLeaveManagememtBinding>inflateInternal(inflater, R.layout.module_home_act_leave_managememt, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActLeaveManagememtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActLeaveManagememtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActLeaveManagememtBinding>inflateInternal(inflater, R.layout.module_home_act_leave_managememt, null, false, component);
  }

  public static ModuleHomeActLeaveManagememtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActLeaveManagememtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (ModuleHomeActLeaveManagememtBinding)bind(component, view, R.layout.module_home_act_leave_managememt);
  }
}
