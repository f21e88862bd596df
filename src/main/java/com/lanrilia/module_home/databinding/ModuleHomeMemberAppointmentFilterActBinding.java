/*
 * Abstract binding for module_home_member_appointment_filter_act that holds seven mapped views and
 * the included title-bar binding as final fields, plus one bindable click listener. The static
 * factories inflate or bind the layout: the short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass
 * R.layout.module_home_member_appointment_filter_act to inflateInternal or bind. setClick is
 * abstract, so the listener reaches the buttons only through the concrete subclass.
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

/**
 * Abstract binding for module_home_member_appointment_filter_act: the booking filter's rows
 * (member name, phone, service item, status), its time picker and the reset and search buttons.
 */
public abstract class ModuleHomeMemberAppointmentFilterActBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  /**
   * A binding object for the included title bar, not a view; its own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final HomeScreenTitleLayout stName;

  @NonNull
  public final HomeScreenTitleLayout stPhone;

  @NonNull
  public final HomeScreenTitleLayout stService;

  @NonNull
  public final HomeScreenTitleLayout stStatus;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  /** The one listener of both buttons; set through setClick. */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives views already mapped by the subclass, which must pass them in this parameter order.
   */
  protected ModuleHomeMemberAppointmentFilterActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTimePicker ftpTime, LayoutTitleBarBinding layoutTitle,
      HomeScreenTitleLayout stName, HomeScreenTitleLayout stPhone,
      HomeScreenTitleLayout stService, HomeScreenTitleLayout stStatus, AppCompatTextView tvReset,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.layoutTitle = layoutTitle;
    this.stName = stName;
    this.stPhone = stPhone;
    this.stService = stService;
    this.stStatus = stStatus;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  /**
   * The implementation stores the listener, marks it dirty, notifies BR.click observers and
   * requests a rebind; writing mClick directly does none of this.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  /**
   * Null until setClick is called; while it is null, taps on reset and search do nothing.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ModuleHomeMemberAppointmentFilterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeMemberAppointmentFilterActBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree instead of inflating a new one; the view must be the root of this
   * layout.
   */
  @NonNull
  public static ModuleHomeMemberAppointmentFilterActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeMemberAppointmentFilterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ModuleHomeMemberAppointmentFilterActBinding>inflateInternal(inflater, R.layout.module_home_member_appointment_filter_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeMemberAppointmentFilterActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the root comes back unattached.
    return ViewDataBinding.<ModuleHomeMemberAppointmentFilterActBinding>inflateInternal(inflater, R.layout.module_home_member_appointment_filter_act, null, false, component);
  }

  @Deprecated
  public static ModuleHomeMemberAppointmentFilterActBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeMemberAppointmentFilterActBinding)bind(component, view, R.layout.module_home_member_appointment_filter_act);
  }
}
