/*
 * Holds references to the views of module_home_act_leave_registration: five HomeScreenTitleLayout
 * rows, two AppCompatEditText inputs, an AutoSizeRecyclerView, a ConstraintLayout with an image
 * view and several text views. It also holds the bindable click variable of type
 * HomeLeaveRegistrationAct. The static inflate overloads and bind go through ViewDataBinding,
 * which builds the concrete subclass and calls the protected constructor. setClick is abstract and
 * left to the concrete binding; getClick returns mClick, which stays null until it is assigned.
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
 * Leave registration (HomeLeaveRegistrationAct): store, clerk, kind, start and end, all-day switch, length, reason, attachments.
 */
public abstract class ModuleHomeActLeaveRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etRemarkInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDay;

  @NonNull
  public final com.lanrilia.lib_common.databinding.LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final com.lanrilia.core.widget.layout.AutoSizeRecyclerView rvLeaveFile;

  @NonNull
  public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stDist;

  @NonNull
  public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stLeaveEndTime;

  @NonNull
  public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stLeavePeople;

  @NonNull
  public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stLeaveStartTime;

  @NonNull
  public final com.lanrilia.lib_common.widget.HomeScreenTitleLayout stLeaveType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAllDayTips;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTimeTips;

  @Bindable
  protected com.lanrilia.module_home.application.leaveManage.act.HomeLeaveRegistrationAct mClick;

  protected ModuleHomeActLeaveRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clDay, androidx.appcompat.widget.AppCompatEditText etRemarkInput, androidx.appcompat.widget.AppCompatEditText etTime, androidx.appcompat.widget.AppCompatImageView ivDay, com.lanrilia.lib_common.databinding.LayoutTitleBarBinding layoutTitle, com.lanrilia.core.widget.layout.AutoSizeRecyclerView rvLeaveFile, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stDist, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stLeaveEndTime, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stLeavePeople, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stLeaveStartTime, com.lanrilia.lib_common.widget.HomeScreenTitleLayout stLeaveType, androidx.appcompat.widget.AppCompatTextView tvAllDayTips, androidx.appcompat.widget.AppCompatTextView tvConfirm, androidx.appcompat.widget.AppCompatTextView tvTimeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDay = clDay;
    this.etRemarkInput = etRemarkInput;
    this.etTime = etTime;
    this.ivDay = ivDay;
    this.layoutTitle = layoutTitle;
    this.rvLeaveFile = rvLeaveFile;
    this.stDist = stDist;
    this.stLeaveEndTime = stLeaveEndTime;
    this.stLeavePeople = stLeavePeople;
    this.stLeaveStartTime = stLeaveStartTime;
    this.stLeaveType = stLeaveType;
    this.tvAllDayTips = tvAllDayTips;
    this.tvConfirm = tvConfirm;
    this.tvTimeTips = tvTimeTips;
  }

  /**
   * Implemented by the concrete binding; this class only declares it.
   */
  public abstract void setClick(@Nullable com.lanrilia.module_home.application.leaveManage.act.HomeLeaveRegistrationAct click);

  @Nullable
  public com.lanrilia.module_home.application.leaveManage.act.HomeLeaveRegistrationAct getClick() {
    return mClick;
  }

  @NonNull
  public static ModuleHomeActLeaveRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActLeaveRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return ViewDataBinding.<ModuleHomeActLeaveRegistrationBinding>inflateInternal(inflater, R.layout.module_home_act_leave_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActLeaveRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActLeaveRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ModuleHomeActLeaveRegistrationBinding>inflateInternal(inflater, R.layout.module_home_act_leave_registration, null, false, component);
  }

  public static ModuleHomeActLeaveRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActLeaveRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of module_home_act_leave_registration for the cast to hold.
    return (ModuleHomeActLeaveRegistrationBinding)bind(component, view, R.layout.module_home_act_leave_registration);
  }
}
