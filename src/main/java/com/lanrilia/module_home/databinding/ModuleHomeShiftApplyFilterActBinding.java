/*
 * Declares the typed fields for the shift-change filter layout and the static entry points that
 * create a binding for it. Every inflate overload ends in inflateInternal with this layout's id,
 * and bind attaches to a view that has already been inflated. The overloads that take no component
 * use DataBindingUtil's default one. The fields are final and are set once by the protected
 * constructor, which a subclass calls with the views it has mapped.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.FilterTimePicker;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

/**
 * Typed access to layout module_home_shift_apply_filter_act: the shift-change applications'
 * filter (status, applicant, number, time, reset and search). It has no variables.
 */
public abstract class ModuleHomeShiftApplyFilterActBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  /** The included title bar's binding, not a view. */
  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final HomeScreenTitleLayout stOrderNum;

  @NonNull
  public final HomeScreenTitleLayout stStatus;

  @NonNull
  public final HomeScreenTitleLayout stUser;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Arguments are assigned in the declared order with no checks; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected ModuleHomeShiftApplyFilterActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterTimePicker ftpTime, LayoutTitleBarBinding layoutTitle, HomeScreenTitleLayout stOrderNum,
      HomeScreenTitleLayout stStatus, HomeScreenTitleLayout stUser, AppCompatTextView tvReset,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.layoutTitle = layoutTitle;
    this.stOrderNum = stOrderNum;
    this.stStatus = stStatus;
    this.stUser = stUser;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ModuleHomeShiftApplyFilterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeShiftApplyFilterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view.
    return ViewDataBinding.<ModuleHomeShiftApplyFilterActBinding>inflateInternal(inflater, R.layout.module_home_shift_apply_filter_act, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeShiftApplyFilterActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the overload below passes root as null and attachToRoot as false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeShiftApplyFilterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeShiftApplyFilterActBinding>inflateInternal(inflater, R.layout.module_home_shift_apply_filter_act, null, false, component);
  }

  /**
   * Uses the default component for a view that is already inflated.
   */
  public static ModuleHomeShiftApplyFilterActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeShiftApplyFilterActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from module_home_shift_apply_filter_act.
    return (ModuleHomeShiftApplyFilterActBinding)bind(component, view, R.layout.module_home_shift_apply_filter_act);
  }
}
