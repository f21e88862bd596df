/*
 * Declares the abstract binding for the module_home_act_member_appointment layout, exposing its
 * status tab layout, title bar and view pager, with no bindable variables. The static inflate and
 * bind methods create or attach a concrete binding for that layout through the data-binding
 * library.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrilia.lib_common.widget.JqzCommonTitleBar;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeActMemberAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabStatus;

  @NonNull
  public final JqzCommonTitleBar titleBar;

  @NonNull
  public final ViewPager vpShiftApply;

  /**
   * Fields are assigned once, from views the implementing subclass extracts. _localFieldCount goes
   * straight to the base class.
   */
  protected ModuleHomeActMemberAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTabLayout tabStatus, JqzCommonTitleBar titleBar,
      ViewPager vpShiftApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabStatus = tabStatus;
    this.titleBar = titleBar;
    this.vpShiftApply = vpShiftApply;
  }

  /**
   * Delegates using DataBindingUtil's default component.
   */
  @NonNull
  public static ModuleHomeActMemberAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeActMemberAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached.
   */
  @Deprecated
  @NonNull
  public static ModuleHomeActMemberAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActMemberAppointmentBinding>inflateInternal(inflater, R.layout.module_home_act_member_appointment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeActMemberAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActMemberAppointmentBinding>inflateInternal(inflater, R.layout.module_home_act_member_appointment, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ModuleHomeActMemberAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding for this layout id to this type.
   */
  @Deprecated
  public static ModuleHomeActMemberAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModuleHomeActMemberAppointmentBinding)bind(component, view, R.layout.module_home_act_member_appointment);
  }
}
