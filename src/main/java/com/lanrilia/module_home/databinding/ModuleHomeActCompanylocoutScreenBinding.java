/*
 * Typed view holder for the module_home_act_companylocout_screen layout. It holds a
 * FilterTimePicker, four HomeScreenTitleLayout rows, reset and search text views, and an included
 * title bar. Besides the view fields, it exposes one bindable variable: a click listener held in
 * mClick, set through the abstract setClick and read back through getClick. The static inflate and
 * bind overloads all resolve to the same layout resource through the data binding library.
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

public abstract class ModuleHomeActCompanylocoutScreenBinding extends ViewDataBinding {
  @NonNull
  public final FilterTimePicker ftpTime;

  @NonNull
  public final HomeScreenTitleLayout stGys;

  @NonNull
  public final HomeScreenTitleLayout stKw;

  @NonNull
  public final HomeScreenTitleLayout stOrderNum;

  @NonNull
  public final HomeScreenTitleLayout stStatus;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSearch;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Takes only the views and the base-class arguments. mClick is not set here, so it starts as
   * null.
   */
  protected ModuleHomeActCompanylocoutScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterTimePicker ftpTime, HomeScreenTitleLayout stGys,
      HomeScreenTitleLayout stKw, HomeScreenTitleLayout stOrderNum, HomeScreenTitleLayout stStatus,
      LayoutTitleBarBinding titleLayout, AppCompatTextView tvReset, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftpTime = ftpTime;
    this.stGys = stGys;
    this.stKw = stKw;
    this.stOrderNum = stOrderNum;
    this.stStatus = stStatus;
    this.titleLayout = titleLayout;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ModuleHomeActCompanylocoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActCompanylocoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActCompanylocoutScreenBinding>inflateInternal(inflater, R.layout.module_home_act_companylocout_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeActCompanylocoutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the caller adds getRoot() to its
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleHomeActCompanylocoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleHomeActCompanylocoutScreenBinding>inflateInternal(inflater, R.layout.module_home_act_companylocout_screen, null, false, component);
  }

  public static ModuleHomeActCompanylocoutScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeActCompanylocoutScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from module_home_act_companylocout_screen.
    return (ModuleHomeActCompanylocoutScreenBinding)bind(component, view, R.layout.module_home_act_companylocout_screen);
  }

  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns whatever was last stored in mClick, or null before any assignment.
    return mClick;
  }
}
