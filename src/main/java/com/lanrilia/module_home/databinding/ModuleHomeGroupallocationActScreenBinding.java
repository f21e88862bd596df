/*
 * Declares typed handles for a filter screen: a time picker, five title-layout rows, the title-bar
 * include and two text buttons. It also holds one bindable click listener and the static factories
 * for module_home_groupallocation_act_screen. The listener lives in mClick. setClick is abstract,
 * and getClick just returns whatever the field holds. The factories follow the same path: the
 * default component is filled in, then the deprecated overloads name the layout and cast the
 * result.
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

public abstract class ModuleHomeGroupallocationActScreenBinding extends ViewDataBinding {
  /**
   * Read by getClick; nothing in this class assigns it, so it stays null until a subclass does.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @NonNull
  public final FilterTimePicker ftpTime;

  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stIngz;

  @NonNull
  public final HomeScreenTitleLayout stOrderNum;

  @NonNull
  public final HomeScreenTitleLayout stOutgz;

  @NonNull
  public final HomeScreenTitleLayout stStatus;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Parameters are in alphabetical order of the field names, and callers must pass the views in
   * exactly this order, since each one is stored unchanged.
   */
  protected ModuleHomeGroupallocationActScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTimePicker ftpTime, HomeScreenTitleLayout stFxs,
      HomeScreenTitleLayout stIngz, HomeScreenTitleLayout stOrderNum, HomeScreenTitleLayout stOutgz,
      HomeScreenTitleLayout stStatus, LayoutTitleBarBinding titleLayout, AppCompatTextView tvReset,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.stFxs = stFxs;
    this.stIngz = stIngz;
    this.stOrderNum = stOrderNum;
    this.stOutgz = stOutgz;
    this.stStatus = stStatus;
    this.titleLayout = titleLayout;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  public static ModuleHomeGroupallocationActScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeGroupallocationActScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract: the concrete binding decides how the new listener is stored and reaches the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null if no listener has been set.
    return mClick;
  }

  @Deprecated
  public static ModuleHomeGroupallocationActScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id is what lets the library check and bind this specific layout.
    return (ModuleHomeGroupallocationActScreenBinding)bind(component, view, R.layout.module_home_groupallocation_act_screen);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeGroupallocationActScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleHomeGroupallocationActScreenBinding)inflateInternal(inflater, R.layout.module_home_groupallocation_act_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeGroupallocationActScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeGroupallocationActScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return (ModuleHomeGroupallocationActScreenBinding)inflateInternal(inflater, R.layout.module_home_groupallocation_act_screen, null, false, component);
  }
}
