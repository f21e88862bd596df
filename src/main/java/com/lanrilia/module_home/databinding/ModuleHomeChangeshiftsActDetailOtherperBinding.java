/*
 * Declares typed handles for the views of the module_home_changeshifts_act_detail_otherper layout:
 * a RecyclerView, seven HomeScreenTitleLayout widgets and the included title bar's binding. The
 * protected constructor stores each handle once, taking parameters in alphabetical order by field
 * name. Static bind and inflate overloads without a component fill in DataBindingUtil's default
 * component and route to deprecated overloads, which pass this layout's id to the parent and cast
 * the result.
 */
package com.lanrilia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout;
import com.lanrilia.module_home.R;

public abstract class ModuleHomeChangeshiftsActDetailOtherperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final HomeScreenTitleLayout stFqr;

  @NonNull
  public final HomeScreenTitleLayout stFqtime;

  @NonNull
  public final HomeScreenTitleLayout stFxs;

  @NonNull
  public final HomeScreenTitleLayout stJiaobfzr;

  @NonNull
  public final HomeScreenTitleLayout stJiebfzr;

  @NonNull
  public final HomeScreenTitleLayout stTime;

  @NonNull
  public final HomeScreenTitleLayout stZt;

  /**
   * Holds the included title bar's binding, not a View; its views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  /**
   * A subclass supplies the views it has already located, along with the count of fields it
   * watches.
   */
  protected ModuleHomeChangeshiftsActDetailOtherperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMain, HomeScreenTitleLayout stFqr,
      HomeScreenTitleLayout stFqtime, HomeScreenTitleLayout stFxs,
      HomeScreenTitleLayout stJiaobfzr, HomeScreenTitleLayout stJiebfzr, HomeScreenTitleLayout stTime,
      HomeScreenTitleLayout stZt, LayoutTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMain = rvMain;
    this.stFqr = stFqr;
    this.stFqtime = stFqtime;
    this.stFxs = stFxs;
    this.stJiaobfzr = stJiaobfzr;
    this.stJiebfzr = stJiebfzr;
    this.stTime = stTime;
    this.stZt = stZt;
    this.titleLayout = titleLayout;
  }

  public static ModuleHomeChangeshiftsActDetailOtherperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleHomeChangeshiftsActDetailOtherperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleHomeChangeshiftsActDetailOtherperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the parent builds; the cast holds only for a view inflated
    // from this layout.
    return (ModuleHomeChangeshiftsActDetailOtherperBinding)bind(component, view, R.layout.module_home_changeshifts_act_detail_otherper);
  }

  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActDetailOtherperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModuleHomeChangeshiftsActDetailOtherperBinding)inflateInternal(inflater, R.layout.module_home_changeshifts_act_detail_otherper, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleHomeChangeshiftsActDetailOtherperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleHomeChangeshiftsActDetailOtherperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, no parent layout parameters are applied, and the caller attaches
    // the returned root itself.
    return (ModuleHomeChangeshiftsActDetailOtherperBinding)inflateInternal(inflater, R.layout.module_home_changeshifts_act_detail_otherper, null, false, component);
  }
}
