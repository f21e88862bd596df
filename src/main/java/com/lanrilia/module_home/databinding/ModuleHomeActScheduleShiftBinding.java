/*
 * Holds typed, non-null references to the views of the module_home_act_schedule_shift layout and
 * offers static factories that either inflate that layout or attach to an already inflated root.
 * Each bind and inflate overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated counterpart. That counterpart passes the layout id to
 * ViewDataBinding and casts the result back to this type. A concrete subclass supplies the view
 * references through the protected constructor, and since the fields are final they are fixed once
 * the binding is built.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.calendar.ScheduleCalendarView;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActScheduleShiftBinding extends ViewDataBinding {
  @NonNull
  public final ScheduleCalendarView calendarView;

  @NonNull
  public final ConstraintLayout clLeaveInfo;

  @NonNull
  public final ConstraintLayout clSchInfo;

  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final ConstraintLayout clTotalInfo;

  @NonNull
  public final LinearLayoutCompat layoutCalendarView;

  /**
   * This is a nested binding for the included title bar rather than a View, so its child views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEntrance;

  @NonNull
  public final TextView tvBcse;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDfb;

  @NonNull
  public final AppCompatTextView tvDist;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvLeaveDuration;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final TextView tvNoSchedule;

  @NonNull
  public final TextView tvSdpb;

  @NonNull
  public final TextView tvShift;

  @NonNull
  public final TextView tvStatus;

  /**
   * Unlike tvStatus, this field is typed as AppCompatTextView, so code needing AppCompat-specific
   * calls must use it.
   */
  @NonNull
  public final AppCompatTextView tvStatus2;

  @NonNull
  public final TextView tvTbsq;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final TextView tvZnpb;

  @NonNull
  public final View vLine;

  /**
   * Arguments arrive in field declaration order; _localFieldCount goes straight to ViewDataBinding
   * and every view reference is stored as given.
   */
  protected ModuleHomeActScheduleShiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScheduleCalendarView calendarView, ConstraintLayout clLeaveInfo,
      ConstraintLayout clSchInfo, ConstraintLayout clSchedule, ConstraintLayout clTotalInfo,
      LinearLayoutCompat layoutCalendarView, LayoutTitleBarBinding layoutTitle, View line,
      LinearLayout llEntrance, TextView tvBcse, TextView tvDay, TextView tvDfb,
      AppCompatTextView tvDist, TextView tvDuration, TextView tvLeave, TextView tvLeaveDuration,
      TextView tvLeaveTime, AppCompatTextView tvMonth, TextView tvNoSchedule, TextView tvSdpb,
      TextView tvShift, TextView tvStatus, AppCompatTextView tvStatus2, TextView tvTbsq,
      TextView tvTime, AppCompatTextView tvYear, TextView tvZnpb, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clLeaveInfo = clLeaveInfo;
    this.clSchInfo = clSchInfo;
    this.clSchedule = clSchedule;
    this.clTotalInfo = clTotalInfo;
    this.layoutCalendarView = layoutCalendarView;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.llEntrance = llEntrance;
    this.tvBcse = tvBcse;
    this.tvDay = tvDay;
    this.tvDfb = tvDfb;
    this.tvDist = tvDist;
    this.tvDuration = tvDuration;
    this.tvLeave = tvLeave;
    this.tvLeaveDuration = tvLeaveDuration;
    this.tvLeaveTime = tvLeaveTime;
    this.tvMonth = tvMonth;
    this.tvNoSchedule = tvNoSchedule;
    this.tvSdpb = tvSdpb;
    this.tvShift = tvShift;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.tvTbsq = tvTbsq;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
    this.tvZnpb = tvZnpb;
    this.vLine = vLine;
  }

  /**
   * Attaches to a view that already holds this layout instead of inflating a new one.
   */
  public static ModuleHomeActScheduleShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActScheduleShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view;
    // with true, the inflated hierarchy is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActScheduleShiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type; component may be
    // null.
    return (ModuleHomeActScheduleShiftBinding)bind(component, view, R.layout.module_home_act_schedule_shift);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActScheduleShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ModuleHomeActScheduleShiftBinding)inflateInternal(inflater, R.layout.module_home_act_schedule_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActScheduleShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // In this parentless variant the layout's root gets no container, so layout parameters
    // declared on it are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActScheduleShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is never attached anywhere, so the caller must add
    // the root view itself, for example through setContentView.
    return (ModuleHomeActScheduleShiftBinding)inflateInternal(inflater, R.layout.module_home_act_schedule_shift, null, false, component);
  }
}
